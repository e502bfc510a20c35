package com.cy.investment.app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 限制输入字数: text longer than [maxLen] characters is cut back to its first [maxLen].
 */
class MaxLengthWatcher(private val maxLen: Int, private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (s.length > maxLen) {
            s.delete(maxLen, s.length)
            editText.setSelection(maxLen)
        }
    }
}
