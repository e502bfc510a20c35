/*
 * Shows article search results in a paged, pull-to-refresh list. The query is copied once from the
 * activity-scoped ArticleSearchViewModel, and later queries arrive through "SEARCH_ARTICLE"
 * events. Each event writes this fragment's searchContent, whose observer either shows the empty
 * UI for a blank query or reloads from the first page. Pull-to-refresh and load-more call getList
 * directly, results reach the adapter through investmentResearch, and failures go to
 * loadListError.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.cy.investment.R
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.databinding.FeaturedFragmentBinding
import com.cy.investment.ui.adapter.InvestmentResearchAdapter
import com.cy.investment.ui.viewmodel.ArticleSearchViewModel
import com.cy.investment.ui.viewmodel.SearchArticleViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.hideKeyboard
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity

/**
 *
 *@description 文章搜索
 */
class SearchArticleFragment : BaseFragment<SearchArticleViewModel, FeaturedFragmentBinding>() {

    companion object {
        fun newInstance() = SearchArticleFragment()
    }

    private val investmentResearchAdapter: InvestmentResearchAdapter by lazy {
        InvestmentResearchAdapter(mViewModel)
    }
    /**
     * Scoped to the hosting activity, so it holds the query entered outside this fragment.
     */
    private val model: ArticleSearchViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // This copies the current query only once; later queries arrive through the event bus
        // below.
        mViewModel.searchContent.value = model.searchContent.value;
        mBind.listSmartRefresh.refresh {
            mViewModel.getList(true)
        }.loadMore {
            mViewModel.getList(false)
        }
        //RecyclerView Init
        mBind.recyclerView.vertical().adapter = investmentResearchAdapter

        // Registers each row's ll_user_info view as a child-click target on the adapter.
        investmentResearchAdapter.addChildClickViewIds(R.id.ll_user_info)

        LiveEventBus.get<String>("SEARCH_ARTICLE").observe(this) {
            // Writing the query here triggers the searchContent observer, which starts the reload.
            mViewModel.searchContent.value = it
            mBind.recyclerView.hideKeyboard()
        }
    }

    override fun onRequestSuccess() {
        mViewModel.run {
            investmentResearch.observe(this@SearchArticleFragment, Observer {
                investmentResearchAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            })
            searchContent.observe(this@SearchArticleFragment, Observer {
                // A null, empty or whitespace-only query such as "   " shows the empty UI and
                // sends no request.
                if (it.isNullOrBlank()) {
                    showEmptyUi()
                    return@Observer
                }
                getList(isRefresh = true, loadingXml = true)
            })
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        investmentResearchAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }

}
