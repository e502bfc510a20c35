/*
 * Sets up the X5 web core. It applies loader settings and allows downloads on mobile networks. It
 * logs download and install events, downloads the core when needed, and then initialises the
 * environment. Finally it stores and broadcasts whether the core loaded.
 */
package com.cy.investment.app.util

import android.content.Context
import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.logD
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener
import java.util.HashMap

object X5App {

    fun initX5app(context: Context) {
        // These settings are applied before initX5Environment is called at the end.
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        //移动网络下是否允许自动下载内核
        QbSdk.setDownloadWithoutWifi(true)
        // The listener only logs the codes and progress values; nothing acts on them.
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(i: Int) {
                i.logD("X5App")
            }

            override fun onInstallFinish(i: Int) {
                i.logD("X5App")
            }

            override fun onDownloadProgress(progress: Int) {
                progress.logD("X5App")
            }
        })
        // 启动下载
        if (TbsDownloader.needDownload(context, TbsDownloader.DOWNLOAD_OVERSEA_TBS)) {
            // Starts only when needDownload returns true for the DOWNLOAD_OVERSEA_TBS flag.
            TbsDownloader.startDownload(context)
        }
        val cb = object : QbSdk.PreInitCallback {

            override fun onViewInitFinished(arg0: Boolean) {
                Log.d("X5App", " 内核加载 $arg0")
                // The result is saved through SP before it is posted on the "X5App" channel, so
                // later readers and current observers get the same value.
                SP.setLoadX5App(arg0)
                //通知x5内核加载结果
                LiveEventBus.get<Boolean>("X5App").post(arg0)
            }

            override fun onCoreInitFinished() {
                Log.d("X5App", "内核初始化完成")
            }

        }

        //x5内核初始化接口
        QbSdk.initX5Environment(context, cb)
    }
}
