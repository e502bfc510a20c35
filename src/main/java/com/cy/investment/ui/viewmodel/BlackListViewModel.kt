/*
 * Holds the state for the blacklist screen: a paged list of blocked users, 30 per page, and the id
 * of one target user for the add and remove calls. Callers set that id through getUserId() before
 * calling addToBlackList or removeFromBlackList. Each request runs inside rxHttpRequest, and
 * results come back through the listData LiveData or a success callback. pageIndex is shared
 * across calls: a refresh resets it and each fetched page advances it.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.toResponse
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.OtherUser
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.param.RxHttp

class BlackListViewModel: BaseViewModel() {

    //<editor-fold defaultstate="collapsed" desc="黑名单列表">
    private val listData = MutableLiveData<ApiPagerResponse<OtherUser>>()

    /**
     * Returns the mutable LiveData itself, so any holder can both observe it and write to it.
     */
    fun getListData() = listData

    /**
     * Next page to request, counted from 1; it is public, so callers can read or change it between
     * loads.
     */
    var pageIndex = 1
    // 获取黑名单列表
    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        // A refresh restarts at page 1, while a load-more keeps the page left by the last
        // successful fetch.
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            requestCode = "/apps/api/fupanapi/blacklist"
            isRefreshRequest = isRefresh
            loadingType = if (loadingXml) 2 else 0
            // pageIndex moves on only after await returns and the result is stored, so a request
            // that never returns leaves it where it was. For example, a refresh asks for page 1
            // and leaves 2, and the next load-more asks for page 2.
            onRequest = {
                listData.value = RxHttp.get("/apps/api/fupanapi/blacklist")
                    .add("userid", SP.userId)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toResponse<ApiPagerResponse<OtherUser>>()
                    .await()
                pageIndex++
            }
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="从黑名单中移除">
    fun removeFromBlackList(success: (Boolean) -> Unit) {
        // Sends whatever id userId holds right now, so it must be set first; success(true) runs
        // only once the response has been awaited, and nothing here ever passes false.
        rxHttpRequest {
            requestCode = "/apps/api/circleapi/blacklist_remove?"
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/remove_blackname")
                    .add("myuserid", SP.userId)
                    .add("userid", userId.value)
                    .toResponse<String>()
                    .await()
                success(true)
            }
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="加入黑名单">
    fun addToBlackList(success: (Boolean) -> Unit) {
        // Same flow as removal: the same userId is read, and the callback fires only after the
        // awaited response.
        rxHttpRequest {
            requestCode = "/apps/api/circleapi/set_black_name?"
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/set_blackname")
                    .add("myuserid", SP.userId)
                    .add("userid", userId.value)
                    .toResponse<String>()
                    .await()
                success(true)
            }
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="userId">
    private val userId = MutableLiveData<String>()

    /**
     * Lets the screen set the target user id that both the add and remove calls read.
     */
    fun getUserId() = userId
    //</editor-fold>
}
