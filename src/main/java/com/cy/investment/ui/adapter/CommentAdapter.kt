/*
 * Shows each comment as one line of colored HTML text. When type is "0" it renders
 * "nickname：content", and otherwise it renders "from 回复 @to：content". Nicknames and content are
 * HTML-encoded before they are placed in the markup, so any tags inside them display as text.
 */
package com.cy.investment.ui.adapter

import android.text.Html
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.data.response.Comment

class CommentAdapter : BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.item_circle_comment) {
    override fun convert(holder: BaseViewHolder, item: Comment) {
        holder.setText(R.id.comment_content,
            Html.fromHtml(
                if (item.type == "0")
                    "<font color=\"#1882EE\">${TextUtils.htmlEncode(item.from_nickname)}：</font>${TextUtils.htmlEncode(item.content)}"
                else "<font color=\"#1882EE\">${TextUtils.htmlEncode(item.from_nickname)}</font> <font color=\"#666666\">回复</font> <font color=\"#1882EE\">@${TextUtils.htmlEncode(item.to_nickname)}：</font>${TextUtils.htmlEncode(item.content)}"
            )
        )

    }

    /**
     * Using the position as the view type gives every row its own type, so a holder is never
     * reused at another position.
     */
    override fun getDefItemViewType(position: Int): Int {
        return position
    }
}
