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
        return page_num == 1||page_num==0
    }

    override fun isEmpty(): Boolean {
        return data.isEmpty()||page_total==0
    }

    override fun hasMore(): Boolean {
        // Integer division: page_total 65 gives 65/30+1 = 3, so pages 1 and 2 report more.
        return page_num<page_total/30+1
    }
}
