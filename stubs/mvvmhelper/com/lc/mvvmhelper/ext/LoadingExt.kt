// Stand-in for the MvvmHelper framework's loading dialog (showLoadingExt / dismissLoadingExt), also
// shown by requests with loadingType 1.
package com.lc.mvvmhelper.ext

import android.app.Activity
import android.app.ProgressDialog

private var loadingDialog: ProgressDialog? = null

@Suppress("DEPRECATION")
fun Activity.showLoadingExt(message: String = "请求网络中...") {
    if (isFinishing) return
    loadingDialog?.takeIf { it.isShowing && it.ownerActivity === this }?.let { it.setMessage(message); return }
    loadingDialog?.dismiss()
    loadingDialog = ProgressDialog(this).apply {
        setOwnerActivity(this@showLoadingExt)
        setMessage(message)
        setCanceledOnTouchOutside(false)
        show()
    }
}

fun Activity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
