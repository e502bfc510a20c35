// Stand-in for com.cy.library's density helper: dp to pixels with the system display metrics.
package com.cy.library.common.ext

import android.content.res.Resources

fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
