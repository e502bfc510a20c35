// Stand-in for the Tencent X5/TBS SDK download/install listener (com.tencent.smtt.sdk.TbsListener).
package com.tencent.smtt.sdk

interface TbsListener {
    fun onDownloadFinish(i: Int)
    fun onInstallFinish(i: Int)
    fun onDownloadProgress(progress: Int)
}
