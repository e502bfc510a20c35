package com.cy.investment.app.widget.richeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 富文本编辑器: an EditText whose formatting lives in spans on its text; [html] reads and writes the
 * content as HTML. A command acts on the selection, or with only a cursor on what is typed next.
 */
class RichEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    fun interface OnTextChangeListener {
        fun onTextChange(text: String)
    }

    private var textChangeListener: OnTextChangeListener? = null

    var html: String
        get() = toHtml(text ?: SpannableString(""))
        set(value) {
            val parsed = SpannableStringBuilder(Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT, { placeholder() }, null))
            while (parsed.endsWith("\n")) parsed.delete(parsed.length - 1, parsed.length)
            setText(parsed)
            setSelection(length())
            text?.getSpans(0, length(), ImageSpan::class.java)?.forEach { loadImage(it) }
        }

    fun setOnTextChangeListener(listener: OnTextChangeListener) {
        if (textChangeListener == null) addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                textChangeListener?.onTextChange(html)
            }
        })
        textChangeListener = listener
    }

    fun setEditorFontSize(size: Int) = setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())

    fun setEditorFontColor(color: Int) = super.setTextColor(color)

    fun setEditorBackgroundColor(color: Int) = setBackgroundColor(color)

    fun setBold() = toggleStyle(Typeface.BOLD)

    fun setItalic() = toggleStyle(Typeface.ITALIC)

    /** Colours the selected text (the editor's own text colour is [setEditorFontColor]). */
    override fun setTextColor(color: Int) {
        restyle(ForegroundColorSpan::class.java, { true }, ForegroundColorSpan(color))
    }

    /** A transparent colour takes the highlight away. */
    fun setTextBackgroundColor(color: Int) {
        restyle(BackgroundColorSpan::class.java, { true }, if (Color.alpha(color) == 0) null else BackgroundColorSpan(color))
    }

    /** HTML font size 1..7; 3 is the normal size. */
    fun setFontSize(size: Int) {
        val scale = FONT_SCALES[size.coerceIn(1, 7) - 1]
        restyle(RelativeSizeSpan::class.java, { true }, if (scale == 1f) null else RelativeSizeSpan(scale))
    }

    /** A heading is bold text in a larger size (h1 the largest). */
    fun setHeading(level: Int) {
        setFontSize((7 - level).coerceIn(3, 6))
        if (!isOn(StyleSpan::class.java) { it.style == Typeface.BOLD }) setBold()
    }

    fun setAlignLeft() = align(null)

    fun setAlignCenter() = align(Layout.Alignment.ALIGN_CENTER)

    fun insertImage(url: String, alt: String) {
        val span = EditorImageSpan(placeholder(), url, alt)
        replaceSelection(SpannableString(OBJECT_CHAR).apply { setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
        loadImage(span)
    }

    fun insertLink(href: String, title: String) {
        replaceSelection(SpannableString(title).apply { setSpan(URLSpan(href), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
    }

    fun clearFocusEditor() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(windowToken, 0)
        clearFocus()
    }

    private val selStart get() = minOf(selectionStart, selectionEnd).coerceAtLeast(0)
    private val selEnd get() = maxOf(selectionStart, selectionEnd).coerceAtLeast(0)

    private fun replaceSelection(piece: CharSequence) {
        text?.replace(selStart, selEnd, piece)
    }

    private fun toggleStyle(style: Int) {
        val matches = { span: StyleSpan -> span.style == style }
        restyle(StyleSpan::class.java, matches, if (isOn(StyleSpan::class.java, matches)) null else StyleSpan(style))
    }

    /** Whether a matching span covers the selection, or applies to text typed at the cursor. */
    private fun <T : Any> isOn(type: Class<T>, matches: (T) -> Boolean): Boolean {
        val t = text ?: return false
        val s = selStart
        val e = selEnd
        return t.getSpans(s, e, type).any { span ->
            val a = t.getSpanStart(span)
            val b = t.getSpanEnd(span)
            val flags = t.getSpanFlags(span) and Spanned.SPAN_POINT_MARK_MASK
            val growsAtEnd = flags == Spanned.SPAN_INCLUSIVE_INCLUSIVE || flags == Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            val growsAtStart = flags == Spanned.SPAN_INCLUSIVE_INCLUSIVE || flags == Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            val covers = if (s != e) a <= s && b >= e
            else (a < s && s < b) || (b == s && growsAtEnd) || (a == s && growsAtStart)
            covers && matches(span)
        }
    }

    /** Takes matching spans off the selection (keeping them around it) and puts [newSpan] on it. */
    private fun <T : Any> restyle(type: Class<T>, matches: (T) -> Boolean, newSpan: Any?) {
        val t = text ?: return
        val s = selStart
        val e = selEnd
        for (span in t.getSpans(s, e, type)) {
            if (!matches(span)) continue
            val a = t.getSpanStart(span)
            val b = t.getSpanEnd(span)
            t.removeSpan(span)
            if (a < s) t.setSpan(copy(span), a, s, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (b > e) t.setSpan(copy(span), e, b, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        if (newSpan != null) {
            t.setSpan(newSpan, s, e, if (s == e) Spanned.SPAN_INCLUSIVE_INCLUSIVE else Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    private fun copy(span: Any): Any = when (span) {
        is StyleSpan -> StyleSpan(span.style)
        is ForegroundColorSpan -> ForegroundColorSpan(span.foregroundColor)
        is BackgroundColorSpan -> BackgroundColorSpan(span.backgroundColor)
        is RelativeSizeSpan -> RelativeSizeSpan(span.sizeChange)
        else -> span
    }

    /** Sets the alignment of the paragraphs the selection touches (null: the normal one). */
    private fun align(alignment: Layout.Alignment?) {
        val t = text ?: return
        val start = t.lastIndexOf('\n', selStart - 1) + 1
        val end = t.indexOf('\n', selEnd).let { if (it < 0) t.length else it }
        t.getSpans(start, end, AlignmentSpan::class.java).forEach { t.removeSpan(it) }
        if (alignment != null) t.setSpan(AlignmentSpan.Standard(alignment), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }

    private fun placeholder(): Drawable = ColorDrawable(0xFFEEEEEE.toInt()).apply {
        val w = imageWidth()
        setBounds(0, 0, w, w * 9 / 16)
    }

    private fun imageWidth() = (width - paddingLeft - paddingRight).takeIf { it > 0 }
        ?: (resources.displayMetrics.widthPixels * 0.9f).toInt()

    /** Loads the span's picture and puts it in place of the placeholder. */
    private fun loadImage(span: ImageSpan) {
        val url = span.source ?: return
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val t = text ?: return
                val start = t.getSpanStart(span)
                if (start < 0) return
                val end = t.getSpanEnd(span)
                val w = minOf(imageWidth(), resource.width.coerceAtLeast(1))
                val image = BitmapDrawable(resources, resource).apply {
                    setBounds(0, 0, w, w * resource.height / resource.width.coerceAtLeast(1))
                }
                t.removeSpan(span)
                t.setSpan(EditorImageSpan(image, url, (span as? EditorImageSpan)?.alt), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private class EditorImageSpan(drawable: Drawable, source: String, val alt: String?) : ImageSpan(drawable, source)

    private fun toHtml(t: Spanned): String {
        val out = StringBuilder()
        var start = 0
        while (start <= t.length) {
            val end = t.indexOf('\n', start).let { if (it < 0) t.length else it }
            val centred = t.getSpans(start, end, AlignmentSpan::class.java).any { it.alignment == Layout.Alignment.ALIGN_CENTER }
            if (centred) out.append("<div style=\"text-align:center\">")
            inlineHtml(t, start, end, out)
            if (centred) out.append("</div>") else if (end < t.length) out.append("<br>")
            start = end + 1
        }
        return out.toString()
    }

    private fun inlineHtml(t: Spanned, start: Int, end: Int, out: StringBuilder) {
        var i = start
        while (i < end) {
            val next = t.nextSpanTransition(i, end, CharacterStyle::class.java)
            val spans = t.getSpans(i, next, CharacterStyle::class.java)
                .filter { t.getSpanStart(it) < next && t.getSpanEnd(it) > i }
            val close = StringBuilder()
            for (span in spans) {
                val tags = when (span) {
                    is StyleSpan -> when (span.style) {
                        Typeface.BOLD -> "<b>" to "</b>"
                        Typeface.ITALIC -> "<i>" to "</i>"
                        Typeface.BOLD_ITALIC -> "<b><i>" to "</i></b>"
                        else -> null
                    }
                    is ForegroundColorSpan -> "<font color=\"${hex(span.foregroundColor)}\">" to "</font>"
                    is BackgroundColorSpan -> "<span style=\"background-color:${hex(span.backgroundColor)}\">" to "</span>"
                    is RelativeSizeSpan -> "<span style=\"font-size:${span.sizeChange}em\">" to "</span>"
                    is URLSpan -> "<a href=\"${attr(span.url)}\">" to "</a>"
                    else -> null
                } ?: continue
                out.append(tags.first)
                close.insert(0, tags.second)
            }
            val image = spans.firstOrNull { it is ImageSpan } as ImageSpan?
            if (image != null) {
                out.append("<img src=\"").append(attr(image.source.orEmpty())).append('"')
                (image as? EditorImageSpan)?.alt?.let { out.append(" alt=\"").append(attr(it)).append('"') }
                out.append('>')
            } else {
                out.append(escape(t.subSequence(i, next).toString()))
            }
            out.append(close)
            i = next
        }
    }

    private fun hex(color: Int) = String.format("#%06X", color and 0xFFFFFF)

    private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun attr(s: String) = escape(s).replace("\"", "&quot;")

    private companion object {
        const val OBJECT_CHAR = "\uFFFC"
        val FONT_SCALES = floatArrayOf(0.625f, 0.8125f, 1f, 1.125f, 1.5f, 2f, 3f)
    }
}
