/*
 * Builds the rows of a circle notification list. Each row gets a title with part of it
 * highlighted, the content text, and an unread dot. The notification type picks both the title
 * template and which span gets the highlight. Reply notifications (types "0" and "1") mark
 * themselves read when clicked and open the post's detail screen. Application notifications only
 * display.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.data.response.CircleNotification
import com.cy.investment.ui.activity.CircleDetailActivity
import com.lc.mvvmhelper.ext.getSpannableString
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity

class CircleNotificationListAdapter(data: MutableList<CircleNotification>) :
    BaseQuickAdapter<CircleNotification, BaseViewHolder>(R.layout.item_circle_notification, data) {
    override fun convert(holder: BaseViewHolder, item: CircleNotification) {
        // Turning off recycling keeps this holder from being handed to another position, so the
        // unread dot hidden on click stays with this row.
        holder.setIsRecyclable(false)
        val spannableString: SpannableStringBuilder
        // type is a String, so a non-numeric value throws NumberFormatException here. A number
        // other than 0, 1 or 2 falls to the else branch and renders like a circle application.
        when (item.type.toInt()) {
            0 -> {
                //帖子回复
                val value = context.resources.getString(R.string.reply_post, item.from_nickname)
                // The range 0 to nickname length assumes the formatted text starts with the
                // nickname. For example, a 4-character nickname highlights indices 0 to 4.
                spannableString = value.getSpannableString(0,item.from_nickname.length, R.color.color_label)
            }
            1 -> {
                //评论回复
                val value = context.resources.getString(R.string.reply_comment, item.from_nickname)
                spannableString = value.getSpannableString(0,item.from_nickname.length, R.color.color_label)
            }
            2 -> {
                //圈子申请
                val value = context.resources.getString(R.string.apply_notification, item.circle_name)
                // The span starts at index 3, so the circle name is expected after a
                // three-character prefix. A 5-character name highlights indices 3 to 8.
                spannableString = value.getSpannableString(3,3+item.circle_name.length, R.color.color_label)
            }
            else -> {
                //圈子申请
                val value = context.resources.getString(R.string.apply_notification, item.circle_name)
                spannableString = value.getSpannableString(3,3+item.circle_name.length, R.color.color_label)
            }
        }
        val ivUnread = holder.getView<ImageView>(R.id.iv_unread)

        holder.setText(R.id.tv_notification_title, spannableString)
            .setText(R.id.tv_notification_content, item.content)
        // The dot shows only when read_status is exactly "0". Any other value, including empty,
        // counts as read.
        holder.setVisible(R.id.iv_unread,"0" == item.read_status)
        setOnclickNoRepeat(holder.getView<View>(R.id.rl_notification)) {
            // Only the two reply types react to a click. Clicking a circle application row does
            // nothing.
            if (item.type == "0" || item.type == "1") {
                //帖子回复和评论回复
                item.read_status = "1"
                holder.setGone(R.id.iv_unread, true)
                //跳转到对应的帖子详情
                val bundle = Bundle()
                // The detail screen reads the post id under the POST_ID key, filled from
                // circle_content_id.
                bundle.putString("POST_ID", item.circle_content_id)
                toStartActivity(CircleDetailActivity::class.java, bundle)

            }
        }
    }

}
