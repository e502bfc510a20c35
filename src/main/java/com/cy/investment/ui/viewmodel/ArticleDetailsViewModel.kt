/*
 * Holds the state of one article's detail screen and sends every request the screen makes to the
 * server. Each method wraps its call in rxHttpRequest and sets onRequest, which awaits toResponse
 * and then either writes a LiveData field or calls the caller's success callback. The code after
 * await runs only if await returns without throwing, so a failed request never reaches its success
 * callback. Call order matters: articleId must be set before getArticle, and getArticle must
 * finish before the article, follow and collect actions, because those read ids from
 * article.value.
 */
package com.cy.investment.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ArticleDetailCommentList
import com.cy.investment.data.response.ArticleDetailCommentReplylist
import com.cy.investment.data.response.ArticleDetails
import com.cy.investment.data.response.ReportDetailCompalint
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.param.RxHttp
import com.cy.investment.app.api.toResponse

class ArticleDetailsViewModel : BaseViewModel() {

    /**
     * getArticle, reply, addComment and complaintReport read this as the article id, so it must
     * hold a value before any of them is called.
     */
    val articleId = MutableLiveData<String>()

    /**
     * getArticle fills this. like, unLike, collect, collect_cancle, getFollow and delFollow read
     * data.id and data.userid from it through safe calls, so before it loads they send null for
     * those parameters.
     */
    val article = MutableLiveData<ArticleDetails>()

    /**
     * uploadImg sets this to the server's response string, and addComment sends it as "img".
     * Nothing here clears it after a comment is posted, so a later comment sends the same value
     * unless the caller resets it.
     */
    val commentImg = MutableLiveData<String>()

    val complaint_list = MutableLiveData<ReportDetailCompalint>()

    /**
     * Starts at 0, and no method in this class writes it.
     */
    val collectStatus = MutableLiveData(0)

    /**
     * The parsed response replaces article.value inside onRequest, so observers of article get the
     * new details once await returns.
     */
    fun getArticle() = rxHttpRequest {
        onRequest = {
            article.value = RxHttp.get("/apps/api/fupanapi/art_details")
                .add("id", articleId.value)
                .add("userid", SP.userId)
                .toResponse<ArticleDetails>().await()
        }
    }

    /**
     * Whatever text the server returns is discarded. success is only ever passed true, so the call
     * itself signals that the request finished.
     */
    fun like(success: (Boolean) -> Unit) = rxHttpRequest {
        onRequest = {
            RxHttp.get("/apps/api/fupanapi/like")
                .add("userid", SP.userId)
                .add("art_id", article.value?.data?.id)
                .add("art_userid", article.value?.data?.userid)
                .toResponse<String>().await()
            success(true)
        }
    }

    /**
     * Sends the same parameters as like to the unlike path, so both need article loaded first.
     */
    fun unLike(success: (Boolean) -> Unit) = rxHttpRequest {
        onRequest = {
            RxHttp.get("/apps/api/fupanapi/unlike")
                .add("userid", SP.userId)
                .add("art_id", article.value?.data?.id)
                .add("art_userid", article.value?.data?.userid)
                .toResponse<String>().await()
            success(true)
        }
    }

    /**
     * Sends the article id from articleId along with the target comment and user. success receives
     * the parsed reply, so the caller can show it without reloading the article.
     */
    fun reply(
        comment_id: String,
        to_nickname: String,
        toUserid: String,
        content: String,
        success: (ArticleDetailCommentReplylist) -> Unit
    ) = rxHttpRequest {
        onRequest = {
            val reply = RxHttp.postForm("/apps/api/fupanapi/sub_reply")
                .add("userid", SP.userId)
                .add("id", articleId.value)
                .add("comment_id", comment_id)
                .add("to_nickname", to_nickname)
                .add("to_userid", toUserid)
                .add("content", content)
                .toResponse<ArticleDetailCommentReplylist>().await()
            success(reply)
        }
    }

    /**
     * imagePath may be null and is passed straight to addPart with the application context.
     * Finishing this before addComment is what lets the new comment carry the image.
     */
    fun uploadImg(imagePath: Uri?, success: (Boolean) -> Unit) = rxHttpRequest {
        onRequest = {
            commentImg.value = RxHttp.postForm("/apps/api/fupanapi/upload_img")
                .addPart(appContext, "file", imagePath)
                .toResponse<String>().await()
            success(true)
        }
    }

