package com.cy.investment.data.annotation

/**
 * Changing any value here loses data already stored under the old key.
 */
object ValueKey {
    /**
     * MMKV的Key key
     */
    const val MMKV_APP_KEY = "touyanxingqiu"

    /**
     * MMKV的Key isFirst 是否是第一次进入app
     */
    const val isFirst = "app_is_first_open"
}
