// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): the popup is a FrameLayout holding
// getImplLayoutId(), shown in an android.app.Dialog. It is a LifecycleOwner (created on first
// show, resumed while shown, destroyed on dismiss when isDestroyOnDismiss is set).
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** The options XPopup.Builder sets on a popup. */
class PopupInfo {
    var autoOpenSoftInput = false
    /**
     * Ignored in this stub: the popup always goes in a Dialog, whereas XPopup in view mode adds it
     * to the activity's own view tree.
     */
    var isViewMode = false
    var isDestroyOnDismiss = false
    var hasShadowBg = true
    var moveUpToKeyboard = true
    /**
     * Ignored in this stub: nothing can be dragged, whereas XPopup lets a bottom popup be dragged
     * down to dismiss it.
     */
    var enableDrag = true
    var dismissOnBackPressed = true
    var dismissOnTouchOutside = true
}

abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {
    var popupInfo = PopupInfo()
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
    private var created = false
    private var shownDialog: Dialog? = null

    /** The dialog that shows this popup (made on first use). */
    val dialog: Dialog
        get() = shownDialog ?: makeDialog().also { shownDialog = it }

    protected open fun getImplLayoutId(): Int = 0
    protected open fun onCreate() {}
    protected open fun onShow() {}
    protected open fun onDismiss() {}
    protected open fun getMaxWidth(): Int = 0
    protected open fun getMaxHeight(): Int = 0

    /** Where the window sits: centre, bottom or the whole screen. */
    protected open fun windowGravity(): Int = Gravity.CENTER

    open fun show(): BasePopupView {
        if (registry.currentState == Lifecycle.State.DESTROYED) return this
        val d = dialog
        if (!created) {
            created = true
            if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
            // the popup's layout sits in the middle of its window, as XPopup places it
            (getChildAt(0)?.layoutParams as? LayoutParams)?.gravity = Gravity.CENTER
            registry.currentState = Lifecycle.State.CREATED
            onCreate()
        }
        if (!d.isShowing) {
            d.show()
            registry.currentState = Lifecycle.State.RESUMED
            onShow()
        }
        return this
    }

    open fun dismiss() {
        shownDialog?.dismiss()
    }

    private fun afterDismiss() {
        if (!created) return
        registry.currentState = Lifecycle.State.CREATED
        onDismiss()
        if (popupInfo.isDestroyOnDismiss) registry.currentState = Lifecycle.State.DESTROYED
    }

    private fun makeDialog(): Dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(this@BasePopupView)
        setCancelable(popupInfo.dismissOnBackPressed)
        setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside)
        setOnDismissListener { afterDismiss() }
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val gravity = windowGravity()
            setGravity(gravity)
            val screen = context.resources.displayMetrics
            when (gravity) {
                Gravity.CENTER -> setLayout(
                    getMaxWidth().takeIf { it > 0 } ?: (screen.widthPixels * 0.85f).toInt(),
                    getMaxHeight().takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
                )
                Gravity.BOTTOM -> setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                else -> setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            if (!popupInfo.hasShadowBg) clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            var soft = if (popupInfo.moveUpToKeyboard) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            if (popupInfo.autoOpenSoftInput) soft = soft or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            setSoftInputMode(soft)
        }
    }
}
