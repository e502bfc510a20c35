/*
 * Runs two independent home-screen requests: a version check that reports a fixed build number,
 * and a notice-and-letter fetch keyed by the stored user id. Each writes its parsed reply into its
 * own LiveData and is tagged with its endpoint path. If a request throws, that LiveData keeps its
 * previous value.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.NoticeAndLetter
import com.cy.investment.data.response.VersionInfo
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class HomeViewModel : BaseViewModel() {
    //home_check_version
    val versionInfo = MutableLiveData<VersionInfo>()
    var noticeAndLetter = MutableLiveData<NoticeAndLetter>()

    fun checkNewVersion() {
        val url = "/apps/api/fupanapi/check_android_version"
        // Fixed number sent as version_code, so the server's answer is computed against this
        // literal whatever build is installed.
        val currentAppVersion = 113
        rxHttpRequest {
            onRequest {
                versionInfo.value =
                    RxHttp.get(url)
                        .add("version_code", currentAppVersion)
                        .toParser(object : ResponseParser<VersionInfo>() {}).await()
            }
            requestCode = url
        }
    }

    /**
     * 制度和公告
     */
    fun getNoticeAndLetter_2() {
        val url = "/apps/api/fupanapi/get_notice_letter"
        rxHttpRequest {
            onRequest {
                // The user id is read at call time, so each call sends whatever SP.getUserId
                // returns at that moment.
                noticeAndLetter.value = RxHttp.get(url)
                    .add("userid",SP.getUserId())
                    .toParser(object : ResponseParser<NoticeAndLetter>() {})
                    .await()
            }
            requestCode = url
        }
    }

}
