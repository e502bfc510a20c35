// Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup.impl): a confirm popup with an input
// field (id et_input in a caller's layout); confirm hands the typed text to the listener.
package com.lxj.xpopup.impl

import android.content.Context
import com.lxj.xpopup.interfaces.OnInputConfirmListener

class InputConfirmPopupView(context: Context, bindLayoutId: Int) : ConfirmPopupView(context, bindLayoutId) {
    var inputContent: CharSequence? = null
    var hint: CharSequence? = null
    var inputConfirmListener: OnInputConfirmListener? = null

    override val hasInput = true

    override fun onCreate() {
        super.onCreate()
        inputView?.apply {
            this@InputConfirmPopupView.hint?.let { setHint(it) }
            inputContent?.let { setText(it) }
            requestFocus()
        }
    }

    override fun onConfirmClick() {
        inputConfirmListener?.onConfirm(inputView?.text?.toString() ?: "")
    }
}
