package com.cy.investment.app

import android.app.Application
import com.cy.investment.app.api.NetHttpClient
import com.cy.investment.app.api.NetUrl
import com.cy.investment.app.util.X5App
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.base.MvvmHelper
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
            // TODO(coordinator): start the share SDK (MobSDK) and push (XGPushManager) stand-ins here.
        }
    }
}
