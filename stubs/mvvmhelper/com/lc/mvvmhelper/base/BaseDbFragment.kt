// Stand-in for the MvvmHelper framework's data-binding fragment (com.lc.mvvmhelper.base.BaseDbFragment).
package com.lc.mvvmhelper.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mBind: DB

    override fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        mBind = typeArgument<DB>(ViewDataBinding::class.java).inflate(inflater, container, true)
        mBind.lifecycleOwner = viewLifecycleOwner
        return mBind.root
    }
}
