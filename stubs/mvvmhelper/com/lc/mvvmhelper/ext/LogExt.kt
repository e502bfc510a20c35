// Stand-in for the MvvmHelper framework's log extensions (logD/logE): a message to logcat under a tag.
// The receiver forms are typed (numbers, text, collections) so that inside a class a plain
// logD("msg") means the message, not the class with "msg" as tag.
package com.lc.mvvmhelper.ext

import android.util.Log

private const val TAG = "MvvmHelper"

fun logD(msg: Any?, tag: String = TAG) {
    Log.d(tag, msg.toString())
}

fun logE(msg: Any?, tag: String = TAG) {
    Log.e(tag, msg.toString())
}

fun Number.logD(tag: String = TAG) = logD(this as Any, tag)
fun CharSequence.logD(tag: String = TAG) = logD(this as Any, tag)
fun Collection<*>?.logD(tag: String = TAG) = logD(this as Any?, tag)
fun String?.logE(tag: String = TAG) = logE(this as Any?, tag)
