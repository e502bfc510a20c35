/*
 * Holds the state and network calls behind a list of the user's own comments, each request running
 * inside rxHttpRequest with its body in onRequest. getList pages through the list into listData,
 * and the other methods send like, unlike, delete, reply and image-upload requests, passing a
 * result to the caller's callback. The only state shared between calls is pageIndex, advanced by
 * getList, and commentImg, filled by uploadImg and read by reply, so an image must be uploaded
 * before the reply that should carry it.
 */
package com.cy.investment.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.ArticleDetailCommentReplylist
import com.cy.investment.data.response.CommentMine
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CommentMineVM : BaseViewModel() {
    /**
     * Next page to ask for; it starts at 1, getList resets it to 1 on refresh and raises it by one
     * only after a page has arrived.
     */
    internal var pageIndex = 1
    val listData: MutableLiveData<ApiPagerResponse<CommentMine>> = MutableLiveData()
    val userId: MutableLiveData<String> = MutableLiveData()

    /**
     * Value returned by the last uploadImg call; it stays set after reply reads it, so later
     * replies send the same value until uploadImg replaces it.
     */
    val commentImg: MutableLiveData<String> = MutableLiveData()
    /**
     * On refresh, page 1 is fetched and pageIndex becomes 2, so the next non-refresh call asks for
     * page 2. Each call replaces listData with just that one page of up to 30 items.
     */
    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }

        rxHttpRequest {

            // pageIndex++ comes after await, so a request that throws leaves the page number
            // unchanged and the same page is asked for again.
            onRequest = {
                listData.value = RxHttp.get("/apps/api/fupanapi/art_list")
                    .add("userid", SP.getUserId())
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<CommentMine>>() {})
                    .await()
                pageIndex++
            }
            // loadingXml picks loadingType 2 over 0; isRefresh is passed on as well.
            loadingType = if (loadingXml) 2 else 0
            isRefreshRequest = isRefresh
            requestCode = "/apps/api/fupanapi/com_list?"
        }
    }
    /**
     * The callback receives true once the request returns; the id is passed through as given.
     */
    fun del_recommnet(
        id: String,
        success: (result: Boolean) -> Unit
    ) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/del_notice")
                    .add("userid", SP.getUserId())
                    .add("id", id)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
            loadingType = 1
            requestCode = "/apps/api/fupanapi/del_notice"
        }
    }

    /**
     * Like unLikeComment, this sends the id together with the stored user id, and the callback
     * runs only after await returns.
     */
    fun likeComment(id: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/com_zan")
                    .add("id", id)
                    .add("userid", SP.getUserId())
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
        }
    }

    fun unLikeComment(id: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/uncom_zan")
                    .add("id", id)
                    .add("userid", SP.getUserId())
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
        }
    }
    /**
     * Sends comment_id rather than id, and calls back with true once the server replies.
     */
    fun recomzan(commentId: String, success: (result: Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/recomzan")
                    .add("userid", SP.getUserId())
                    .add("comment_id", commentId)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
            requestCode = "/apps/api/fupanapi/recomzan"
        }
    }

    /**
     * Mirrors recomzan against the unrecomzan endpoint, with the same parameters.
     */
    fun unrecomzan(commentId: String, success: (result: Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/unrecomzan")
                    .add("userid", SP.getUserId())
                    .add("comment_id", commentId)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
            requestCode = "/apps/api/fupanapi/unrecomzan"
        }
    }

    /**
     * Sender id and nickname come from SP, and img comes from commentImg, so its value depends on
     * any earlier uploadImg call; the parsed reply object goes to the callback.
     */
    fun reply(comment_id: String, to_nickname: String, toUserid: String?, content: String, success: (result: ArticleDetailCommentReplylist) -> Unit) {
        rxHttpRequest {
            onRequest = {
                val body = RxHttp.postForm("/apps/api/fupanapi/sub_recom")
                    .add("from_userid", SP.getUserId())
                    .add("from_nickname", SP.getUserName())
                    .add("to_userid", toUserid)
                    .add("to_nickname", to_nickname)
                    .add("comment_id", comment_id)
                    .add("content", content)
                    .add("img", commentImg.value)
                    .toParser(object : ResponseParser<ArticleDetailCommentReplylist>() {})
                    .await()
                success(body)
            }
        }
    }
    /**
     * Sends the image at imagePath as the "file" part and stores the returned string in commentImg
     * before calling back with true.
     */
    fun uploadImg(imagePath: Uri?, success: (result: Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                commentImg.value = RxHttp.postForm("/apps/api/fupanapi/comment_img")
                    .addPart(appContext, "file", imagePath)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }

        }
    }
}
