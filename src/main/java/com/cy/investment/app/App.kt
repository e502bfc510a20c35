package com.cy.investment.app

import android.app.Application
import android.util.Log
import com.cy.investment.app.api.NetHttpClient
import com.cy.investment.app.api.NetUrl
import com.cy.investment.app.util.SP
import com.cy.investment.app.util.X5App
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.base.MvvmHelper
import com.mob.MobSDK
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.tencent.mmkv.MMKV
import rxhttp.RxHttpPlugins

/**
 * 应用入口：在任何页面之前初始化框架、存储、网络和事件总线.
 * The system property "investment.baseUrl" points relative request paths at another server
 * (NetUrl.BASE_URL otherwise).
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        MvvmHelper.init(this)
        MMKV.initialize(this)
        RxHttpPlugins.init(NetHttpClient.getDefaultOkHttpClient().build())
            .setDefaultDomain(System.getProperty("investment.baseUrl") ?: NetUrl.BASE_URL)
        LiveEventBus.config().lifecycleObserverAlwaysActive(true).autoClear(false)
        // 用户同意隐私政策后（HomeActivity 发出 initSdk）才启动第三方 SDK
        LiveEventBus.get<Any>("initSdk").observeForever {
            X5App.initX5app(this)
            MobSDK.submitPolicyGrantResult(true)
            XGPushManager.registerPush(this, object : XGIOperateCallback {
                override fun onSuccess(data: Any?, flag: Int) {
                    // 推送token，登录和退出登录时上报
                    SP.pushToken = data.toString()
                }

                override fun onFail(data: Any?, errCode: Int, msg: String?) {
                    Log.d("TPush", "注册失败：$errCode $msg")
                }
            })
        }
    }
}
