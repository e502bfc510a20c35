/*
 * Fragment base for scrollable pages: the error, empty and loading states each show the Scrollable
 * variant of the status callback through uiStatusManger instead of what BaseFragment would show.
 */
package com.cy.investment.app.base

import androidx.databinding.ViewDataBinding
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.widget.state.ScrollableEmptyCallback
import com.lc.mvvmhelper.widget.state.ScrollableErrorCallback
import com.lc.mvvmhelper.widget.state.ScrollableLoadingCallback

/**
 * 可滚动的Fragment父类
 */
abstract class ScrollableFragment<VM:BaseViewModel, DB:ViewDataBinding>: BaseFragment<VM, DB>(){

    override fun showErrorUi(errMessage: String) {
        uiStatusManger.showCallback(ScrollableErrorCallback::class.java)
    }

    override fun showEmptyUi() {
        uiStatusManger.showCallback(ScrollableEmptyCallback::class.java)
    }

    override fun showLoadingUi() {
        uiStatusManger.showCallback(ScrollableLoadingCallback::class.java)
    }
}
