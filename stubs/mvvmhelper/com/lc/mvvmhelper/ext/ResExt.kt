// Stand-in for the MvvmHelper framework's resource extensions: colours, drawables, strings of the
// application, and a coloured span.
package com.lc.mvvmhelper.ext

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.lc.mvvmhelper.base.appContext

fun getColorExt(id: Int): Int = ContextCompat.getColor(appContext, id)

fun getDrawableExt(id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)

fun getStringExt(id: Int): String = appContext.getString(id)

/** This text with [start, end) in the colour resource [colorId]. */
fun String.getSpannableString(start: Int, end: Int, colorId: Int): SpannableStringBuilder =
    SpannableStringBuilder(this).apply {
        setSpan(ForegroundColorSpan(getColorExt(colorId)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

@JvmName("spannableStringOf")
fun getSpannableString(text: String, start: Int, end: Int, colorId: Int) = text.getSpannableString(start, end, colorId)
