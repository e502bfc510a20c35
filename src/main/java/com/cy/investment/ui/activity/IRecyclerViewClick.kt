/*
 * Callback interface whose single hook, onItemRemoved, does nothing by default.
 */
package com.cy.investment.ui.activity

interface IRecyclerViewClick {
    /**
     * item 被移除
     */
    fun onItemRemoved() {}
}
