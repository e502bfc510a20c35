/*
 * Shows arbitrary objects as their toString text in item_test rows, with the load-more module
 * mixed into the adapter.
 */
package com.cy.investment.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R

/** 测试做替身
 * 占坑TestAdapter
 */
class TestAdapter(data: java.util.ArrayList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_test, data),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Any) {
        holder.setText(R.id.item_test_button,item.toString())
    }

}
