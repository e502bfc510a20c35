// Stand-in for the MvvmHelper framework's view extensions: visibility, debounced clicks, keyboard,
// text of an input.
package com.lc.mvvmhelper.ext

import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

fun View.gone() { visibility = View.GONE }
fun View.visible() { visibility = View.VISIBLE }
fun View.inVisible() { visibility = View.INVISIBLE }

/** One [block] for all [views]; a second click on any of them within [interval] ms is dropped. */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, block: (View) -> Unit) {
    var last = 0L
    views.forEach {
        it?.setOnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            if (now - last >= interval) {
                last = now
                block(view)
            }
        }
    }
}

@JvmName("setOnclickNoRepeatAll")
fun Array<out View?>.setOnclickNoRepeat(interval: Long = 500, block: (View) -> Unit) =
    setOnclickNoRepeat(*this, interval = interval, block = block)

fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach { it?.setOnClickListener(onClick) }
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

fun View.openKeyboard() {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("openKeyboardOf")
fun openKeyboard(view: View) = view.openKeyboard()

val TextView.textString: String get() = text.toString()

fun TextView.textString(): String = text.toString()

fun TextView.textStringTrim(): String = text.toString().trim()

/** [action] gets the text after each change. */
fun EditText.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = action(s.toString())
    })
}
