/*
 * Backs an article detail screen: it holds the article id, the loaded article, a comment image
 * value and a complaint list in LiveData, and it starts each server call through rxHttpRequest.
 * Results of likes, replies, uploads, comments, reports, collecting and follow changes go back to
 * the caller through success callbacks. addComment and collect read articleId, commentImg and
 * article when the request runs, so these must be filled first or null is sent.
 */
package com.cy.investment.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ArticleDetailCommentList
import com.cy.investment.data.response.ArticleDetailCommentReplylist
import com.cy.investment.data.response.ArticleDetails
import com.cy.investment.data.response.ReportDetailCompalint
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ForwardDetailViewModel : BaseViewModel() {

    //文章id
    val articleId = MutableLiveData<String>()
    val article = MutableLiveData<ArticleDetails>()
    /**
     * Sent as the "img" field by addComment; it stays null unless something sets it first.
     */
    val commentImg = MutableLiveData<String>()
    val complaint_list = MutableLiveData<ReportDetailCompalint>()


    fun getArticle_2() {
        rxHttpRequest { onRequest = { getArticleRequest() } }
    }

    fun getArticleDetail_2() {
        rxHttpRequest { onRequest = { getArticleDetailRequest() } }
    }

    val articleDetail = MutableLiveData<ArticleDetails>()

    fun like(success: (Boolean) -> Unit) {
        rxHttpRequest { onRequest = { likeOnRequest(success) } }
    }

    fun unLike(success: (Boolean) -> Unit) {
        rxHttpRequest { onRequest = { unLikeOnRequest(success) } }
    }

    //评论回复
    fun reply(
        comment_id: String,
        to_nickname: String,
        toUserid: String,
        content: String,
        success: (ArticleDetailCommentReplylist) -> Unit
    ) {
        // The view model itself is passed to ReplyBlock, with the ids, nickname and text forwarded
        // unchanged.
        rxHttpRequest(ReplyBlock(toUserid, to_nickname, comment_id, content, this, success))

    }

    // 上传图片
    fun uploadImg(imagePath: Uri?, success: (Boolean) -> Unit) {
        // imagePath must be non-null: the !! runs inside the request block and throws there.
        rxHttpRequest { onRequest = { uploadCommentImg(this@ForwardDetailViewModel, imagePath!!, success) } }
    }

    //点赞
    fun likeComment(id: String, success: (Boolean) -> Unit) {
        rxHttpRequest(LikeCommentBlock(id, success))
    }

    fun unLikeComment(id: String, success: (Boolean) -> Unit) {
        rxHttpRequest(UnLikeCommentBlock(id, success))
    }

    /**
     * The anonymous ResponseParser subclass keeps the generic type for parsing. success runs only
     * after await returns a parsed ArticleDetailCommentList.
     */
    fun addComment(relay_type: Int, comment: String, success: (ArticleDetailCommentList) -> Unit) {
        rxHttpRequest {
            onRequest = {
                val rsp = RxHttp.postForm("/apps/api/fupanapi/sub_com")
                    .add("comment", comment)
                    .add("userid", SP.getUserId())
                    .add("id", articleId.value)
                    .add("img", commentImg.value)
                    .add("relay_type", relay_type)
                    .toParser(object : ResponseParser<ArticleDetailCommentList>() {})
                    .await()
                success(rsp)
            }
        }
    }

    //获取举报列表
    fun getComplaintList() {
        rxHttpRequest { onRequest = { getComplaintListRequest() } }
    }

    //举报
    fun complaintReport(text: String?, success: (Boolean) -> Unit) {
        // text must be non-null for the same reason as in uploadImg.
        rxHttpRequest { onRequest = { complaintReportRequest(text!!, success) } }
    }

    fun collect(success: (Boolean) -> Unit) {
        rxHttpRequest {

            // If article is not loaded yet, the safe calls send null for art_id and art_userid.
            // The response string is discarded, and success(true) runs only once await completes.
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/collect?")
                    .add("userid", SP.getUserId())
                    .add("art_id", article.value?.data?.id)
                    .add("art_userid", article.value?.data?.userid)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)

            }
            // Collect and both follow calls set loadingType to 1; the other requests keep the
            // default.
            loadingType = 1
        }
    }

    fun getFollow(success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = { getFollowRequest(success) }
            loadingType = 1
            // requestCode is set to the same path the follow endpoint uses.
            requestCode = "/apps/api/fupanapi/get_follow"
        }
    }

    fun delFollow(success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = { delFollowRequest(success) }
            loadingType = 1
            requestCode = "/apps/api/fupanapi/del_follow"
        }
    }



}
