/*
 * Searches circles by text and lists the paged results, opening a circle page when a row is
 * tapped. The query lives in the view model's content LiveData: it is seeded from the
 * "SEARCH_CIRCLE" extra and set again from the keyboard's search action. Its observer copies the
 * text into the search bar and starts a first-page search, while refresh and load-more reuse that
 * stored query. Results and errors both go to findCircleAdapter and hide the keyboard.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.databinding.ActivityCircleSearchBinding
import com.cy.investment.ui.adapter.FindCircleAdapter
import com.cy.investment.ui.viewmodel.CircleSearchViewModel
import com.lc.mvvmhelper.ext.divider
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.hideKeyboard
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lc.mvvmhelper.util.decoration.DividerOrientation

class CircleSearchActivity : BaseActivity<CircleSearchViewModel, ActivityCircleSearchBinding>() {
    private val findCircleAdapter: FindCircleAdapter by lazy {
        FindCircleAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(
            titleStr = "搜索圈子",
            hideMore = true,
            onBack = { finish() }
        )
        mViewModel.content.value = intent.extras?.getString("SEARCH_CIRCLE")
        // With the search button hidden, a search starts only from the keyboard's search action,
        // from pull-to-refresh or from a change to content.
        mBind.searchBar.setSearchBtnVisibility(View.GONE)
        mBind.searchBar.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.content.value = mBind.searchBar.getTextSearch()
                mViewModel.findCircle(true, true)
                // Returning true consumes the search action; any other editor action returns false
                // and is left to the default handling.
                return@setOnEditorActionListener true;
            }
            return@setOnEditorActionListener false;
        }
        mBind.listSmartRefresh.refresh {
            // Refresh and load-more do not read the search bar; they use whatever query the view
            // model already holds.
            mViewModel.findCircle(true)
        }.loadMore {
            mViewModel.findCircle(false)
        }

        mBind.listRecyclerView.vertical().divider {
            color = getColorExt(R.color.colorDivider)
            setDivider(1)
            includeVisible = false
            orientation = DividerOrientation.HORIZONTAL
        }.adapter = findCircleAdapter

        findCircleAdapter.setOnItemClickListener { adapter, view, position ->
            var bundle: Bundle = Bundle()
            // The tapped item is passed whole as a Parcelable under "circle" for the circle page
            // to read.
            bundle.putParcelable("circle", findCircleAdapter.data[position])
            toStartActivity(
                when (findCircleAdapter.data[position].is_join_circle) {
                    0 -> {
                        CircleHomeActivity::class.java
                    }
                    else -> {
                        CircleHomeAddedActivity::class.java
                    }
                },
                bundle
            )
        }
    }

    override fun onRequestSuccess() {
        mViewModel.findCircle.observe(this) {
            findCircleAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            // The keyboard is hidden once results arrive so the list is not covered.
            mBind.listRecyclerView.hideKeyboard()
        }
        mViewModel.content.observe(this) {
            mBind.searchBar.getSearchEditText().setText(it)
            // Moves the cursor to the end of the text just written, e.g. position 4 for a
            // four-character query.
            mBind.searchBar.getSearchEditText().setSelection(mBind.searchBar.getSearchEditText().text.length)
            mViewModel.findCircle(true, true)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        findCircleAdapter.loadListError(
            loadStatus,
            mBind.listSmartRefresh
        )
        mBind.listRecyclerView.hideKeyboard()
    }

    /**
     * Hands the base class the refresh layout as its loading view, leaving the toolbar and search
     * bar outside it.
     */
    override fun getLoadingView(): View {
        return mBind.listSmartRefresh
    }
}
