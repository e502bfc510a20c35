// Stand-in for the MvvmHelper framework's base fragment: as the base activity, and lazyLoadData()
// on the first resume. onRequestSuccess runs once, for the first view only.
package com.lc.mvvmhelper.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lc.mvvmhelper.widget.state.EmptyCallback
import com.lc.mvvmhelper.widget.state.ErrorCallback
import com.lc.mvvmhelper.widget.state.LoadingCallback
import com.lc.mvvmhelper.widget.state.UiStatusManger

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment(), BaseIView {

    lateinit var mViewModel: VM
    lateinit var mActivity: AppCompatActivity
    lateinit var uiStatusManger: UiStatusManger
    private var observersRegistered = false
    private var firstResume = true

    abstract fun initView(savedInstanceState: Bundle?)

    /** Creates the binding and gives back its root. */
    protected abstract fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View

    /** The view the loading/empty/error states replace; null for the whole content. */
    open fun getLoadingView(): View? = null
    open fun lazyLoadData() {}
    open fun onBindViewClick() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(BaseViewModel::class.java)]
        mViewModel.observeUi(this, this) { activity }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = initViewDataBind(inflater, container)
        val target = getLoadingView() ?: content
        uiStatusManger = UiStatusManger(target) { onLoadRetry() }
        return if (target === content) uiStatusManger.container else content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        if (!observersRegistered) {
            observersRegistered = true
            onRequestSuccess()
        }
        onBindViewClick()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            lazyLoadData()
        }
    }

    override fun showLoadingUi() = uiStatusManger.showCallback(LoadingCallback::class.java)
    override fun showEmptyUi() = uiStatusManger.showCallback(EmptyCallback::class.java)
    override fun showErrorUi(errMessage: String) = uiStatusManger.showCallback(ErrorCallback::class.java, errMessage)
    override fun showSuccessUi() = uiStatusManger.showSuccess()
}
