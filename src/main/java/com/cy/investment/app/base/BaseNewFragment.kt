/*
 * ViewBinding fragment base whose initView is an empty default, so subclasses need not override
 * it.
 */
package com.cy.investment.app.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.lc.mvvmhelper.base.BaseVbFragment
import com.lc.mvvmhelper.base.BaseViewModel

abstract class BaseNewFragment<VM : BaseViewModel, DB : ViewBinding> : BaseVbFragment<VM, DB>() {
    override fun initView(savedInstanceState: Bundle?) {}
}
