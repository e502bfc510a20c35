// Stand-in for the Tencent X5/TBS document reader (com.tencent.smtt.sdk.TbsReaderView). The
// document renderer is not rebuilt: this plain view opens the downloaded file by its path and
// shows its name (and size).
package com.tencent.smtt.sdk

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import java.io.File

class TbsReaderView(context: Context, private val callback: ReaderCallback?) : FrameLayout(context) {

    fun interface ReaderCallback {
        fun onCallBackAction(actionType: Int?, args: Any?, result: Any?)
    }

    private val fileView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(fileView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** True for the document types the reader opens. */
    fun preOpen(fileType: String, isPreview: Boolean): Boolean =
        fileType.lowercase() in setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt")

    /** Reads "filePath" from the bundle; an unreadable file shows nothing. */
    fun openFile(bundle: Bundle) {
        val file = File(bundle.getString("filePath") ?: return)
        if (!file.canRead()) return
        fileView.text = "${file.name}\n${file.length()} B"
        callback?.onCallBackAction(0, file.path, null)
    }

    fun onStop() {}
}
