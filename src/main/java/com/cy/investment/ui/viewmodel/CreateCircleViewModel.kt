/*
 * Collects a circle's title, intro and cover image in LiveData and sends them, or a feedback text,
 * to the server via rxHttpRequest. uploadCircleImg stores the server's returned string in imgPath,
 * which post sends as img, so the upload must finish before post can pass its checks. Each post
 * method validates the shared fields first, and on a failed check it shows a toast and returns
 * without sending a request.
 */
package com.cy.investment.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.hjq.toast.ToastUtils
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CreateCircleViewModel : BaseViewModel() {

    /**
     * content is read by both post and postFeedback, either as the circle intro or as the feedback
     * text.
     */
    var title = MutableLiveData<String>()
    var content = MutableLiveData<String>()
    val imgPath = MutableLiveData<String>()

    /**
     * Checks run in the order title, content, image, and the first blank one shows a toast and
     * stops.
     */
    fun post(success:(Boolean)->Unit) {
        if(title.value.isNullOrBlank()) {
            ToastUtils.show("缺少圈子标题")
            return
        }
        if(content.value.isNullOrBlank()) {
            ToastUtils.show("缺少圈子介绍")
            return
        }
        if(imgPath.value.isNullOrBlank()) {
            ToastUtils.show("缺少圈子头像")
            return
        }
        // success runs only after await returns, because a failed request throws out of onRequest
        // first, so the callback is never called with false.
        rxHttpRequest {
            onRequest = {
                RxHttp.postForm("/apps/api/fupanapi/circle")
                    .add("userid", SP.getUserId())
                    .add("title", title.value)
                    .add("content", content.value)
                    .add("fee", 0)
                    .add("free_status", 0)
                    .add("long_time", 0)
                    .add("img", imgPath.value)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }
            loadingType = 1
            requestCode = "/apps/api/fupanapi/circle"
        }
    }

    fun postFeedback(success:(Boolean)->Unit) {
        if(content.value.isNullOrBlank() || content.value?.length?:0 < 10) {
            ToastUtils.show("请填写10字以上内容")
            return
        }
        rxHttpRequest {
            onRequest = {
                RxHttp.postForm("/apps/api/fupanapi/suggestion")
                    .add("userid", SP.getUserId())
                    .add("nickname", "")
                    .add("content", content.value)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success.invoke(true)
            }
            loadingType = 1
            requestCode = "/apps/api/fupanapi/suggestion"
        }
    }

    fun uploadCircleImg(imagePath: Uri) {
        rxHttpRequest {
            // If the upload fails, the assignment is skipped and imgPath keeps its previous value.
            onRequest = {
                imgPath.value = RxHttp.postForm("/apps/api/fupanapi/upload_circle_cover_img")
                    .addPart(appContext, "file", imagePath)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }
            loadingType = 1
        }
    }
}
