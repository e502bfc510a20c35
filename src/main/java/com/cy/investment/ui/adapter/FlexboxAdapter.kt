/*
 * Shows each stock name string as a chip in item_flexbox. Tapping the chip's ll_stock_name
 * container starts ArticleSearchActivity with that name under the key SEARCH_ARTICLE.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.ui.activity.ArticleSearchActivity
import com.lc.mvvmhelper.ext.toStartActivity

class FlexboxAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_flexbox) {
    
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.stock_name, item)
        // The listener is set on every convert, so it captures the name currently bound to this
        // holder.
        holder.getView<LinearLayout>(R.id.ll_stock_name).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("SEARCH_ARTICLE", item)
            toStartActivity(ArticleSearchActivity::class.java, bundle)
        }
    }


}
