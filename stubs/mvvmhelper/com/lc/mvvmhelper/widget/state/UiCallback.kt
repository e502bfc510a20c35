// Stand-in for the MvvmHelper framework's load-state views (loading, empty, error and their
// scrollable variants for nested-scrolling pages): a centred text, with a spinner while loading;
// tapping the empty or error state calls the screen's onLoadRetry.
package com.lc.mvvmhelper.widget.state

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView

abstract class UiCallback(private val text: String, private val loading: Boolean, private val scrollable: Boolean) {

    fun createView(context: Context, message: String?, onRetry: () -> Unit): View {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            if (loading) addView(ProgressBar(context))
            addView(TextView(context).apply { text = message ?: this@UiCallback.text; gravity = Gravity.CENTER })
            if (!loading) setOnClickListener { onRetry() }
        }
        if (!scrollable) return content
        return NestedScrollView(context).apply {
            isFillViewport = true
            addView(content, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }
}

const val LOADING_TEXT = "加载中..."
const val EMPTY_TEXT = "暂无数据"
const val ERROR_TEXT = "加载失败，点击重试"

class LoadingCallback : UiCallback(LOADING_TEXT, true, false)
class EmptyCallback : UiCallback(EMPTY_TEXT, false, false)
class ErrorCallback : UiCallback(ERROR_TEXT, false, false)
class ScrollableLoadingCallback : UiCallback(LOADING_TEXT, true, true)
class ScrollableEmptyCallback : UiCallback(EMPTY_TEXT, false, true)
class ScrollableErrorCallback : UiCallback(ERROR_TEXT, false, true)
