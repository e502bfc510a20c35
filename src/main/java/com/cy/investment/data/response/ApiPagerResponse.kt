/*
 * Wraps one page of list data and answers BasePage's paging questions: which items it holds,
 * whether it is a first page, whether it is empty, and whether more pages follow.
 */
package com.cy.investment.data.response

import com.lc.mvvmhelper.entity.BasePage

data class ApiPagerResponse <T>(
    var data: List<T>,
    var page_total: Int,
    var page_size: Int,
    var page_num: Int,
    var notice: Int
):BasePage<T>(){
    override fun getPageData(): List<T> {
        return data
    }

    override fun isRefresh(): Boolean {
        // Both page 0 and page 1 count as a first page.
        return page_num == 1||page_num==0
    }

    override fun isEmpty(): Boolean {
        return data.isEmpty()||page_total==0
    }

    override fun hasMore(): Boolean {
        // Ceiling division: page_total 65 with page_size 30 gives 3 pages, so pages 1 and 2 report more.
        val size = if (page_size > 0) page_size else 30
        return page_num<(page_total+size-1)/size
    }
}
