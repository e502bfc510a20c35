/*
 * Loads the list of users followed by the user in currentUserId, as seen by the signed-in user
 * from SP.userId, and follows or unfollows the user held in userId. getList posts each page to
 * listData and moves pageIndex forward only after a response arrives, so a failed request asks for
 * the same page again. userId and currentUserId must be set before the calls that read them.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.OtherUser
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyAttentionUsersViewModel : BaseViewModel() {
    /**
     * Page number of the next request; it starts at 1 and is shared by refresh and load-more
     * calls.
     */
    private var pageIndex = 1
    val listData = MutableLiveData<ApiPagerResponse<OtherUser>>()
    val currentUserId = MutableLiveData<String>()
    val userId = MutableLiveData<String>()

    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        // Only a refresh rewinds paging, so a load-more call continues from the last page that
        // succeeded.
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/tafollow")
                    .add("userid", currentUserId.value)
                    .add("myuserid", SP.userId)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<OtherUser>>() {})
                    .await()
                    .also {
                        listData.value = it
                        // Runs after the page is posted: a refresh asks for page 1 and leaves 2,
                        // so the next load-more asks for page 2.
                        pageIndex++
                    }
            }
            loadingType = if (loadingXml) {
                2
            } else {
                0
            }
            requestCode = "/apps/api/fupanapi/tafollow"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * Sends gz=1 for the pair of SP.userId and userId.value; the callback gets true only when the
     * request succeeds and is not called on failure.
     */
    fun getFollow(success:(Boolean)->Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/get_follow")
                    .add("myuserid", SP.userId)
                    .add("userid", userId.value)
                    .add("gz", 1)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                    .also {
                        success(true)
                    }
            }
            requestCode = "/apps/api/fupanapi/get_follow"

        }
    }

    /**
     * Mirrors getFollow without gz, and likewise only reports success.
     */
    fun delFollow(success:(Boolean)->Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/del_follow")
                    .add("myuserid", SP.userId)
                    .add("userid",userId.value)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                    .also {
                        success(true)
                    }
            }
            requestCode = "/apps/api/fupanapi/del_follow"
        }
    }
}
