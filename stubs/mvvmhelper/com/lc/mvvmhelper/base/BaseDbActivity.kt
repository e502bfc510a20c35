// Stand-in for the MvvmHelper framework's data-binding activity (com.lc.mvvmhelper.base.BaseDbActivity):
// mBind is the DB type argument, inflated through its generated static inflate(LayoutInflater).
package com.lc.mvvmhelper.base

import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mBind: DB

    override fun initViewDataBind(): View {
        mBind = typeArgument<DB>(ViewDataBinding::class.java).inflate(layoutInflater)
        mBind.lifecycleOwner = this
        return mBind.root
    }
}
