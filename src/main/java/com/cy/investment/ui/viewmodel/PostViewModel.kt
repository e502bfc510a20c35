/*
 * Submits circle posts. uploadCircleImg sends one picture as a multipart "file" part and passes
 * the server's string reply to its callback. post sends the user id, the circle_id LiveData, the
 * bound content text and the given image string. Both requests use loading type 1. Each request
 * reports back only through its callback, which runs only when the awaited call returns without
 * throwing.
 */
package com.cy.investment.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.core.databinding.StringObservableField
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PostViewModel : BaseViewModel() {
    val circlre_id = MutableLiveData<String>()
    val content = StringObservableField()

    /**
     * The callback is always called with true, and only after the response has been parsed, so it
     * is never told about a failure.
     */
    fun post(imgs: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.postForm("/apps/api/circleapi/add_circle_msg?")
                    .add("userid", SP.userId)
                    .add("circle_id", circlre_id.value)//圈子id
                    .add("content", content.get())//發表的字體
                    .add("img", imgs)//圖片地址
                    .toParser(object : ResponseParser<String>() {})
                    .await()

                success(true)
            }
            loadingType = 1
        }
    }
    /**
     * A null imagePath is passed straight to addPart without any check.
     */
    fun uploadCircleImg(imagePath: Uri?, success: (String) -> Unit) {
        rxHttpRequest {
            // success gets the server's string response, only when the upload succeeds.
            onRequest = {
                success(RxHttp.postForm("/apps/api/circleapi/upload_circle_img?")
                    .addPart(appContext,"file", imagePath)
                    .toParser(object : ResponseParser<String>() {})
                    .await())
            }
            loadingType = 1
        }
    }

}
