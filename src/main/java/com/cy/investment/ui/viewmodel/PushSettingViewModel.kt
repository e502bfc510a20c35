/*
 * Loads the user's push notification settings into observable state and sends each notification
 * toggle to the server. Every request passes the user id from SP as userid. The four setters share
 * one pattern: a GET carrying a status value, read as a flow of strings, where an error reports
 * false and a received body reports true.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.NoticeSetting
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import rxhttp.toFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PushSettingViewModel : BaseViewModel() {
    /**
     * Set only by getNoticeSet, with the parsed response once the awaited request returns.
     */
    val noticeSetting = MutableLiveData<NoticeSetting>()

    /**
     * 消息推送设置
     */
    fun getNoticeSet(success: (Boolean) -> Unit) {
        // The success callback is not invoked on this path, so callers get the result by observing
        // noticeSetting.
        rxHttpRequest {
            onRequest = {
                noticeSetting.value = RxHttp.get("/apps/api/person//get_notice_set")
                    .add("userid",SP.userId)
                    .toParser(object : ResponseParser<NoticeSetting>() {})
                    .await()
            }
        }
    }

    /**
     * Sends status as letter_set and never examines the reply text.
     */
    fun setLetterNotice(status: Int, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/person/set_letter")
                    .add("userid", SP.userId)
                    .add("letter_set", status)
                    .toFlow<String>()
                    .catch { success.invoke(false) }
                    .collect {
                        // Runs once per emitted body, so any reply read as a string counts as
                        // success; an exception thrown by this callback is outside the upstream
                        // catch.
                        success.invoke(true)
                    }
            }
        }
    }

    /**
     * Same flow as setLetterNotice, with status sent as circle_sub.
     */
    fun setCircleSubNotice(status: Int, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/person/set_circlesub")
                    .add("userid", SP.userId)
                    .add("circle_sub", status)
                    .toFlow<String>()
                    .catch { success.invoke(false) }
                    .collect {
                        success.invoke(true)
                    }
            }
        }
    }

    /**
     * Same flow, with status sent as com_set.
     */
    fun setCommentMeNotice(status: Int, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/person/set_com")
                    .add("userid", SP.userId)
                    .add("com_set", status)
                    .toFlow<String>()
                    .catch { success.invoke(false) }
                    .collect {
                        success.invoke(true)
                    }
            }
        }
    }

    /**
     * Same flow, with status sent as circle_set.
     */
    fun setCircleNotice(status: Int, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/person/set_circle")
                    .add("userid", SP.userId)
                    .add("circle_set", status)
                    .toFlow<String>()
                    .catch { success.invoke(false) }
                    .collect {
                        success.invoke(true)
                    }
            }
        }

    }
}
