/*
 * Base activity for data-binding screens: it supplies an inflated title bar holding a
 * CustomToolBar and styles the system bars around that toolbar with ImmersionBar.
 */
package com.cy.investment.app.base

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cy.investment.R
import com.cy.investment.app.widget.CustomToolBar
import com.gyf.immersionbar.ImmersionBar
import com.lc.mvvmhelper.base.BaseDbActivity
import com.lc.mvvmhelper.base.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseDbActivity<VM, DB>() {

    /** 标题栏中的自定义Toolbar */
    lateinit var mToolbar: CustomToolBar

    /**
     * Inflates the title bar without a parent and stores its CustomToolBar in mToolbar; this must
     * run before initImmersionBar, which reads the lateinit field and would throw if it were
     * unset.
     */
    override fun getTitleBarView(): View? {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view, null)
        mToolbar = view.findViewById<View>(R.id.customToolBar) as CustomToolBar
        return view
    }

    override fun initImmersionBar() {
        mToolbar.setBackgroundResource(R.color.colorWhite)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_root_view)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .titleBar(mToolbar)
            .init()
    }

}
