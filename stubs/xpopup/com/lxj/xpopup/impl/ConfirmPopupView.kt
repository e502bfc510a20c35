// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl): title, content, cancel and confirm.
// With a bindLayoutId the caller's layout is inflated and its views are found by the ids
// tv_title, tv_content, tv_cancel, tv_confirm (and et_input for the input popup); without one the
// popup builds plain views of its own.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * Labels come from fields that must be set before onCreate runs. With a nonzero bindLayoutId,
 * views are looked up by name in the app's package, and any id that is not found leaves that view
 * null and skipped; with zero, plain views are built instead. Each button dismisses before calling
 * its listener, and confirm goes through onConfirmClick so subclasses can replace it.
 */
open class ConfirmPopupView(context: Context, private val bindLayoutId: Int) : CenterPopupView(context) {
    var title: CharSequence? = null
    var content: CharSequence? = null
    var cancelText: CharSequence? = null
    var confirmText: CharSequence? = null
    var isHideCancel = false
    var confirmListener: OnConfirmListener? = null
    var cancelListener: OnCancelListener? = null

    protected var titleView: TextView? = null
    protected var contentView: TextView? = null
    protected var cancelView: TextView? = null
    protected var confirmView: TextView? = null
    protected var inputView: EditText? = null

    /** Whether this popup has an input field. */
    protected open val hasInput = false

    override fun getImplLayoutId(): Int = bindLayoutId

    override fun onCreate() {
        if (bindLayoutId != 0) {
            titleView = find("tv_title")
            contentView = find("tv_content")
            cancelView = find("tv_cancel")
            confirmView = find("tv_confirm")
            inputView = find("et_input")
        } else {
            buildPlainViews()
        }
        titleView?.apply { if (title.isNullOrEmpty()) visibility = View.GONE else text = title }
        contentView?.apply { if (content.isNullOrEmpty()) visibility = View.GONE else text = content }
        cancelText?.let { cancelView?.text = it }
        confirmText?.let { confirmView?.text = it }
        if (isHideCancel) cancelView?.visibility = View.GONE
        cancelView?.setOnClickListener {
            dismiss()
            cancelListener?.onCancel()
        }
        confirmView?.setOnClickListener {
            dismiss()
            onConfirmClick()
        }
    }

    protected open fun onConfirmClick() {
        confirmListener?.onConfirm()
    }

    private fun <T : View> find(name: String): T? {
        val id = resources.getIdentifier(name, "id", context.packageName)
        return if (id == 0) null else findViewById(id)
    }

    private fun buildPlainViews() {
        val pad = (16 * resources.displayMetrics.density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad / 2)
        }
        titleView = TextView(context).apply { textSize = 17f; setTypeface(typeface, Typeface.BOLD) }
        contentView = TextView(context).apply { setPadding(0, pad / 2, 0, 0) }
        box.addView(titleView)
        box.addView(contentView)
        if (hasInput) {
            inputView = EditText(context)
            box.addView(inputView)
        }
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        cancelView = TextView(context).apply { text = "取消"; setPadding(pad, pad, pad, pad / 2) }
        confirmView = TextView(context).apply { text = "确定"; setPadding(pad, pad, 0, pad / 2) }
        buttons.addView(cancelView)
        buttons.addView(confirmView)
        box.addView(buttons)
        addView(box)
    }
}
