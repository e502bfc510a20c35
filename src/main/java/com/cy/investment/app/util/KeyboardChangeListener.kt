package com.cy.investment.app.util

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * 软键盘显示/隐藏监听: watches the window's visible area; when the soft keyboard takes more than a
 * quarter of the screen it counts as shown, and each change is reported with the keyboard height.
 */
class KeyboardChangeListener(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    fun interface KeyboardListener {
        fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int)
    }

    private val content = activity.window.decorView
    private var listener: KeyboardListener? = null
    private var showing = false

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setKeyboardListener(listener: KeyboardListener) {
        this.listener = listener
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        content.getWindowVisibleDisplayFrame(visible)
        val screenHeight = content.rootView.height
        val keyboardHeight = screenHeight - visible.bottom
        val show = screenHeight > 0 && keyboardHeight > screenHeight / 4
        if (show != showing) {
            showing = show
            listener?.onKeyboardChange(show, if (show) keyboardHeight else 0)
        }
    }
}
