// Stand-in for tab_expand's BaseText (com.loper7.tab_expand.text): styles the tab titles of a
// TabLayout, with one size/boldness for the selected tab and another for the rest, and keeps them
// so as the selection changes.
package com.loper7.tab_expand.text

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

open class BaseText {
    private var tabLayout: TabLayout? = null
    private var normalBold = false
    private var selectBold = true
    private var normalSize = 14f
    private var selectSize = 16f

    fun bindTabLayout(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
    }

    fun setNormalTextBold_2(bold: Boolean) = apply { normalBold = bold }
    fun setSelectTextBold_2(bold: Boolean) = apply { selectBold = bold }
    fun setNormalTextSize_2(size: Float) = apply { normalSize = size }
    fun setSelectTextSize_2(size: Float) = apply { selectSize = size }

    fun bind() {
        val tabs = tabLayout ?: return
        for (i in 0 until tabs.tabCount) style(tabs.getTabAt(i) ?: continue)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = style(tab)
            override fun onTabUnselected(tab: TabLayout.Tab) = style(tab)
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun style(tab: TabLayout.Tab) {
        val text = tab.customView as? TextView ?: TextView(tab.view.context).also { tab.customView = it }
        text.text = tab.text
        val selected = tab.isSelected
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) selectSize else normalSize)
        text.typeface = if (if (selected) selectBold else normalBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tabLayout?.tabTextColors?.let { text.setTextColor(it) }
    }
}
