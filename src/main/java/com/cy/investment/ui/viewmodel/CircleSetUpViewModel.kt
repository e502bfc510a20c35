/*
 * Sends changes to a circle's settings and membership to the server, one method per action, each
 * wrapped in rxHttpRequest with loadingType set to 1. Every request reads the circle id from
 * circleDetail when it runs, so circleDetail must be filled first; if its value or data is null,
 * the id added is null. Results go back through each method's success callback, which in most
 * methods runs only after await returns without throwing.
 */
package com.cy.investment.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.CircleDetail
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.ext.rxHttpRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CircleSetUpViewModel : BaseViewModel() {
    /**
     * This is shared state for every request below: the caller sets it, and these methods only
     * read circle_id from it.
     */
    val circleDetail = MutableLiveData<CircleDetail>()

    //设置是否允许后台发言
    fun adminSpeak(status: Int, success: (result: Boolean) -> Unit) {
        rxHttpRequest {
            // success(true) is reached only if await returns; a thrown error skips it, so this
            // callback never reports a failure.
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/circle_owner?")
                    .add("circle_id", circleDetail.value?.data?.circle_id)
                    .add("userid", SP.getUserId())
                    .add("circler_talk", status)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
            loadingType = 1
        }
    }


    //审核公告
    fun audit(status: Int, success: (result: Boolean) -> Unit) {
        rxHttpRequest {
            // toParser only builds the call; the request itself happens when the flow below runs
            // await.
            onRequest = {
                val await = RxHttp.get("/apps/api/fupanapi/open_exa?")
                    .add("circle_id", circleDetail.value?.data?.circle_id)
                    .add("userid", SP.getUserId())
                    .add("open_status", status)
                    .toParser(object : ResponseParser<String>() {})
                flow {
                    emit(await.await())
                }.catch {
                    // This catches errors thrown upstream by await, so a failed request reports
                    // false. An error thrown inside the collect block is downstream and is not
                    // caught here.
                    success(false)
                }.collect {
                    success(true)
                }

            }
            loadingType = 1
        }
    }

    //审核公告
    fun openAudit(verify: String, success: (result: Boolean) -> Unit) {
        rxHttpRequest {
            // This follows the same path as adminSpeak, but sends the review setting as the string
            // verify to the circleapi endpoint instead of open_status.
            onRequest = {
                RxHttp.get("/apps/api/circleapi/open_exa?")
                    .add("circle_id", circleDetail.value?.data?.circle_id)
                    .add("userid", SP.getUserId())
                    .add("verify", verify)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
            loadingType = 1
        }
    }

    fun banNewUsers(status: Int, success: (result: Boolean) -> Unit) {
        rxHttpRequest {
            // new_join carries the status unchanged, and success(true) follows only a completed
            // await.
            onRequest = {
                RxHttp.get("/apps/api/circleapi/new_user_set?")
                    .add("circle_id", circleDetail.value?.data?.circle_id)
                    .add("userid", SP.getUserId())
                    .add("new_join", status)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
            loadingType = 1
        }
    }

    fun uploadCircleImg(imagePath: Uri?, success: (url: String) -> Unit) {
        rxHttpRequest {
            // The parsed string body is handed to success unchanged, and the circle id is sent
            // under the key circleid.
            onRequest = {
                val result = RxHttp.postForm("/apps/api/fupanapi/upload_circletx_img?")
                    .addPart(appContext, "file", imagePath)
                    .add("circleid", circleDetail.value?.data?.circle_id)
                    .add("userid", SP.getUserId())
                    .toParser(object : ResponseParser<String>() {})
                    .await()

                success(result)
            }
            loadingType = 1
        }
    }

    //取消定阅圈子
    fun circlCancel(success: (result: Boolean) -> Unit) {
        rxHttpRequest {
            // Only the circle id is sent, under the key id; no user id is added.
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/circle_cancel?")
                    .add("id", circleDetail.value?.data?.circle_id)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
            loadingType = 1
        }
    }

    //退出圈子
    fun quitCircle(success: (result: Boolean) -> Unit) {
        rxHttpRequest {
            // The response is parsed as Boolean, so the server's answer is passed straight through
            // and success can receive false without any exception.
            onRequest = {
                val result = RxHttp.get("/apps/api/fupanapi/circle_out")
                    .add("circle_id", circleDetail.value?.data?.circle_id)
                    .add("userid", SP.getUserId())
                    .toParser(object : ResponseParser<Boolean>() {})
                    .await()
                success(result)
            }
            loadingType = 1
        }
    }


}
