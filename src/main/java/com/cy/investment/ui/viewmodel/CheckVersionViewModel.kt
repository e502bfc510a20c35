/*
 * Sends this build's BuildConfig.VERSION_CODE to the server and publishes the parsed VersionInfo,
 * possibly null, through versionInfo for observers to decide on an update.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.BuildConfig
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.VersionInfo
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CheckVersionViewModel : BaseViewModel() {

    val versionInfo: MutableLiveData<VersionInfo?> = MutableLiveData()
    fun checkNewVersion() {
        rxHttpRequest {
            onRequest {
                // If await throws, this assignment is skipped and versionInfo keeps its earlier
                // value.
                versionInfo.value = RxHttp.get("/apps/api/fupanapi/check_android_version")
                    .add("version_code",BuildConfig.VERSION_CODE)
                    .toParser<VersionInfo?>(object : ResponseParser<VersionInfo?>() {}).await()
            }
            requestCode = "/apps/api/fupanapi/check_android_version"
        }
    }
}
