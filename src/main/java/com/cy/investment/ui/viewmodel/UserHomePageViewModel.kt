/*
 * Loads a viewed user's profile and sends set/remove blackname and get/del follow requests about
 * that user. Every request pairs the viewed id in userId with the signed-in id from
 * SP.getUserId(), so userId needs a value before any call. The profile is parsed into hisInfo,
 * while the other four requests drop their parsed String and report only through a callback. All
 * five run through rxHttpRequest with loadingType 1 and their own path as requestCode.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.HisInfo
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class UserHomePageViewModel : BaseViewModel() {

    /**
     * Sent as "userid" by every request here; if it is still unset, its null value is what gets
     * passed to add.
     */
    val userId = MutableLiveData<String>()
    /**
     * Written only by getHisInfo_2, once its request has been awaited and parsed.
     */
    val hisInfo = MutableLiveData<HisInfo>()

    fun getHisInfo_2(){
        rxHttpRequest {
                onRequest = {
                    hisInfo.value =
                        RxHttp.get("/apps/api/fupanapi/taperson")
                            .add("userid", userId.value)
                            .add("myuserid", SP.getUserId())
                            .toParser(object : ResponseParser<HisInfo>() {}).await()
                }
                loadingType = 1
                requestCode = "/apps/api/fupanapi/taperson"
        }
    }

    fun setBlackname(success:(Boolean)->Unit){
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/set_blackname")
                    .add("myuserid", SP.getUserId())
                    .add("userid", userId.value)
                    .toParser(object : ResponseParser<String>() {}).await()
                success(true)
            }
            loadingType = 1
            requestCode = "/apps/api/fupanapi/set_blackname"
        }
    }

    fun removeBlackname(success:(Boolean)->Unit){
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/remove_blackname")
                    .add("myuserid", SP.getUserId())
                    .add("userid", userId.value)
                    .toParser(object : ResponseParser<String>() {}).await()
                success(true)
            }
            loadingType = 1
            requestCode = "/apps/api/fupanapi/remove_blackname"
        }
    }

    fun getFollow(success:(Boolean)->Unit){
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/get_follow")
                    .add("myuserid", SP.getUserId())
                    .add("userid", userId.value)
                    .add("gz",1)
                    .toParser(object : ResponseParser<String>() {}).await()
                success(true)
            }
            loadingType = 1
            requestCode = "/apps/api/fupanapi/get_follow"
        }
    }

    fun delFollow(success:(Boolean)->Unit){
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/del_follow")
                    .add("myuserid", SP.getUserId())
                    .add("userid", userId.value)
                    .toParser(object : ResponseParser<String>() {}).await()
                success(true)
            }
            loadingType = 1
            requestCode = "/apps/api/fupanapi/del_follow"
        }
    }

}
