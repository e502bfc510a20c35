/*
 * Loads a circle's members, either page by page or by nickname search, and sends member actions to
 * the server: removing from or adding to the blacklist, deleting a member, and setting or
 * cancelling guest and admin roles. Each method runs its GET inside rxHttpRequest, and its
 * onRequest block awaits a ResponseParser result. Every request reads circle_id.value when it
 * runs, so set it before calling anything. The list and the search both write into the same member
 * LiveData. The action methods call success only after await returns, so an error thrown by the
 * request skips the callback.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.CircleMember
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MemberManagementViewModel : BaseViewModel() {
    /**
     * Next page to request. It is reset to 1 on refresh and increased only after a page has been
     * stored, so a failed load leaves it as it was and a retry asks for the same page.
     */
    var pageIndex = 1
    /**
     * Sent as the black_list parameter by both the list and the search request; it starts at 0.
     */
    val isBlack = MutableLiveData<Int>(0)
    /**
     * If this is never set, each request passes its null value to add.
     */
    val circle_id = MutableLiveData<String>()

    /**
     * Shared result of getMember and getSearchMember, so whichever finishes last is what observers
     * see.
     */
    val member = MutableLiveData<ApiPagerResponse<CircleMember>>()

    /**
     * Example: getMember(true) asks for page 1 with page_size 30 and leaves pageIndex at 2; a
     * following getMember(false) asks for page 2 and leaves it at 3.
     */
    fun getMember(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                member.value = RxHttp.get("/apps/api/fupanapi/member_list?")
                    .add("circle_id", circle_id.value)
                    .add("userid", SP.userId)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .add("black_list", isBlack.value)
                    .toParser(object : ResponseParser<ApiPagerResponse<CircleMember>>() {}).await()
                pageIndex++
            }
            // loadingType is 2 only when the caller asks for it with loadingXml, otherwise 0.
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/fupanapi/member_list?"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * Sends no page_num and does not touch pageIndex; its response replaces the whole member
     * value, including any paged list already loaded.
     */
    fun getSearchMember(nickname: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                member.value = RxHttp.get("/apps/api/fupanapi/search_member?")
                    .add("circle_id", circle_id.value)
                    .add("userid", SP.userId)
                    .add("nickname", nickname)
                    .add("black_list", isBlack.value)
                    .toParser(object : ResponseParser<ApiPagerResponse<CircleMember>>() {}).await()
                success.invoke(true)
            }
            loadingType = 2
            requestCode =   "/apps/api/fupanapi/search_member?"
        }
    }

    /**
     * The acting user comes from SP.userId, and the target is sent as admin_guest_userid.
     */
    fun blacklist_remove(id: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/circleapi/blacklist_remove?")
                    .add("circle_id", circle_id.value)
                    .add("userid", SP.userId)
                    .add("admin_guest_userid", id)
                    .toParser(object : ResponseParser<String>() {}).await()
                success.invoke(true)
            }
            loadingType = 1
        }
    }

    /**
     * Unlike the other actions, this one sends the circle as circleid and takes userid from the
     * userId argument rather than from SP.userId.
     */
    fun del_member(id: String,userId: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/del_member?")
                    .add("circleid", circle_id.value)
                    .add("userid", userId)
                    .add("id", id)
                    .toParser(object : ResponseParser<String>() {}).await()
                success.invoke(true)
            }
            loadingType = 1
        }
    }

    /**
     * Same request shape as blacklist_remove, but on the set_black_name path.
     */
    fun set_black_name(userid: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/circleapi/set_black_name?")
                    .add("circle_id", circle_id.value)
                    .add("userid", SP.userId)
                    .add("admin_guest_userid", userid)
                    .toParser(object : ResponseParser<String>() {}).await()
                success.invoke(true)
            }
            loadingType = 1
        }
    }

    /**
     * Sends both the member_id and the target userid, with the acting user taken from SP.userId.
     */
    fun set_guest(member_id: String,userid: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/circleapi/set_guest?")
                    .add("circle_id", circle_id.value)
                    .add("userid", SP.userId)
                    .add("admin_guest_userid", userid)
                    .add("member_id", member_id)
                    .toParser(object : ResponseParser<String>() {}).await()
                success.invoke(true)
            }
            loadingType = 1
        }
    }

    /**
     * Same parameters as set_guest, sent to the set_guest_cancle path.
     */
    fun set_guest_cancle(member_id: String,userid: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/circleapi/set_guest_cancle?")
                    .add("circle_id", circle_id.value)
                    .add("userid", SP.userId)
                    .add("admin_guest_userid", userid)
                    .add("member_id", member_id)
                    .toParser(object : ResponseParser<String>() {}).await()
                success.invoke(true)
            }
            loadingType = 1
        }
    }

    /**
     * Same parameters as set_guest, sent to the set_admin path.
     */
    fun set_admin(member_id: String,userid: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/circleapi/set_admin?")
                    .add("circle_id", circle_id.value)
                    .add("userid", SP.userId)
                    .add("admin_guest_userid", userid)
                    .add("member_id", member_id)
                    .toParser(object : ResponseParser<String>() {}).await()
                success.invoke(true)
            }
            loadingType = 1
        }
    }

    /**
     * Same parameters as set_admin, sent to the set_admin_cancle path.
     */
    fun set_admin_cancle(member_id: String,userid: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/circleapi/set_admin_cancle?")
                    .add("circle_id", circle_id.value)
                    .add("userid", SP.userId)
                    .add("admin_guest_userid", userid)
                    .add("member_id", member_id)
                    .toParser(object : ResponseParser<String>() {}).await()
                success.invoke(true)
            }
            loadingType = 1
        }
    }
}