    /**
     * Here id is the comment's id, not the article's.
     */
    fun likeComment(id: String, success: (Boolean) -> Unit) = rxHttpRequest {
        onRequest = {
            RxHttp.get("/apps/api/fupanapi/like_comment")
                .add("userid", SP.userId)
                .add("id", id)
                .toResponse<String>().await()
            success(true)
        }
    }

    fun unLikeComment(id: String, success: (Boolean) -> Unit) = rxHttpRequest {
        onRequest = {
            RxHttp.get("/apps/api/fupanapi/unlike_comment")
                .add("userid", SP.userId)
                .add("id", id)
                .toResponse<String>().await()
            success(true)
        }
    }

    /**
     * relay_type is sent unchanged, and img comes from commentImg rather than from a parameter.
     * success receives the parsed comment list.
     */
    fun addComment(
        relay_type: Int,
        comment: String,
        success: (ArticleDetailCommentList) -> Unit
    ) = rxHttpRequest {
        onRequest = {
            val list = RxHttp.postForm("/apps/api/fupanapi/sub_com")
                .add("comment", comment)
                .add("userid", SP.userId)
                .add("id", articleId.value)
                .add("img", commentImg.value)
                .add("relay_type", relay_type)
                .toResponse<ArticleDetailCommentList>().await()
            success(list)
        }
    }

    /**
     * Sends no parameters and stores the parsed result in complaint_list.
     */
    fun getComplaintList() = rxHttpRequest {
        onRequest = {
            complaint_list.value = RxHttp.get("/apps/api/fupanapi/complaint_list")
                .toResponse<ReportDetailCompalint>().await()
        }
    }

    /**
     * text may be null and is sent as the complaint content together with articleId.
     */
    fun complaintReport(
        text: String?,
        success: (Boolean) -> Unit,
    ) = rxHttpRequest {
        onRequest = {
            RxHttp.postForm("/apps/api/fupanapi/complaint")
                .add("userid", SP.userId)
                .add("art_id", articleId.value)
                .add("content", text)
                .toResponse<String>().await()
            success(true)
        }
    }

    fun collect(success: (Boolean) -> Unit) = rxHttpRequest {
        onRequest = {
            RxHttp.get("/apps/api/fupanapi/collect?")
                .add("userid", SP.userId)
                .add("art_id", article.value?.data?.id)
                .add("art_userid", article.value?.data?.userid)
                .toResponse<String>().await()
            success(true)
        }
        // collect, collect_cancle, getFollow and delFollow set loadingType to 1, while the other
        // requests keep rxHttpRequest's default.
        loadingType = 1
    }

    fun collect_cancle(success: (Boolean) -> Unit) = rxHttpRequest {
        onRequest = {
            RxHttp.get("/apps/api/fupanapi/collect_cancle?")
                .add("userid", SP.userId)
                .add("art_id", article.value?.data?.id)
                .add("art_userid", article.value?.data?.userid)
                .toResponse<String>().await()
            success(true)
        }
        loadingType = 1
    }

    fun getFollow(success: (Boolean) -> Unit) = rxHttpRequest {
        onRequest = {
            RxHttp.get("/apps/api/fupanapi/get_follow")
                .add("userid", SP.userId)
                .add("follow_userid", article.value?.data?.userid)
                .toResponse<String>().await()
            success(true)
        }
        loadingType = 1
        // requestCode is set to the same path the request calls, here and in delFollow only.
        requestCode = "/apps/api/fupanapi/get_follow"
    }

    fun delFollow(success: (Boolean) -> Unit) = rxHttpRequest {
        onRequest = {
            RxHttp.get("/apps/api/fupanapi/del_follow")
                .add("userid", SP.userId)
                .add("follow_userid", article.value?.data?.userid)
                .toResponse<String>().await()
            success(true)
        }
        loadingType = 1
        requestCode = "/apps/api/fupanapi/del_follow"
    }

    /**
     * id is the comment to delete. success runs only after the server call returns.
     */
    fun del_commnet(id: String, success: (Boolean) -> Unit) = rxHttpRequest {
        onRequest = {
            RxHttp.get("/apps/api/fupanapi/del_comment")
                .add("userid", SP.userId)
                .add("id", id)
                .toResponse<String>().await()
            success(true)
        }
    }
}
