/*
 * Sets up a vertical list of commented articles whose pull-to-refresh and load-more call
 * CommentedViewModel.getList with true on refresh and false on load-more. Rows use the
 * item_commented layout, and the adapter accepts items of any type.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.databinding.CommentedFragmentBinding
import com.cy.investment.ui.viewmodel.CommentedViewModel
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.vertical

/**
 *   评论过的文章
 */
class CommentedFragment : BaseFragment<CommentedViewModel, CommentedFragmentBinding>() {

    /**
     * Created lazily on first access, which is the assignment at the end of initView.
     */
    private val commentedAdapter: CommentedAdapter by lazy {
        CommentedAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.listSmartRefresh.refresh {
            mViewModel.getList(true)
        }.loadMore {
            mViewModel.getList(false)
        }
        mBind.recyclerView.vertical().adapter = commentedAdapter
    }

    /**
     * 评论过的适配器
     */
    inner class CommentedAdapter :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_commented) {
        override fun convert(holder: BaseViewHolder, item: Any) {

        }
    }

}
