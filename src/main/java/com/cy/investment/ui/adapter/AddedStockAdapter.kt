/*
 * Binds a list of strings to item_added_stock rows, where the entry "add" shows the add view in
 * place of a stock name.
 */
package com.cy.investment.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R

class AddedStockAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_added_stock) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Exact, case-sensitive match; each branch sets both views because rows are recycled, so a
        // reused row never keeps the other state.
        if (item == "add") {
            holder.setGone(R.id.ll_stock_name, true)
            holder.setVisible(R.id.add, true)
        } else {
            holder.setVisible(R.id.ll_stock_name, true)
            holder.setGone(R.id.add, true)
            holder.setText(R.id.stock_name, item)
        }
    }
}
