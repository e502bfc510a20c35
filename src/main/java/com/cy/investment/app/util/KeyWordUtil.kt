package com.cy.investment.app.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

/**
 * 搜索关键字高亮
 */
object KeyWordUtil {

    /** Every occurrence of [keyword] in [text], ignoring case, is shown in [color]. */
    fun matcherSearchTitle(color: Int, text: String?, keyword: String?): SpannableString {
        val result = SpannableString(text.orEmpty())
        if (keyword.isNullOrEmpty()) return result
        val matcher = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(result)
        while (matcher.find()) {
            result.setSpan(ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }
}
