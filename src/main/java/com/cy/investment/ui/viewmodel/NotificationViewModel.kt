/*
 * Fetches the system notices for the user id stored in SP and marks all of them read, each through
 * rxHttpRequest with a callback that reports success. The two methods share no state, and
 * notification holds the latest fetched notices for observers.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.Notification
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class NotificationViewModel : BaseViewModel() {

    var notification = MutableLiveData<Notification>()

    /**
     * 获取系统消息
     */
    fun getNotifications(success: (Boolean) -> Unit) {
        rxHttpRequest {
            // The result is stored in notification before success runs, so the callback can read
            // the new value.
            onRequest = {
                notification.value = RxHttp.get("/apps/api/fupanapi/getnotice")
                    .add("userid", SP.userId)
                    .toParser(object : ResponseParser<Notification>() {})
                    .await()
                requestCode = "/apps/api/fupanapi/getnotice"
                success.invoke(true)
            }
        }
    }


    /**
     * 标记全部消息已读
     */
    fun setAllRead(success: (Boolean) -> Unit) {
        rxHttpRequest {
            // The parsed String result is discarded. The call counts as successful once await
            // returns without throwing.
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/read_all")
                    .add("userid", SP.userId)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                requestCode = "/apps/api/fupanapi/read_all"
                success.invoke(true)
            }
        }
    }
}
