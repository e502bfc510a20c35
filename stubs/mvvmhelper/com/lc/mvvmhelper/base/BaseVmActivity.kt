// Stand-in for the MvvmHelper framework's base activity: creates the ViewModel and the binding,
// puts the title bar (if any) above the content, wraps the loading view in the state manager and
// calls the screen's hooks in order: initView, onRequestSuccess (once), onBindViewClick.
package com.lc.mvvmhelper.base

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lc.mvvmhelper.widget.state.EmptyCallback
import com.lc.mvvmhelper.widget.state.ErrorCallback
import com.lc.mvvmhelper.widget.state.LoadingCallback
import com.lc.mvvmhelper.widget.state.UiStatusManger

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity(), BaseIView {

    lateinit var mViewModel: VM
    lateinit var uiStatusManger: UiStatusManger

    abstract fun initView(savedInstanceState: Bundle?)

    /** Creates the binding and gives back its root. */
    protected abstract fun initViewDataBind(): View

    open fun showToolBar(): Boolean = true
    open fun getTitleBarView(): View? = null
    open fun initImmersionBar() {}

    /** The view the loading/empty/error states replace; null for the whole content. */
    open fun getLoadingView(): View? = null
    open fun onBindViewClick() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(BaseViewModel::class.java)]
        val content = initViewDataBind()
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        if (showToolBar()) getTitleBarView()?.let { root.addView(it, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) }
        root.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        uiStatusManger = UiStatusManger(getLoadingView() ?: content) { onLoadRetry() }
        if (showToolBar()) initImmersionBar()
        mViewModel.observeUi(this, this) { this }
        initView(savedInstanceState)
        onRequestSuccess()
        onBindViewClick()
    }

    override fun showLoadingUi() = uiStatusManger.showCallback(LoadingCallback::class.java)
    override fun showEmptyUi() = uiStatusManger.showCallback(EmptyCallback::class.java)
    override fun showErrorUi(errMessage: String) = uiStatusManger.showCallback(ErrorCallback::class.java, errMessage)
    override fun showSuccessUi() = uiStatusManger.showSuccess()
}
