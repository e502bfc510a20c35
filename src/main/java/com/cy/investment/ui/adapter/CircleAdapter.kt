/*
 * Renders circle entries through two item providers, one for joined and one for found circles, and
 * binds every item as a Circle with title, content and a rounded image.
 */
package com.cy.investment.ui.adapter

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.data.response.Circle

// 圈子
class CircleAdapter: BaseProviderMultiAdapter<Any>() {

    init {
        addItemProvider(JoinCircleProvider() as BaseItemProvider<Any>)
        addItemProvider(FindCircleProvider() as BaseItemProvider<Any>)
    }


    //根据position区分类型
    override fun getItemType(data: List<Any>, position: Int): Int {
        // The item type is the row index itself, e.g. row 0 gets type 0 and row 1 type 1. Which
        // provider draws a row depends on the types the providers declare.
        return position
    }
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a Circle; the cast throws for anything else.
        convert(holder,item as Circle)
    }

    protected fun convert(holder: BaseViewHolder, item: Circle) {
        holder.setText(R.id.title,item.title)
            .setText(R.id.content,item.content)

        val image = holder.getView<ImageView>(R.id.image)
        //图片
        image.load(item.img) {
            crossfade(true)
            placeholder(R.mipmap.ic_placeholder)
            error(R.mipmap.ic_placeholder)
            transformations(RoundedCornersTransformation(10f,10f,10f,10f))
        }
    }
}
