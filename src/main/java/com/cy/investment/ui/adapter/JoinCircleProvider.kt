/*
 * Provides the joined-circle row for a multi-type adapter. It binds the title, draws the image
 * centre-cropped with PentagonaltTransform(120f), and on click opens CircleHomeAddedActivity with
 * the Circle as a Parcelable under "circle".
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.app.widget.PentagonaltTransform
import com.cy.investment.data.response.Circle
import com.cy.investment.ui.activity.CircleHomeAddedActivity
import com.lc.mvvmhelper.ext.toStartActivity

class JoinCircleProvider : BaseItemProvider<Circle>() {
    override fun convert(holder: BaseViewHolder, item: Circle) {

        holder.setText(R.id.name, item.title)
        val space = holder.getView<ImageView>(R.id.image)
        Glide.with(context).load(item.img).centerCrop()
            .transform(PentagonaltTransform(120f))
            .into(space)
        holder.getView<LinearLayout>(R.id.ll).setOnClickListener {
            val bundleOf = Bundle()
            bundleOf.putParcelable("circle", item)
            toStartActivity(CircleHomeAddedActivity::class.java, bundleOf)
        }
    }

    /**
     * Items whose type resolves to 0 are routed to this provider, which inflates the layout named
     * by layoutId.
     */
    override val itemViewType: Int get() {
        return 0
    }

    override val layoutId: Int get() {
        return R.layout.item_joined_circles
    }
}
