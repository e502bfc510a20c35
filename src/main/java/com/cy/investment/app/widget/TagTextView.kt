package com.cy.investment.app.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 标题前带标签的TextView: setContentAndTag puts each tag (e.g. 置顶) as a small white-on-orange
 * label in front of the content.
 */
class TagTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setContentAndTag(content: String?, tags: List<String>) {
        val text = SpannableStringBuilder()
        for (tag in tags) {
            val start = text.length
            text.append(" $tag ")
            val end = text.length
            text.setSpan(BackgroundColorSpan(TAG_COLOR), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(RelativeSizeSpan(0.8f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.append(" ")
        }
        text.append(content.orEmpty())
        this.text = text
    }

    private companion object {
        const val TAG_COLOR = 0xFFFF7A2F.toInt()
    }
}
