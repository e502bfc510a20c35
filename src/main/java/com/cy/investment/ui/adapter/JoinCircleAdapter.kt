/*
 * Binds joined circles to item_joined_circles rows with a title, a centre-cropped image and an
 * update badge, and opens CircleHomeAddedActivity with the Circle as a Parcelable under "circle"
 * on click. A full bind and a payload bind draw the image differently: only the payload path
 * applies PentagonaltTransform(120f), and only the full bind sets placeholders and the badge.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.app.widget.PentagonaltTransform
import com.cy.investment.data.response.Circle
import com.cy.investment.ui.activity.CircleHomeAddedActivity
import com.lc.mvvmhelper.ext.toStartActivity

/**
 * 描述　: 加入圈子
 */
class JoinCircleAdapter :
    BaseQuickAdapter<Circle, BaseViewHolder>(R.layout.item_joined_circles, null) {
    /**
     * Payload value that selects the partial rebind in the payload convert; send it with a payload
     * change notification to reach that path.
     */
    val ITEM_0_PAYLOAD = 901
    override fun convert(holder: BaseViewHolder, item: Circle) {
        holder.setText(R.id.name, item.title)
        val img = holder.getView<AppCompatImageView>(R.id.image)
        val layout = holder.getView<LinearLayout>(R.id.ll)
        val updateNum = holder.getView<TextView>(R.id.update_num)
        Glide.with(context).load(item.img)
            .centerCrop()
            .placeholder(R.mipmap.ic_placeholder)
            .error(R.mipmap.ic_placeholder)
            .into(img)

        layout.setOnClickListener {
            val bundleOf = Bundle()
            bundleOf.putParcelable("circle", item)
            toStartActivity(CircleHomeAddedActivity::class.java, bundleOf)
            // Only the badge view is cleared; item.update_num keeps its value, so the next full
            // bind shows the count again.
            if (item.update_num > 0) updateNum.text = ""

        }
        // A count of 0 gives an empty badge and 3 gives "+3"; the badge is set on every full bind,
        // so recycled rows drop stale counts.
        updateNum.text = if (item.update_num == 0) "" else "+${item.update_num}"

    }

    override fun convert(holder: BaseViewHolder, item: Circle, payloads: List<Any>) {
        // Every payload is treated as an Int; values other than ITEM_0_PAYLOAD are skipped, and
        // this path leaves the badge untouched.
        for (i in payloads as List<Int>) {
            if (i == ITEM_0_PAYLOAD) {
                holder.getView<LinearLayout>(R.id.ll).setOnClickListener {
                    val bundleOf = Bundle()
                    bundleOf.putParcelable("circle", item)
                    toStartActivity(CircleHomeAddedActivity::class.java, bundleOf)
                }
                holder.setText(R.id.name, item.title)
                val space = holder.getView<ImageView>(R.id.image)
                Glide.with(context).load(item.img).centerCrop()
                    .transform(PentagonaltTransform(120f))
                    .into(space)
            }
        }


    }
}
