// Stand-in for the Tencent X5/TBS core downloader (com.tencent.smtt.sdk.TbsDownloader): the
// stand-in core is always present, so there is never anything to download.
package com.tencent.smtt.sdk

import android.content.Context

object TbsDownloader {
    const val DOWNLOAD_OVERSEA_TBS = true

    @JvmStatic
    fun needDownload(context: Context, isOversea: Boolean): Boolean = false

    @JvmStatic
    fun startDownload(context: Context) {}
}
