/*
 * Posts one edited text to the server as a form request: a circle's title or description, or the
 * current user's nickname or self-description. All four requests take the text from content.
 * Circle edits also send circleId, while user edits send the user id stored in SP. Each request
 * runs inside rxHttpRequest, awaits the parsed response, and then reports to the caller's
 * callback.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.core.databinding.StringObservableField
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CommonEditViewModel : BaseViewModel() {
    val type: MutableLiveData<Int> = MutableLiveData()
    /**
     * Shared input for every edit method; its current value is read when each request is built.
     */
    val content: StringObservableField = StringObservableField()
    /**
     * editCircleTitle and editCircleDes read this when they build the request, so it should hold
     * the target circle before either is called.
     */
    val circleId: MutableLiveData<String> = MutableLiveData()

    fun editCircleTitle(success : (Boolean)-> Unit){
        rxHttpRequest {
            // success(true) runs only after await returns, so a request that throws never reaches
            // the callback.
            onRequest = {
                RxHttp.postForm("/apps/api/fupanapi/circle_edit_title?")
                    .add("circle_id",circleId.value)
                    .add("title",content.get())
                    .toParser(object : ResponseParser<String>() {})
                    .await()

                success(true)
            }
            loadingType = 1
        }
    }

    fun editCircleDes(success : (Boolean)-> Unit){
        rxHttpRequest {
            onRequest = {
                RxHttp.postForm("/apps/api/fupanapi/circle_edit_content?")
                    .add("circle_id",circleId.value)
                    .add("content",content.get())
                    .toParser(object : ResponseParser<String>() {})
                    .await()

                success(true)
            }
            loadingType = 1
        }
    }

    /**
     * Unlike the circle edits, this names the target by the stored user id rather than by
     * circleId.
     */
    fun editNickName(success: (Boolean) -> Unit){
        rxHttpRequest {
            onRequest = {
                RxHttp.postForm("/apps/api/fupanapi/set_nickname")
                    .add("userid", SP.getUserId())
                    .add("nickname",content.get())
                    .toParser(object : ResponseParser<String>() {})
                    .await()

                success(true)
            }
            loadingType = 1
        }
    }

    fun editUserDes(success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.postForm("/apps/api/fupanapi/mydes")
                    .add("userid", SP.getUserId())
                    .add("mydes",content.get())
                    .toParser(object : ResponseParser<String>() {})
                    .await()

                success(true)
            }
            loadingType = 1
        }
    }

}
