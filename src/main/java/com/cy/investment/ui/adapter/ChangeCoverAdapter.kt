/*
 * Shows cover images from a list of URL strings, loading each into its row's ImageView with Coil
 * and a crossfade, with no placeholder or error image set.
 */
package com.cy.investment.ui.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R

class ChangeCoverAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cover, data) {

    override fun convert(holder: BaseViewHolder, item: String) {

        val image = holder.getView<ImageView>(R.id.image)
        //图片
        image.load(item) {
            crossfade(true)
        }
    }
}
