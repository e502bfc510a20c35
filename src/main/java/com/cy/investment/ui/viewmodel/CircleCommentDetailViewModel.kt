/*
 * ViewModel for a circle post's comment detail screen. It loads the post, uploads a comment image,
 * posts replies, likes and unlikes first- and second-level comments, and deletes replies. Each
 * method runs its HTTP call in rxHttpRequest's onRequest block, parses the result with a
 * ResponseParser subclass and awaits it. The caller must set postid before loading the post and
 * circle_id before liking comments. The image upload stores its result for the next reply, and
 * deletion reads the circle id from the loaded post.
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

class CircleCommentDetailViewModel : BaseViewModel() {
    val comment = MutableLiveData<CommentList>()
    /**
     * Set by uploadCircleImg and sent as "img" by reply. Nothing in this class clears it, so later
     * replies send the same value until it is reset.
     */
    val mCommentImg = MutableLiveData<String>()
    /**
     * Set by the caller and read only by likeComment and unLikeComment.
     */
    val circle_id = MutableLiveData<String>()
    /**
     * Sent as the "id" query parameter when loading the post detail, so it must be set before
     * getCircleDetailContent runs.
     */
    val postid = MutableLiveData<String>()
    val circleContentDetail = MutableLiveData<CircleContent>()
    val ownerStatus = MutableLiveData<Int>(0)

    //根据userId和帖子id获取帖子详情
    fun getCircleDetailContent() {
        rxHttpRequest {
            onRequest = {
                circleContentDetail.value = RxHttp.get("/apps/api/circleapi/circle_content_detail?")
                    .add("userid", SP.userId)
                    .add("id", postid.value)
                    .toParser(object : ResponseParser<CircleContent>() {})
                    .await()
            }
            // Only this request sets requestCode and loadingType; the other requests keep
            // rxHttpRequest's defaults.
            requestCode = "/apps/api/circleapi/circle_content_detail?"
            loadingType = 2
        }
    }

    //评论图片上传
    fun uploadCircleImg(imagePath: Uri?, success: (a: Boolean) -> Unit) {
        rxHttpRequest {
            // The image is sent as a multipart "file" part. The returned string is stored before
            // success(true) runs, so a reply started from that callback already sees it.
            onRequest = {
                mCommentImg.value = RxHttp.postForm("/apps/api/circleapi/upload_circle_img?")
                    .addPart(appContext, "file", imagePath)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }

        }
    }

    //回复评论/一级评论
    fun reply(
        comment_id: String?,
        to_nickname: String,
        to_userid: String,
        content: String,
        success: (a: Replylist) -> Unit
    ) {
        rxHttpRequest {

            // The sender's id and nickname come from SP, and the image comes from mCommentImg. The
            // parsed Replylist goes straight to success, which runs only after await returns.
            onRequest = {
                RxHttp.postForm("/apps/api/circleapi/reply?")
                    .add("from_userid", SP.userId)
                    .add("from_nickname", SP.userName)
                    .add("to_userid", to_userid)
                    .add("to_nickname", to_nickname)
                    .add("comment_id", comment_id)
                    .add("content", content)
                    .add("img", mCommentImg.value)
                    .toParser(object : ResponseParser<Replylist>() {})
                    .await().run {
                        success.invoke(this)
                    }
            }
        }
    }

    //点赞
    fun likeComment(id: String, success: (a: Boolean) -> Unit) {
        rxHttpRequest {
            // The circle id comes from the circle_id field here, while del_circle_replay_msg reads
            // it from the loaded post.
            onRequest = {
                RxHttp.get("/apps/api/circleapi/comment_zan?")
                    .add("userid", SP.userId)
                    .add("id", id)
                    .add("circle_id", circle_id.value)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }

        }
    }

    //取消点赞
    fun unLikeComment(id: String, success: (a: Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/circleapi/comment_unzan?")
                    .add("userid", SP.userId)
                    .add("id", id)
                    .add("circle_id", circle_id.value)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }

        }
    }

    //二级评论点赞
    fun relay_zan(id: String, success: (a: Boolean) -> Unit) {
        rxHttpRequest {
            // Unlike the first-level like calls, second-level like and unlike send only the user
            // id and reply id, with no circle id.
            onRequest = {
                RxHttp.get("/apps/api/circleapi/relay_zan?")
                    .add("userid", SP.userId)
                    .add("id", id)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }

        }
    }

    //二级评论取消点赞
    fun relay_unzan(id: String, success: (a: Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/circleapi/relay_unzan?")
                    .add("userid", SP.userId)
                    .add("id", id)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }

        }
    }

    //删除评论
    fun del_circle_replay_msg(id: String, success: (a: Boolean) -> Unit) {
        rxHttpRequest {
            // The circle id is read through safe calls on the loaded post, so it is null if
            // getCircleDetailContent has not yet filled circleContentDetail.
            onRequest = {
                RxHttp.get("/apps/api/circleapi/del_circle_replay_msg?")
                    .add("userid", SP.userId)
                    .add("id", id)
                    .add("circle_id", circleContentDetail.value?.data?.circle_id)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }
        }
    }
}
