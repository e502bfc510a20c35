// Stand-in for the MvvmHelper framework's data-binding mapper (com.lc.mvvmhelper.DataBinderMapperImpl),
// which the app's mapper lists as a dependency: the framework has no binding layouts, so it maps nothing.
package com.lc.mvvmhelper

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? = null
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?): Int = 0
    override fun convertBrIdToString(localId: Int): String? = null
}
