// Stand-in for the MvvmHelper framework's view-binding fragment (com.lc.mvvmhelper.base.BaseVbFragment).
package com.lc.mvvmhelper.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    lateinit var mBind: VB

    override fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        mBind = typeArgument<VB>(ViewBinding::class.java).inflate(inflater, container, true)
        return mBind.root
    }
}
