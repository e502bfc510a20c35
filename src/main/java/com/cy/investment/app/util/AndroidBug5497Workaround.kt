package com.cy.investment.app.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 全屏/沉浸式页面下软键盘遮挡输入框的处理: resizes the content view to the part of the window the
 * keyboard leaves visible, which adjustResize does not do for full-screen windows.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    private val child: View = (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
    private val params = child.layoutParams
    private var usableHeightPrevious = 0

    init {
        child.viewTreeObserver.addOnGlobalLayoutListener { resize() }
    }

    private fun resize() {
        val visible = Rect()
        child.getWindowVisibleDisplayFrame(visible)
        val usableHeight = visible.bottom - visible.top
        val fullHeight = child.rootView.height
        if (usableHeight == usableHeightPrevious || fullHeight <= 0) return
        val keyboard = fullHeight - usableHeight
        params.height = if (keyboard > fullHeight / 4) usableHeight else ViewGroup.LayoutParams.MATCH_PARENT
        child.requestLayout()
        usableHeightPrevious = usableHeight
    }

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}
