// Stand-in for the Tencent X5/TBS SDK entry point (com.tencent.smtt.sdk.QbSdk). The X5 engine is
// not rebuilt here: its "core" is reported as loaded, and documents open in the plain TbsReaderView.
package com.tencent.smtt.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

object QbSdk {

    interface PreInitCallback {
        fun onCoreInitFinished()
        fun onViewInitFinished(arg0: Boolean)
    }

    private val settings = HashMap<String, Any>()
    private var downloadWithoutWifi = false
    private var listener: TbsListener? = null

    @JvmStatic
    fun initTbsSettings(map: Map<String, Any>) {
        settings.putAll(map)
    }

    @JvmStatic
    fun setDownloadWithoutWifi(enable: Boolean) {
        downloadWithoutWifi = enable
    }

    @JvmStatic
    fun setTbsListener(tbsListener: TbsListener) {
        listener = tbsListener
    }

    /** Reports the core as loaded, later on the main thread, as the real SDK does after its init. */
    @JvmStatic
    fun initX5Environment(context: Context, callback: PreInitCallback?) {
        Handler(Looper.getMainLooper()).post {
            callback?.onCoreInitFinished()
            callback?.onViewInitFinished(true)
        }
    }
}
