// Stand-in for the MvvmHelper framework's screen contract, shared by its base activities and
// fragments: the hooks a screen overrides and the state UI it can switch to.
package com.lc.mvvmhelper.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.lc.mvvmhelper.ext.dismissLoadingExt
import com.lc.mvvmhelper.ext.showLoadingExt
import com.lc.mvvmhelper.net.LoadStatusEntity
import java.lang.reflect.ParameterizedType

interface BaseIView {
    /** Called once, after initView: register the LiveData observers here. */
    fun onRequestSuccess() {}

    /** A request failed with code 9999 (an empty first page, or "没有数据"). */
    fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        showEmptyUi()
    }

    /** A request failed; for loadingType 2 the error state is already shown. */
    fun onRequestError(loadStatus: LoadStatusEntity) {}

    /** The error or empty state was tapped. */
    fun onLoadRetry() {}

    fun showLoadingUi()
    fun showEmptyUi()
    fun showErrorUi(errMessage: String)
    fun showSuccessUi()
}

/** Routes the view model's request states to the screen. */
internal fun BaseViewModel.observeUi(owner: LifecycleOwner, view: BaseIView, activity: () -> Activity?) {
    loadingChange.states.observe(owner) { queue ->
        val pending = queue.toList().also { queue.clear() }
        for ((live, it) in pending) when (live) {
            loadingChange.loading -> (it as LoadingEntity).let {
                when (it.loadingType) {
                    1 -> activity()?.run { if (it.isShow) showLoadingExt(it.loadingMessage) else dismissLoadingExt() }
                    2 -> if (it.isShow) view.showLoadingUi()
                }
            }
            loadingChange.showSuccess -> view.showSuccessUi()
            loadingChange.showEmpty -> view.onRequestEmpty(it as LoadStatusEntity)
            else -> (it as LoadStatusEntity).let {
                if (it.loadingType == 2) view.showErrorUi(it.errorMessage)
                view.onRequestError(it)
            }
        }
    }
}

/** The first type argument of the class's generic superclasses that is a [bound], e.g. VM or DB. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(bound: Class<*>): Class<T> {
    var cls: Class<*>? = javaClass
    while (cls != null) {
        (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && bound.isAssignableFrom(it)) return it as Class<T>
        }
        cls = cls.superclass
    }
    error("${javaClass.name} names no ${bound.simpleName} type argument")
}

/** The binding class's generated static inflate(inflater) or inflate(inflater, parent, false). */
@Suppress("UNCHECKED_CAST")
internal fun <DB : ViewBinding> Class<DB>.inflate(inflater: LayoutInflater, parent: ViewGroup? = null, withParent: Boolean = false): DB =
    if (withParent) getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as DB
    else getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as DB
