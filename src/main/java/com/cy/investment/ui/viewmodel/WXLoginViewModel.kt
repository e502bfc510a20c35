/*
 * Sends the login-related requests through rxHttpRequest blocks: asking for a verification code,
 * logging in by phone and code, logging in with WeChat data, and reporting the push token. The two
 * login calls put the parsed UserInfo into user for the screen to observe. getCode and pushToken
 * report back through callbacks instead. Each block sets requestCode to the endpoint it calls, and
 * every block except pushToken's sets loadingType to 1.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.NetUrl
import com.cy.investment.app.api.toResponse
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.UserInfo
import com.cy.investment.data.response.WechatData
import com.google.gson.Gson
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.param.RxHttp

/**
 * 登录：手机号验证码登录、微信登录
 */
class WXLoginViewModel : BaseViewModel() {

    /** 登录成功的用户 */
    val user = MutableLiveData<UserInfo>()

    /**
     * 获取验证码
     */
    fun getCode(phone: String, success: (String) -> Unit) {
        rxHttpRequest {
            // The parsed reply reaches success only after await returns, so a failed request
            // throws before success runs.
            onRequest = {
                success(RxHttp.get(NetUrl.reg_login_code).add("phone", phone).toResponse<String>().await())
            }
            loadingType = 1
            requestCode = NetUrl.reg_login_code
        }
    }

    /**
     * 手机号验证码登录
     */
    fun phoneLogin(phone: String, code: String) {
        rxHttpRequest {
            // user is set only after await returns without throwing, so observers get a value only
            // for a successful login.
            onRequest = {
                user.value = RxHttp.postForm(NetUrl.app_logins)
                    .add("phone", phone)
                    .add("code", code)
                    .toResponse<UserInfo>()
                    .await()
            }
            loadingType = 1
            requestCode = NetUrl.app_logins
        }
    }

    /**
     * 微信登录：授权得到的微信用户信息逐项上传
     */
    fun wechatLogin(data: WechatData) {
        rxHttpRequest {
            // Gson turns data into a JSON object, and each top-level property becomes one form
            // field under its own name. Gson leaves null properties out by default, so those are
            // not sent. Any value that is an object or an array makes asString throw.
            onRequest = {
                user.value = RxHttp.postForm(NetUrl.app_login)
                    .apply { Gson().toJsonTree(data).asJsonObject.entrySet().forEach { add(it.key, it.value.asString) } }
                    .toResponse<UserInfo>()
                    .await()
            }
            loadingType = 1
            requestCode = NetUrl.app_login
        }
    }

    /**
     * 上报推送token（login=0 登录）
     */
    fun pushToken(success: () -> Unit) {
        rxHttpRequest {
            // The reply is awaited and dropped. success runs only if the request did not throw.
            // The token and userid are read from SP when the request runs, so both must already be
            // stored.
            onRequest = {
                RxHttp.get(NetUrl.get_pushtoken)
                    .add("token", SP.pushToken)
                    .add("userid", SP.userId)
                    .add("dev_type", 0)
                    .add("login", 0)
                    .toResponse<String>()
                    .await()
                success()
            }
            // No loadingType is set here, unlike the other three requests.
            requestCode = NetUrl.get_pushtoken
        }
    }
}
