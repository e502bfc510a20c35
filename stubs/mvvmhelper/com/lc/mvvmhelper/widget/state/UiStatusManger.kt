// Stand-in for the MvvmHelper framework's load-state manager (its loading/empty/error/success
// switcher): the target view is wrapped in a container (taking the target's place, layout params
// and id), and showCallback lays a state view over it while the target is hidden.
package com.lc.mvvmhelper.widget.state

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class UiStatusManger(private val target: View, private val onRetry: () -> Unit) {

    val container: FrameLayout = StateContainer(target.context)
    private val callbacks = HashMap<Class<out UiCallback>, UiCallback>()
    private var stateView: View? = null

    init {
        val lp = target.layoutParams
        (target.parent as? ViewGroup)?.let { parent ->
            val index = parent.indexOfChild(target)
            parent.removeViewAt(index)
            container.id = target.id
            parent.addView(container, index, lp)
        }
        fun size(dimension: Int?) = if (dimension == ViewGroup.LayoutParams.WRAP_CONTENT) dimension else ViewGroup.LayoutParams.MATCH_PARENT
        container.addView(target, FrameLayout.LayoutParams(size(lp?.width), size(lp?.height)))
    }

    /** Shows [callback]'s state view ([message] replaces its text), hiding the target. */
    fun showCallback(callback: Class<out UiCallback>, message: String? = null) {
        val ui = callbacks.getOrPut(callback) { callback.getDeclaredConstructor().newInstance() }
        stateView?.let { container.removeView(it) }
        stateView = ui.createView(container.context, message, onRetry).also {
            container.addView(it, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        target.visibility = View.INVISIBLE
    }

    fun showSuccess() {
        stateView?.let { container.removeView(it) }
        stateView = null
        target.visibility = View.VISIBLE
    }

    /** Carries the target's id but no state of its own, so the target's saved state stays the target's. */
    private class StateContainer(context: Context) : FrameLayout(context) {
        override fun onRestoreInstanceState(state: Parcelable?) = super.onRestoreInstanceState(null)
    }
}
