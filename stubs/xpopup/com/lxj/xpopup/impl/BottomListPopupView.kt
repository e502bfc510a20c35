// Stand-in for XPopup's BottomListPopupView (com.lxj.xpopup.impl): a title and a list of rows at
// the bottom of the screen; tapping a row closes the popup and reports its position and text.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * Builds a bold title, shown only when non-empty, and one padded row per string inside a
 * ScrollView; tapping a row dismisses first, then reports that row's index and text.
 */
class BottomListPopupView(
    context: Context,
    private val title: CharSequence?,
    private val data: Array<String>,
    private val selectListener: OnSelectListener?,
) : BottomPopupView(context) {

    override fun onCreate() {
        val pad = (14 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        if (!title.isNullOrEmpty()) {
            list.addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTypeface(typeface, Typeface.BOLD)
                setPadding(pad, pad, pad, pad)
            })
        }
        data.forEachIndexed { position, item ->
            list.addView(TextView(context).apply {
                text = item
                gravity = Gravity.CENTER
                textSize = 15f
                setPadding(pad, pad, pad, pad)
                setOnClickListener {
                    dismiss()
                    selectListener?.onSelect(position, item)
                }
            })
        }
        addView(ScrollView(context).apply { addView(list) })
    }
}
