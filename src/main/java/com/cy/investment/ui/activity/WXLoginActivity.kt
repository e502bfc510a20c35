/*
 * Signs the user in with a phone number and verification code, or through WeChat authorization via
 * ShareSDK, with both paths ending in a view model request that fills the user LiveData. When a
 * user arrives, the observer saves the login in SP, posts login_success on LiveEventBus and then
 * reports the push token, closing the screen in that call's callback. Errors are toasted. A failed
 * push-token report still closes the screen, because the login has already been stored by then.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.cy.investment.app.api.NetUrl
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.WechatData
import com.cy.investment.databinding.ActivityWxloginBinding
import com.cy.investment.ui.viewmodel.WXLoginViewModel
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.textStringTrim
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.net.LoadStatusEntity

/**
 * 登录：手机号+验证码，或微信授权
 */
class WXLoginActivity : BaseActivity<WXLoginViewModel, ActivityWxloginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("登录", hideMore = true, onBack = { finish() })
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.tvGetCode, mBind.btnLogin, mBind.tvWechatLogin) {
            // Both fields are read and trimmed on every click, including the WeChat one where they
            // go unused, so input of only spaces counts as empty.
            val phone = mBind.etPhone.textStringTrim()
            val code = mBind.etCode.textStringTrim()
            when (it.id) {
                // The code request needs only the phone, and whatever message its callback returns
                // is shown as a toast.
                mBind.tvGetCode.id -> if (phone.isEmpty()) toast("请输入手机号") else mViewModel.getCode(phone) { msg -> toast(msg) }
                // Checks run phone first, so with both fields empty only the phone prompt appears.
                mBind.btnLogin.id -> when {
                    phone.isEmpty() -> toast("请输入手机号")
                    code.isEmpty() -> toast("请输入验证码")
                    else -> mViewModel.phoneLogin(phone, code)
                }
                mBind.tvWechatLogin.id -> wechatLogin()
            }
        }
    }

    /**
     * 微信授权，成功后用微信用户信息登录
     */
    private fun wechatLogin() {
        // The listener must be set before showUser below, or the result of that call is not
        // delivered here.
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        wechat.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform, action: Int, res: HashMap<String, Any>?) {
                // exportData() returns the platform's stored authorization record as a JSON
                // string, which Gson maps onto WechatData before it is sent to the login request.
                mViewModel.wechatLogin(Gson().fromJson(platform.db.exportData(), WechatData::class.java))
            }

            override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                toast(throwable.message)
            }

            override fun onCancel(platform: Platform, action: Int) {
                toast("取消登录")
            }
        }
        // Starts authorization and the profile request for the current account, with the outcome
        // arriving in the listener above.
        wechat.showUser(null)
    }

    override fun onRequestSuccess() {
        mViewModel.user.observe(this) {
            // Login state is written before the push-token call, so it persists even if that
            // report fails.
            SP.isLogin = true
            SP.userId = it.id
            SP.userName = it.nickname
            SP.userAvatar = it.img
            // Screens listening for login_success learn of the login here, before this screen
            // closes.
            LiveEventBus.get<Boolean>("login_success").post(true)
            // 上报推送token后关闭
            mViewModel.pushToken { finish() }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Phone login, code and WeChat login errors leave the screen open so the user can retry.
        // Only the push-token failure below closes it.
        toast(loadStatus.errorMessage)
        // 已登录，推送token上报失败也关闭
        if (loadStatus.requestCode == NetUrl.get_pushtoken) finish()
    }
}
