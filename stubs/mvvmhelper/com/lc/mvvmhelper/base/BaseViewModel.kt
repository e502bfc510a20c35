// Stand-in for the MvvmHelper framework's BaseViewModel (com.lc.mvvmhelper.base.BaseViewModel):
// the requests started by rxHttpRequest report their loading, success, empty and error states
// through loadingChange, which the owning screen observes.
package com.lc.mvvmhelper.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lc.mvvmhelper.net.LoadStatusEntity

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    class UiLoadingChange {
        /** Start (isShow) and end of a request whose loadingType is not 0. */
        val loading = MutableLiveData<LoadingEntity>()
        /** A loadingType 2 request succeeded. */
        val showSuccess = MutableLiveData<Boolean>()
        /** A request failed with code 9999 (no data). */
        val showEmpty = MutableLiveData<LoadStatusEntity>()
        /** A request failed otherwise. */
        val showError = MutableLiveData<LoadStatusEntity>()
        /**
         * Each state set above, with its LiveData, in the order it happened: the owning screen drains
         * them in that order, also those that arrived while it was in the background.
         */
        internal val states = MutableLiveData<MutableList<Pair<MutableLiveData<*>, Any>>>(mutableListOf())

        internal fun <T : Any> emit(live: MutableLiveData<T>, value: T) {
            live.value = value
            states.value = states.value!!.apply { add(live to value) }
        }
    }
}

/** loadingType: 0 none, 1 loading dialog with [loadingMessage], 2 the screen's loading state. */
data class LoadingEntity(val loadingType: Int, val loadingMessage: String, val isShow: Boolean, val requestCode: String)
