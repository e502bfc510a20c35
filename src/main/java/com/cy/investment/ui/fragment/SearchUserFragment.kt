/*
 * Shows a refreshable, pageable list of users matching a search term. The term starts from the
 * activity-scoped ArticleSearchViewModel, and later "SEARCH_ARTICLE" bus events replace it.
 * initView copies that term into this fragment's view model, wires refresh and load-more to
 * getList, and attaches the adapter. onRequestSuccess feeds listData into the adapter and observes
 * searchContent. Each non-blank term reloads the first page, and a blank term shows the empty UI
 * instead.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.cy.investment.R
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.databinding.ActivityMyAttentionUsersBinding
import com.cy.investment.ui.adapter.SearchUserAdapter
import com.cy.investment.ui.viewmodel.ArticleSearchViewModel
import com.cy.investment.ui.viewmodel.SearchUserViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.divider
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.hideKeyboard
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lc.mvvmhelper.util.decoration.DividerOrientation

class SearchUserFragment : BaseFragment<SearchUserViewModel, ActivityMyAttentionUsersBinding>() {

    private val searchUserAdapter by lazy { SearchUserAdapter(mViewModel, arrayListOf()) }

    private val model: ArticleSearchViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // The term is set before the observer in onRequestSuccess is attached. That observer still
        // receives it, because LiveData hands its current value to each newly active observer.
        mViewModel.searchContent.value = model.searchContent.value

        mBind.listSmartRefresh.refresh {
            mViewModel.getList(true)
        }.loadMore {
            mViewModel.getList(false)
        }

        mBind.recyclerView.vertical().divider {
            color = getColorExt(R.color.colorDivider)
            setDivider(1)
            includeVisible = false
            orientation = DividerOrientation.HORIZONTAL
        }.adapter = searchUserAdapter

        // The observation is tied to this fragment's lifecycle. Each event writes a new term,
        // which fires the searchContent observer and starts a reload.
        LiveEventBus.get<String>("SEARCH_ARTICLE").observe(this) {
            mViewModel.searchContent.value = it
            mBind.recyclerView.hideKeyboard()
        }

    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            searchUserAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        }

        mViewModel.searchContent.observe(this) {
            // A null or blank term sends no request.
            if (it.isNullOrBlank()) {
                showEmptyUi()
            } else {
                mViewModel.getList(true, true)
            }
        }
    }

    /**
     * Failures go through the adapter so the refresh layout can end its refresh or load-more
     * state.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        searchUserAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }

}
