package com.cy.investment.app.ext

import com.cy.investment.R
import com.cy.investment.app.widget.CustomToolBar

/**
 *  常用的一些拓展
 */


/**
 * 初始化返回按钮
 * @param titleStr 标题
 * @param rightBtnTitle 右边按钮的文字
 * @param backImg 返回按钮的资源图片
 * @param middleTitleStr 中间的标题
 * @param hideTitle 是否隐藏标题
 * @param hideMiddleTitle 是否隐藏中间的标题
 * @param hideMore 是否隐藏右边按钮
 * @param hideMenu 是否隐藏菜单
 * @param hideMenuWitBg 是否隐藏带背景的菜单
 * @param onBack 点击左边按钮的回调
 */
fun CustomToolBar.initBack(
    titleStr: String? = "标题",
    rightBtnTitle: String = "发布",
    backImg: Int = R.mipmap.ic_back,
    middleTitleStr: String? = "",
    hideTitle: Boolean = false,
    hideMiddleTitle: Boolean = true,
    hideMore: Boolean = false,
    hideMenu: Boolean = true,
    hideMenuWitBg: Boolean = true,
    onBack: (CustomToolBar) -> Unit,
    onMore: (CustomToolBar) -> Unit = {},
    onMenu: (CustomToolBar) -> Unit = {},
    onMenuWithBg: (CustomToolBar) -> Unit = {}
): CustomToolBar {
    // Only the toolbar's setters are called here. Each button then gets a listener, and the toolbar
    // is returned so calls can be chained.
    setTitle(titleStr)
    setMiddleTitle(middleTitleStr)
    setRightBtnTitle(rightBtnTitle)
    setHideMore(hideMore)
    setHideMenu(hideMenu)
    // The parameter hideMenuWitBg feeds setHideMenuWhitBg.
    setHideMenuWhitBg(hideMenuWitBg)
    setHideTitle(hideTitle)
    setHideMiddleTitle(hideMiddleTitle)
    // Every callback receives this same toolbar. Callbacks not passed in default to empty lambdas.
    getBackImg().setOnClickListener {
        onBack(this@initBack)
    }
    getMore().setOnClickListener {
        onMore(this@initBack)
    }
    getMenu().setOnClickListener {
        onMenu(this@initBack)
    }
    getMenuWithBg().setOnClickListener {
        onMenuWithBg(this@initBack)
    }
    return this
}
