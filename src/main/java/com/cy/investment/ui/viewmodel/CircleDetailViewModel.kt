/*
 * ViewModel for a circle detail screen that loads paged circle content and runs per-item actions
 * (like, unlike, pin, essence, delete, comment, image upload) through rxHttpRequest. Every call
 * except addComment and uploadCircleImg reads the circle id from the circle LiveData, so that
 * value should be set before they run. Each callback is reached only after await returns a parsed
 * response. An exception from await skips it. uploadCircleImg stores its response in mCommentImg,
 * which addComment later sends as the img field, so an upload must finish before the comment that
 * carries it.
 */
package com.cy.investment.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.CircleDetail
import com.cy.investment.data.response.CircleDetailContent
import com.cy.investment.data.response.Comment
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CircleDetailViewModel : BaseViewModel() {
    val circleDetailContent = MutableLiveData<ApiPagerResponse<CircleDetailContent>>()

    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh and incremented only after
     * a page has been stored, so a failed request leaves it unchanged. For example, a refresh
     * fetches page 1 and leaves 2; the next non-refresh call fetches page 2 and leaves 3.
     */
    var pageIndex = 1

    val circle = MutableLiveData<CircleDetail>()

    /**
     * Holds the string returned by the last image upload. Nothing in this class clears it, so each
     * later addComment sends the same value until another upload replaces it.
     */
    val mCommentImg = MutableLiveData<String>()

    /**
     * The url is both the request path and the requestCode. Each call fetches a fixed page size of
     * 30.
     */
    fun getCircleDetailContent(isRefresh: Boolean, loadingXml: Boolean = false, url: String) {
        if (isRefresh){
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                val await = RxHttp.get(url)
                    .add("userid", SP.userId)
                    .add("circle_id", circle.value?.data?.id)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<CircleDetailContent>>() {})
                    .await()
                circleDetailContent.value = await
                pageIndex++
            }
            // 2 shows the loading layout, 0 shows no loading
            loadingType = if (loadingXml) 2 else 0
            requestCode = url

            isRefreshRequest = isRefresh
        }
    }
    /**
     * Sends the circle id, user id and item id. The parsed String response is not used, and the
     * callback always receives true once the request returns.
     */
    fun like(id : String,
             success:(succe:Boolean)->Unit) {
        rxHttpRequest {
            onRequest = {
                val await = RxHttp.get("/apps/api/circleapi/zan?")
                    .add("circle_id", circle.value?.data?.id)
                    .add("userid", SP.userId)
                    .add("id", id)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }
            // loading dialog
            loadingType = 1
        }
    }

    /**
     * Same parameters as like, sent to the unzan endpoint; the callback likewise always receives
     * true.
     */
    fun unLike(id: String,
               success: (succe: Boolean) -> Unit){
        rxHttpRequest {
            onRequest = {
                val await = RxHttp.get("/apps/api/circleapi/unzan?")
                    .add("circle_id", circle.value?.data?.id)
                    .add("userid", SP.userId)
                    .add("id", id)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }
            loadingType = 1
        }
    }

    /**
     * top is passed through unchanged as a string, so the caller chooses its value.
     */
    fun setTop(id : String,top : String,success:(succes : Boolean)->Unit){
        rxHttpRequest {
            onRequest = {
                val await = RxHttp.get("/apps/api/circleapi/set_top?")
                    .add("circle_id", circle.value?.data?.id)
                    .add("userid", SP.userId)
                    .add("id", id)
                    .add("top",top)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }
            loadingType = 1
        }
    }

    /**
     * essence is forwarded as given, alongside the circle, user and item ids.
     */
    fun setEssence(id : String,essence : String,success:(success : Boolean)->Unit){
        rxHttpRequest {
            onRequest = {
                val await = RxHttp.get("/apps/api/circleapi/set_essence?")
                    .add("circle_id", circle.value?.data?.id)
                    .add("userid", SP.userId)
                    .add("id", id)
                    .add("essence", essence)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }
            loadingType = 1
        }
    }

    /**
     * Posts a form without circle_id. img comes from mCommentImg and may be null if no upload ran.
     * The callback receives the Comment parsed from the response.
     */
    fun addComment(id : String,content : String,success:(comment: Comment)->Unit){
        rxHttpRequest {
            onRequest = {
                val await = RxHttp.postForm("/apps/api/circleapi/add_comment?")
                    .add("content", content)
                    .add("userid", SP.userId)
                    .add("id", id)
                    .add("img",mCommentImg.value)
                    .toParser(object : ResponseParser<Comment>() {})
                    .await()
                success.invoke(await)
            }
            loadingType = 1
        }
    }

    /**
     * Uses the same parameters and true-only callback as like.
     */
    fun del_circle_msg(id: String,success:(success : Boolean)->Unit){
        rxHttpRequest {
            onRequest = {
                val await = RxHttp.get("/apps/api/circleapi/del_circle_msg?")
                    .add("circle_id", circle.value?.data?.id)
                    .add("userid", SP.userId)
                    .add("id", id)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }
            loadingType = 1
        }
    }

    /**
     * imagePath may be null and goes straight to addPart under the part name file.
     */
    fun uploadCircleImg(imagePath : Uri?, success: (success: Boolean) -> Unit){
        rxHttpRequest {
            onRequest = {
                val await = RxHttp.postForm("/apps/api/circleapi/upload_circle_img?")
                    .addPart(appContext, "file", imagePath)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                // the uploaded image is attached to the next comment
                mCommentImg.value = await
                success.invoke(true)
            }
            loadingType = 1
        }
    }
}
