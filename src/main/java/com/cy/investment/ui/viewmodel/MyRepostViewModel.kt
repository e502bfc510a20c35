/*
 * Loads the user's reposts page by page into listData and deletes single repost records, both
 * through rxHttpRequest. Both requests read userId, so it must be set before either method is
 * called. pageIndex is the one paging cursor shared by refresh and load-more calls of getList.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.MyRepost
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyRepostViewModel : BaseViewModel() {

    val userId = MutableLiveData<String>()

    /**
     * Page number sent with the next getList request. It starts at 1 and advances only after a
     * page has been parsed.
     */
    var pageIndex = 1

    val listData = MutableLiveData<ApiPagerResponse<MyRepost>>()

    /**
     * 获取我转发的
     */
    fun getList(isRefresh:Boolean, loadingXml:Boolean=false){
        if (isRefresh) {
            // A refresh restarts paging. For example, after pages 1–3 have loaded, pageIndex is 4,
            // and a refresh requests page 1 again and leaves pageIndex at 2.
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                listData.value = RxHttp.get("/apps/api/fupanapi/relay_list")
                    .add("userid", userId.value)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<MyRepost>>() {})
                    .await()
                pageIndex++
            }
            // 按需显示布局内加载，否则不显示加载
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/fupanapi/relay_list"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * 删除转发记录
     */
    fun logDelete(id: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            // success is invoked only after the delete response parses. If await throws, the
            // callback is never reached.
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/log_del?")
                    .add("id", id)
                    .add("userid", userId.value)
                    .toParser(object : ResponseParser<Boolean>() {})
                    .await()
                success.invoke(true)
            }
        }
    }


}
