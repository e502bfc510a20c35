// Stand-in for KLog (com.socks.library): the one call the app makes, written to android.util.Log.
package com.socks.library

import android.util.Log

object KLog {
    private const val TAG = "KLog"

    @JvmStatic
    fun d(msg: Any?) {
        Log.d(TAG, msg.toString())
    }
}
