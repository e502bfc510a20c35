/*
 * Data-binding fragment base that adds no members to BaseDbFragment.
 */
package com.cy.investment.app.base

import androidx.databinding.ViewDataBinding
import com.lc.mvvmhelper.base.BaseDbFragment
import com.lc.mvvmhelper.base.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseDbFragment<VM, DB>()
