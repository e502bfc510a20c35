// Stand-in for the MvvmHelper framework's page contract (com.lc.mvvmhelper.entity.BasePage), read
// by loadListSuccess.
package com.lc.mvvmhelper.entity

abstract class BasePage<T> {
    abstract fun getPageData(): List<T>

    /** The first page: it replaces the list instead of extending it. */
    abstract fun isRefresh(): Boolean
    abstract fun isEmpty(): Boolean
    abstract fun hasMore(): Boolean
}
