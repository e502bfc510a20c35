/*
 * Adapts one page of Report rows plus the report counts to BasePage, answering the paging
 * questions from page_num, page_size and page_total.
 */
package com.cy.investment.data.response

import com.lc.mvvmhelper.entity.BasePage

/**
 * 个股研报：a page of Report (as ApiPagerResponse) plus the report counts.
 */
data class StockDetail(
    var data: List<Report>,
    var page_total: Int,
    var page_size: Int,
    var page_num: Int,
    val report_num: ReportNum,
) : BasePage<Report>() {
    override fun getPageData(): List<Report> = data

    override fun isRefresh(): Boolean = page_num == 1 || page_num == 0

    override fun isEmpty(): Boolean = data.isEmpty() || page_total == 0

    /**
     * Page 2 of size 10 with a total of 25 gives 20 < 25, so more remain.
     */
    override fun hasMore(): Boolean = page_num * page_size < page_total
}
