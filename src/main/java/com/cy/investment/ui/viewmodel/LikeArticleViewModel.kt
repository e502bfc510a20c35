/*
 * Loads the current user's like list page by page, 30 items per page, and posts each page to
 * listData for observers. pageIndex is kept between calls and decides which page the next getList
 * fetches.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.MyFocus
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LikeArticleViewModel : BaseViewModel() {
    /**
     * 页码
     */
    var pageIndex = 1
    val listData = MutableLiveData<ApiPagerResponse<MyFocus>>()
    /**
     * 获取点赞列表
     */
    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        // A refresh restarts at page 1. Otherwise the call continues from the page left by the
        // last successful load.
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest {
                RxHttp.get("/apps/api/fupanapi/zan_list?")
                    .add("userid", SP.userId)
                    .add("page_num",pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<MyFocus>>() {})
                    .await().run {
                        this.let { listData.value = it }
                        // Reached only after await returns and the page is posted, so a failed
                        // request fetches the same page again next time.
                        pageIndex++
                    }
            }
            loadingType =  if(loadingXml) 2  else 0
            requestCode = "/apps/api/fupanapi/my_sub"
            isRefreshRequest = isRefresh
        }
    }


}
