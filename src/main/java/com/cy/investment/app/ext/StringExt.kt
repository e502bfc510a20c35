/*
 * Helpers that turn HTML and plain strings into display data. One strips tags and non-breaking
 * space entities, one builds a SpannableStringBuilder with a single substring colored, and one
 * collects img src values from HTML. The functions share no state and can be called in any order.
 */
package com.cy.investment.app.ext

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.lc.mvvmhelper.ext.logD
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Tags are removed first, then &nbsp; entities. For example, "<p>a&nbsp;b</p>" becomes "ab".
 */
fun String.stripHT(): String {

    //过滤所有html的标签
    return this.replace("</?[^>]+>".toRegex(), "").replace("<a>\\s*|\t|\r|\n</ a>".toRegex(), "")
        .replace("&nbsp;", "")
}

//获取字符串某段，并改变颜色
fun StringInterceptionChange(
    cString: String,
    string: String,
    color: Int
): SpannableStringBuilder {
    val startIndex = string.indexOf(cString)
    val endIndex = startIndex + cString.length
    val spannableString = SpannableStringBuilder()
    // If cString isn't found, startIndex is -1 and nothing is appended, so the result is an empty
    // builder rather than uncolored text; an empty cString gives indices 0 and 0, which also
    // yields an empty builder. Example: "ab" in "xaby" colors indices 1 to 3, and only the first
    // occurrence is colored.
    if (endIndex != 0 && startIndex != -1) {
        spannableString.append(string)
        val colorSpan = ForegroundColorSpan(color)
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

fun returnImageUrlsFromHtml(htmlCode: String?): List<String>? {
    val imgUrls: MutableList<String> = ArrayList()
    val p: Pattern = Pattern.compile(
        "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>",
        Pattern.CASE_INSENSITIVE
    )
    // A null htmlCode is matched as an empty string, finds nothing, and so returns null.
    val m: Matcher = p.matcher(htmlCode ?: "")
    while (m.find()) {
        // 得到<img />数据
        val group1 = m.group(1)
        // Group 1 is the optional opening quote. Without a quote the captured value can run past
        // spaces into later attributes, so only the text before the first whitespace is kept; with
        // a quote, group 2 stops at the closing quote and is kept whole.
        val src = if (group1 != null) {
            var startIndex = 0
            var endIndex = group1.length - 1
            var hasStart = false
            // Skips characters with code 32 or below at both ends, much like String.trim; if
            // nothing remains, the first whitespace-separated token of group 2 is used.
            loop@ while (startIndex <= endIndex) {
                if (!hasStart) {
                    if (group1[startIndex].code > 32) {
                        hasStart = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (group1[endIndex].code > 32) {
                        break@loop
                    }
                    endIndex--
                }
            }
            if (group1.subSequence(startIndex, endIndex + 1).toString().isEmpty()) {
                m.group(2).split("\\s+".toRegex())[0]
            } else {
                m.group(2)
            }
        } else {
            m.group(2).split("\\s+".toRegex())[0]
        }
        if (src != null) {
            imgUrls.add(src)
        } else {
            logD("圖片路徑獲取失敗")
        }
    }
    // Callers get null, not an empty list, when no image source matched.
    return if (imgUrls.size == 0) null else imgUrls

}
