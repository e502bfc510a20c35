/*
 * Backs a circle post detail screen: it loads the post, likes or unlikes it and its comments,
 * uploads a comment image, adds comments and replies, and deletes reply messages. Each action runs
 * one RxHttp request inside rxHttpRequest and reports back through LiveData or a success callback.
 * postid must be set before the post-level calls, and getCircleDetailContent must finish first,
 * since the other calls read circle_id and the current user's id and nickname from its result. An
 * image upload stores its result in mCommentImg, which the next comment or reply then sends.
 */
package com.cy.investment.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.CircleContent
import com.cy.investment.data.response.CommentList
import com.cy.investment.data.response.Replylist
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CircleContentDetailViewModel : BaseViewModel() {

    /**
     * Written only by getCircleDetailContent; until it arrives, reads of data?.circle_id, myuserid
     * and mynickname give null, and those nulls are passed to add.
     */
    val circleContentDetail = MutableLiveData<CircleContent>()
    /**
     * Post id sent as id by the detail, like, unLike and addCommentDetail requests.
     */
    val postid = MutableLiveData<String>()
    /**
     * Server result of uploadCircleImg, sent as img by addCommentDetail and reply; nothing here
     * resets it, so it carries over to later comments until the next upload.
     */
    val mCommentImg = MutableLiveData<String>()
    val reply = MutableLiveData<String>()

    fun getCircleDetailContent() {
        rxHttpRequest {
            // The LiveData is set only after await returns the parsed CircleContent, so observers
            // see the new value only when the request has succeeded.
            onRequest = {
                circleContentDetail.value = RxHttp.get("/apps/api/circleapi/circle_content_detail?")
                    .add("userid", SP.getUserId())
                    .add("id", postid.value)
                    .toParser(object : ResponseParser<CircleContent>() {})
                    .await()
            }
            // Set together with a requestCode equal to this request's path.
            loadingType = 2
            requestCode = "/apps/api/circleapi/circle_content_detail?"
        }
    }


    /**
     * success is only ever passed true, and only after await returns; if the request throws, the
     * callback line is never reached.
     */
    fun like(success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/circleapi/zan?")
                    .add("circle_id", circleContentDetail.value?.data?.circle_id)
                    .add("userid", SP.getUserId())
                    .add("id", postid.value)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
        }
    }

    /**
     * Same as like, but against the unzan endpoint.
     */
    fun unLike(success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/circleapi/unzan?")
                    .add("circle_id", circleContentDetail.value?.data?.circle_id)
                    .add("userid", SP.getUserId())
                    .add("id", postid.value)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
        }
    }

    /**
     * Posts the comment text with any uploaded image and hands the parsed CommentList to success.
     */
    fun addCommentDetail(content: String, success: (CommentList) -> Unit) {
        rxHttpRequest {
            onRequest = {
                val result = RxHttp.postForm("/apps/api/circleapi/add_comment_detail?")
                    .add("content", content)
                    .add("userid", SP.getUserId())
                    .add("id", postid.value)
                    .add("img", mCommentImg.value)
                    .toParser(object : ResponseParser<CommentList>() {})
                    .await()
                success(result)
            }
        }
    }

    /**
     * Sends the image as a multipart "file" part, resolving the Uri through appContext, then
     * stores the returned string in mCommentImg before calling success.
     */
    fun uploadCircleImg(imagePath: Uri?, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                mCommentImg.value = RxHttp.postForm("/apps/api/circleapi/upload_circle_img?")
                    .addPart(appContext, "file", imagePath)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
        }
    }

    /**
     * The sender comes from the loaded detail's myuserid and mynickname; the from_nickname
     * argument is sent as to_nickname, and mCommentImg is attached as img.
     */
    fun reply(comment_id:String,from_nickname:String,to_userid:String,content: String,success: (Replylist) -> Unit) {
        rxHttpRequest {
            onRequest = {
                val result = RxHttp.postForm("/apps/api/circleapi/reply?")
                    .add("from_userid", circleContentDetail.value?.data?.myuserid)
                    .add("from_nickname", circleContentDetail.value?.data?.mynickname)
                    .add("to_userid", to_userid)
                    .add("to_nickname", from_nickname)
                    .add("comment_id", comment_id)
                    .add("content", content)
                    .add("img", mCommentImg.value)
                    .toParser(object : ResponseParser<Replylist>() {})
                    .await()
                success(result)
            }
        }
    }

    /**
     * id here is the comment's id, not postid.
     */
    fun likeComment(id: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/circleapi/comment_zan?")
                    .add("userid", SP.getUserId())
                    .add("id", id)
                    .add("circle_id", circleContentDetail.value?.data?.circle_id)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
        }
    }

    /**
     * Same parameters as likeComment, sent to comment_unzan.
     */
    fun unLikeComment(id: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/circleapi/comment_unzan?")
                    .add("userid", SP.getUserId())
                    .add("id", id)
                    .add("circle_id", circleContentDetail.value?.data?.circle_id)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
        }
    }

    /**
     * Deletes the reply message whose id is given, scoped to the loaded post's circle_id.
     */
    fun del_circle_replay_msg(id: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/circleapi/del_circle_replay_msg?")
                    .add("userid", SP.getUserId())
                    .add("id", id)
                    .add("circle_id", circleContentDetail.value?.data?.circle_id)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
        }
    }

}
