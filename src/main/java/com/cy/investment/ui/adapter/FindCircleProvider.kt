/*
 * An item provider for a multi-type BaseQuickAdapter list. Rows whose item type resolves to 1
 * inflate item_find_circles and are bound the same way FindCircleAdapter binds them, with title,
 * content and a Coil-loaded image.
 */
package com.cy.investment.ui.adapter

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.data.response.Circle

class FindCircleProvider :
    BaseItemProvider<Circle>(){

    override val layoutId: Int
        get() = R.layout.item_find_circles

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
    /**
     * The value 1 must match the type the host adapter assigns to Circle items, or this provider
     * is never chosen.
     */
    override val itemViewType: Int
        get() = 1
}
