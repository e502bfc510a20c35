package com.cy.investment.app.callback

import androidx.recyclerview.widget.DiffUtil
import com.cy.investment.data.response.Circle

/**
 * 已加入圈子列表的差异比较: the same circle id is the same row. A row whose title or picture changed
 * but whose update count did not is rebound with JoinCircleAdapter's payload 901 (title, image and
 * click only); any other change rebinds the whole row.
 */
class DiffCallback : DiffUtil.ItemCallback<Circle>() {

    override fun areItemsTheSame(oldItem: Circle, newItem: Circle) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Circle, newItem: Circle) =
        oldItem.title == newItem.title && oldItem.img == newItem.img && oldItem.update_num == newItem.update_num

    override fun getChangePayload(oldItem: Circle, newItem: Circle): Any? =
        if (oldItem.update_num == newItem.update_num) ITEM_0_PAYLOAD else null

    private companion object {
        const val ITEM_0_PAYLOAD = 901
    }
}
