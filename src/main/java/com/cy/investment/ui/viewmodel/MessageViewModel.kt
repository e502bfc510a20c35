/*
 * Runs a private-message screen by pairing one conversation partner, held in fromUserId, with the
 * signed-in user's id from SP. With these two ids it lists, loads, marks read, deletes, sends and
 * reports messages through the fupanapi endpoints. Every call runs inside rxHttpRequest. Fetched
 * pages land in listData and the complaint catalogue in complaint_list, while other actions report
 * completion through a success callback. Set fromUserId before calling any method that reads it,
 * because each reads its current value.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.ReportDetailCompalint
import com.cy.investment.ui.adapter.Message
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MessageViewModel : BaseViewModel() {
    //列表
    val listData = MutableLiveData<ApiPagerResponse<Message>>()
    /**
     * Partner id: list detail, read and delete send it as from_userid, but sendMessage sends it as
     * to_userid and complaintReport as tipuserid.
     */
    val fromUserId = MutableLiveData<String>()
    val myAvatar = MutableLiveData<String>()
    val complaint_list = MutableLiveData<ReportDetailCompalint>()

    /**
     * Fetches the current user's conversation list by userid only; isRefresh passes through as
     * isRefreshRequest, and loadingXml picks loadingType 2 or 0.
     */
    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        rxHttpRequest {
            onRequest = {
                listData.value = RxHttp.get("/apps/api/fupanapi/letter_list")
                    .add("userid", SP.getUserId())
                    .toParser(object : ResponseParser<ApiPagerResponse<Message>>() {})
                    .await()
            }
            // 2 shows the loading layout, 0 shows nothing
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/fupanapi/letter_list"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * success runs only after await returns without throwing, so it never receives false here.
     */
    fun delMessage(success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/del_letter")
                    .add("from_userid", fromUserId.value)
                    .add("to_userid", SP.getUserId())
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }
            requestCode = "/apps/api/fupanapi/del_letter"
        }
    }

    /**
     * Writes into the same listData as getList, replacing any conversation list already posted
     * there; success fires after the value is set.
     */
    fun getMessageDetail(success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                val result = RxHttp.get("/apps/api/fupanapi/letter_list_detail")
                    .add("from_userid", fromUserId.value)
                    .add("to_userid", SP.getUserId())
                    .toParser(object : ResponseParser<ApiPagerResponse<Message>>() {})
                    .await()
                listData.value = result
                success.invoke(true)
            }
            requestCode = "/apps/api/fupanapi/letter_list_detail"
        }
    }

    /**
     * Marks messages from fromUserId to the current user as read.
     */
    fun markMessageRead(success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/set_read")
                    .add("from_userid", fromUserId.value)
                    .add("to_userid", SP.getUserId())
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }
            requestCode = "/apps/api/fupanapi/set_read"
        }
    }

    /**
     * Roles flip here: the current user is sender and fromUserId the receiver; img is always sent
     * empty, and no requestCode is set.
     */
    fun sendMessage(comment: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.postForm("/apps/api/fupanapi/letter?")
                    .add("from_userid", SP.getUserId())
                    .add("to_userid", fromUserId.value)
                    .add("content", comment)
                    .add("img", "")
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }
        }
    }

    /**
     * Takes no user parameters; the result is only published through complaint_list.
     */
    fun getComplaintList() {
        rxHttpRequest {
            onRequest = {
                val result = RxHttp.get("/apps/api/fupanapi/complaint_list")
                    .toParser(object : ResponseParser<ReportDetailCompalint>() {})
                    .await()
                complaint_list.value = result
            }
        }
    }

    /**
     * text may be null and is passed to the request as given.
     */
    fun complaintReport(text: String?, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/tipoff")
                    .add("userid", SP.getUserId())
                    .add("tipuserid", fromUserId.value)
                    .add("content", text)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }
        }
    }
}
