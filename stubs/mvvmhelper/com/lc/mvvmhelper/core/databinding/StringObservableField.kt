// Stand-in for the MvvmHelper framework's StringObservableField
// (com.lc.mvvmhelper.core.databinding.StringObservableField): an observable String that is never null.
package com.lc.mvvmhelper.core.databinding

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}
