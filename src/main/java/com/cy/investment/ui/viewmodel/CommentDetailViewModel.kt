/*
 * Wraps the server's comment-detail endpoints for one comment screen, each call running its
 * request inside rxHttpRequest's onRequest block. Shared state sits in three LiveData fields: the
 * comment being shown, its loaded replies and the string returned by an image upload. The comment
 * must be set before getReply, since the reply query takes its id from there, and uploadImg must
 * finish before reply for the image to be sent. Results reach the caller through those fields or
 * through success callbacks, which run only after the awaited response parses without throwing.
 */
package com.cy.investment.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ArticleDetailCommentList
import com.cy.investment.data.response.ArticleDetailCommentReplylist
import com.cy.investment.data.response.CommentReplyList
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CommentDetailViewModel :BaseViewModel(){
     /**
      * Null until the caller sets it; getReply reads its id.
      */
     val comment = MutableLiveData<ArticleDetailCommentList>()
     val replyList = MutableLiveData<CommentReplyList>()
    /**
     * Written by uploadImg and read by reply as the img field; nothing here clears it, so a later
     * reply sends the same image again.
     */
    val commentImg = MutableLiveData<String>()
    /**
     * Loads the replies for the current comment with the stored user id and stores the parsed list
     * in replyList, replacing any earlier value.
     */
    fun getReply(){
        rxHttpRequest {
            onRequest = {
                replyList.value = RxHttp.get("/apps/api/fupanapi/get_reply")
                    .add("id",comment.value?.id)
                    .add("userid",SP.userId)
                    .toParser(object : ResponseParser<CommentReplyList>() {}).await()
            }
        }
    }

    /**
     * Posts a reply from the stored user to toUserid and to_nickname under comment_id, attaching
     * commentImg's current value, and hands the parsed new reply to success.
     */
    fun reply(comment_id:String?,to_nickname:String?,toUserid:String,content:String,success:(ArticleDetailCommentReplylist)->Unit){
        rxHttpRequest {
            onRequest = {
                success(RxHttp.postForm("/apps/api/fupanapi/sub_recom")
                    .add("from_userid",SP.userId)
                    .add("from_nickname",SP.userName)
                    .add("to_userid",toUserid)
                    .add("to_nickname",to_nickname)
                    .add("comment_id",comment_id)
                    .add("content",content)
                    .add("img",commentImg.value)
                    .toParser(object : ResponseParser<ArticleDetailCommentReplylist>() {}).await())

            }
        }
    }
    /**
     * Uploads imagePath as the form part named file and keeps the returned string in commentImg;
     * success is only ever called with true.
     */
    fun uploadImg(imagePath: Uri?,success: (Boolean) -> Unit){
        rxHttpRequest {
            onRequest = {
                commentImg.value = RxHttp.postForm("/apps/api/fupanapi/comment_img")
                    .addPart(appContext,"file",imagePath)
                    .toParser(object : ResponseParser<String>() {}).await()
                success(true)
            }
        }
    }


    /**
     * Sends the like for the given id with the stored user id; the parsed response is discarded
     * and success gets true.
     */
    fun likeComment(id: String,success: (Boolean) -> Unit){
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/com_zan")
                    .add("id",id)
                    .add("userid",SP.userId)
                    .toParser(object : ResponseParser<String>() {}).await()
                success(true)
            }
        }
    }

    /**
     * Mirror of likeComment with the same parameters, sent to the uncom_zan endpoint.
     */
    fun unLikeComment(id: String,success: (Boolean) -> Unit){
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/uncom_zan")
                    .add("id",id)
                    .add("userid",SP.userId)
                    .toParser(object : ResponseParser<String>() {}).await()
                success(true)
            }
        }
    }
    /**
     * Same pattern as likeComment, but keyed by comment_id, and it also sets a requestCode.
     */
    fun recomzan(commentId: String,success: (Boolean) -> Unit){
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/recomzan")
                    .add("userid",SP.userId)
                    .add("comment_id",commentId)
                    .toParser(object : ResponseParser<String>() {}).await()

                success(true)
            }
           // The code equals the endpoint path, as in unrecomzan.
           requestCode = "/apps/api/fupanapi/recomzan"
        }
    }

    fun unrecomzan(commentId: String,success: (Boolean) -> Unit){
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/unrecomzan")
                    .add("userid",SP.userId)
                    .add("comment_id",commentId)
                    .toParser(object : ResponseParser<String>() {}).await()
                success(true)
            }
           requestCode = "/apps/api/fupanapi/unrecomzan"
        }
    }
    /**
     * Deletes the item with this id for the stored user; unlike the other calls, it sets
     * loadingType to 1 and no requestCode.
     */
    fun del_recommnet(id:String,success: (Boolean) -> Unit){
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/del_recommnet")
                    .add("userid",SP.userId)
                    .add("id",id)
                    .toParser(object : ResponseParser<String>() {}).await()
                success(true)
            }
           loadingType = 1
        }
    }


}
