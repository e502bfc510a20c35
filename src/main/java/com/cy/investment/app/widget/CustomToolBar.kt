/*
 * A toolbar view that inflates toolbar_layout_custom into itself and hands out its parts: back
 * icon, more icon, plain menu text, backgrounded menu text, the main and middle titles, and the
 * enclosing base layout. Callers set text through setTitle, setMiddleTitle and setRightBtnTitle,
 * each with a string overload and a resource id overload. They show or hide single parts with the
 * setHide methods.
 */
package com.cy.investment.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cy.investment.R
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.visible
import com.noober.background.view.BLTextView

class CustomToolBar : FrameLayout {

    private lateinit var back: ImageView
    private lateinit var more: ImageView
    private lateinit var toolBarTitle: TextView
    private lateinit var menu: TextView
    private lateinit var menuWithBg: BLTextView
    private lateinit var baseTitle: RelativeLayout
    private lateinit var middleTitle: TextView

    constructor(context: Context) : super(context)

    /**
     * As in the search bar, only the constructors with attrs run init. A toolbar built from a
     * context alone has no bound views, and its methods would throw.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom, this)

        back = view.findViewById(R.id.back)
        more = view.findViewById(R.id.iv_more)
        menu = view.findViewById(R.id.tv_menu)
        menuWithBg = view.findViewById(R.id.tv_menu_with_bg)
        toolBarTitle = view.findViewById(R.id.toolbarTitle)
        baseTitle = view.findViewById(R.id.base_title)
        middleTitle = view.findViewById(R.id.toolbarMiddleTitle)
    }

    fun setTitle(titleStr: String?) {
        toolBarTitle?.text = titleStr
    }

    /**
     * The Int overloads resolve a string resource id through the view's context. An id that does
     * not exist throws Resources.NotFoundException.
     */
    fun setTitle(titleResId: Int) {
        toolBarTitle?.text = context.getString(titleResId)
    }

    fun setMiddleTitle(titleStr: String?) {
        middleTitle?.text = titleStr
    }

    fun setMiddleTitle(titleResId: Int) {
        middleTitle?.text = context.getString(titleResId)
    }

    fun setRightBtnTitle(titleStr: String) {
        menuWithBg?.text = titleStr
    }

    /**
     * Sets only the backgrounded menu text; the plain menu TextView is reached through getMenu.
     */
    fun setRightBtnTitle(titleResId: Int) {
        menuWithBg?.setText(context.getString(titleResId))
    }

    fun setCenterTitleColor(colorResId: Int) {
        // The argument is resolved as a color resource before being passed to setTextColor.
        toolBarTitle?.setTextColor(context.resources.getColor(colorResId))
    }

    /**
     * These getters return the live views, so callers can restyle them or attach listeners
     * directly.
     */
    fun getBaseToolBar(): RelativeLayout {
        return baseTitle
    }

    fun getBackImg(): ImageView {
        return back
    }

    fun getMore(): ImageView {
        return more
    }

    fun getMenu(): TextView {
        return menu
    }

    fun getMenuWithBg(): BLTextView {
        return menuWithBg
    }

    /**
     * Here the parameter named hideMore controls toolBarTitle: true calls gone() and false calls
     * visible().
     */
    fun setHideTitle(hideMore: Boolean) {
        if (hideMore)
            toolBarTitle.gone()
        else
            toolBarTitle.visible()
    }

    fun setHideMore(hideMore: Boolean) {
        if (hideMore)
            more.gone()
        else
            more.visible()
    }

    fun setHideMenu(hideMenu: Boolean) {
        if (hideMenu)
            menu.gone()
        else
            menu.visible()
    }

    fun setHideMenuWhitBg(hideMenuWithBg: Boolean) {
        if (hideMenuWithBg)
            menuWithBg.gone()
        else
            menuWithBg.visible()
    }

    /**
     * Again the parameter is named hideMore, but it toggles middleTitle, not the more icon.
     */
    fun setHideMiddleTitle(hideMore: Boolean) {
        if (hideMore)
            middleTitle.gone()
        else
            middleTitle.visible()
    }
}
