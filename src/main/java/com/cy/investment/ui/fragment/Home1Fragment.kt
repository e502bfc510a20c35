/*
 * Shows a home screen with a search bar, a four-column grid of joined circles and a vertical list
 * of circles to discover, both filled from Home1ViewModel. onLoadRetry is the one reload path. It
 * runs when the view is set up, on every resume, and whenever a login, circle-refresh or
 * circle-exit event arrives on LiveEventBus. It fetches joined circles only when the user is
 * logged in, and it always fetches the discover list. Results come back through the view model's
 * LiveData observed in onRequestSuccess, which also ends a pull-to-refresh; onRequestError and
 * onRequestEmpty end or adjust the same views.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.cy.investment.R
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.app.callback.DiffCallback
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.Home1FragmentBinding
import com.cy.investment.ui.activity.CircleHomeActivity
import com.cy.investment.ui.activity.CircleHomeAddedActivity
import com.cy.investment.ui.activity.CircleSearchActivity
import com.cy.investment.ui.activity.WXLoginActivity
import com.cy.investment.ui.adapter.FindCircleAdapter
import com.cy.investment.ui.adapter.JoinCircleAdapter
import com.cy.investment.ui.viewmodel.Home1ViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.divider
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.grid
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lc.mvvmhelper.util.decoration.DividerOrientation

class Home1Fragment : BaseFragment<Home1ViewModel, Home1FragmentBinding>() {

    companion object {
        fun newInstance(): Home1Fragment {
            return Home1Fragment()
        }
    }


    private val joinCircleAdapter by lazy { JoinCircleAdapter() }
    private val findCircleAdapter by lazy { FindCircleAdapter() }

    /**
     * Hands the discover list to the base class as the view tied to loading state.
     */
    override fun getLoadingView(): View = mBind.recyclerViewFindCircles


    override fun initView(savedInstanceState: Bundle?) {

        //搜索栏
        mBind.searchBar.setSearchBtnVisibility(View.GONE)
        // The search action opens circle search with the typed text under "SEARCH_CIRCLE" and then
        // empties the field; a blank query is passed on as it is.
        mBind.searchBar.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {

                    mBind.searchBar.getTextSearch()
                    val bundle = Bundle()
                    bundle.putString("SEARCH_CIRCLE", mBind.searchBar.getTextSearch())
                    toStartActivity(CircleSearchActivity::class.java, bundle)
                    //清空文本
                    mBind.searchBar.getSearchEditText().setText("")

                    // Returning true consumes the search action; any other IME action returns
                    // false so default handling still runs.
                    true
                }
                else -> false
            }
        }

        //刷新
        mBind.refreshLayout.setEnableLoadMore(false)
        mBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh requests only joined circles, not the discover list; the spinner is
            // stopped in the joinCircle observer or in onRequestError.
            mViewModel.getCircle()
        }

        //加入的圈子
        mBind.recyclerViewJoinedCircles.apply {
            grid(4)
            adapter = joinCircleAdapter
            // Seeds the grid with whatever joinCircle value the view model already holds, which is
            // null before the first load.
            joinCircleAdapter.setNewInstance(mViewModel.joinCircle.value?.data?.toMutableList())
            joinCircleAdapter.setDiffCallback(DiffCallback())
        }

        //发现圈子
        mBind.recyclerViewFindCircles.apply {
            vertical()
            divider {
                setColor(getColorExt(R.color.colorDivider))
                setDivider(1)
                setIncludeVisible(false)
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = findCircleAdapter
        }

        // Logged-out users are sent to WXLoginActivity; logged-in users open the clicked circle,
        // passed as a Parcelable under "circle".
        findCircleAdapter.setOnItemClickListener { adapter, view, pos ->
            if (SP.isLogin()) {
                val bundle = Bundle()
                bundle.putParcelable("circle", findCircleAdapter.data[pos])
                // An is_join_circle of 0 opens CircleHomeActivity; any other value opens
                // CircleHomeAddedActivity.
                if (findCircleAdapter.data[pos].is_join_circle == 0)
                    toStartActivity(CircleHomeActivity::class.java, bundle)
                else
                    toStartActivity(CircleHomeAddedActivity::class.java, bundle)
            } else {
                toStartActivity(WXLoginActivity::class.java)
            }
        }

        //登录成功
        LiveEventBus.get<Boolean>("login_success")
            .observe(viewLifecycleOwner) {
                onLoadRetry()
            }

        //刷新圈子
        LiveEventBus.get<String>("refresh_circle")
            .observe(viewLifecycleOwner) {
                onLoadRetry()
            }

        //退出圈子
        LiveEventBus.get<Int>("exit_circle")
            .observe(viewLifecycleOwner) {
                onLoadRetry()
            }
        // Scrolls the content to the top and starts an automatic refresh, which runs the same
        // joined-circle request as a manual pull.
        LiveEventBus.get<String>("navigation1")
            .observe(viewLifecycleOwner) {
                mBind.nsv.smoothScrollTo(0, 0)
                mBind.refreshLayout.autoRefresh()
            }

        onLoadRetry()
    }


    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).apply {
            titleBar(mBind.searchBar)
            statusBarDarkFont(true)
            navigationBarColor(R.color.color_root_view)
            navigationBarDarkIcon(true)
        }.init()
        onLoadRetry()
    }


    /**
     * When logged in, it requests joined circles and shows the grid. When logged out, it hides the
     * grid, shows the "请登录" prompt and sends no joined-circle request.
     */
    override fun onLoadRetry() {
        if (SP.isLogin()) {
            mViewModel.getCircle()
            mBind.recyclerViewJoinedCircles.visible()
            mBind.joinCircleStatus.gone()
        } else {
            mBind.recyclerViewJoinedCircles.gone()
            mBind.joinCircleStatus.text = "请登录"
            mBind.joinCircleStatus.visible()
        }

        mViewModel.findCircle()
    }

    override fun onRequestSuccess() {

        //加入圈子
        mViewModel.joinCircle.observe(this) {
            // The spinner is stopped here because the refresh listener only triggers the
            // joined-circle request.
            if (mBind.refreshLayout.isRefreshing) {
                mBind.refreshLayout.finishRefresh()
            }
            // Null or empty data shows the "暂未加入圈子" status without replacing the grid's items.
            if (it.data.isNullOrEmpty()) {
                mBind.joinCircleStatus.text = "暂未加入圈子"
                mBind.joinCircleStatus.visible()
            } else {
                mBind.joinCircleStatus.gone()
                joinCircleAdapter.setNewInstance(it.data.toMutableList())
            }
        }

        mViewModel.findCircle.observe(this) {
            findCircleAdapter.setNewInstance(it.data.toMutableList())
        }
    }

    /**
     * Any failed request stops a running refresh and shows the error message as a toast.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (mBind.refreshLayout.isRefreshing) {
            mBind.refreshLayout.finishRefresh()
        }
        toast(loadStatus.errorMessage)
    }

    /**
     * An empty find-circles list keeps its current items; no joined circle left (e.g. after
     * quitting the last one) empties the grid and says so.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "join_circle_list") {
            joinCircleAdapter.setNewInstance(null)
            mBind.joinCircleStatus.text = "暂未加入圈子"
            mBind.joinCircleStatus.visible()
        }
    }
}
