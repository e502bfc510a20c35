/*
 * A single-type BaseQuickAdapter that fills item_find_circles rows from Circle items. It sets the
 * title and content text, and Coil loads the image with a crossfade, a placeholder on load and
 * error, and 10-pixel rounding on all four corners.
 */
package com.cy.investment.ui.adapter

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.data.response.Circle

class FindCircleAdapter :
    BaseQuickAdapter<Circle, BaseViewHolder>(R.layout.item_find_circles) {

    override fun convert(holder: BaseViewHolder, item: Circle) {
        holder.setText(R.id.title, item.title)
            .setText(R.id.content, item.content)
        holder.getView<ImageView>(R.id.image).load(item.img) {
            crossfade(true)
            placeholder(R.mipmap.ic_placeholder)
            error(R.mipmap.ic_placeholder)
            transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
        }
    }
}
