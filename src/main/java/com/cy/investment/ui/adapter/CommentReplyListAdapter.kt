/*
 * Shows second-level replies with the same layout and escaping as the top-level comment list. A
 * reply whose to_userid equals the toUserId passed to the constructor shows as "nickname：content".
 * Replies aimed at anyone else add "回复 @to_nickname" in grey.
 */
package com.cy.investment.ui.adapter

import android.text.Html
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.data.response.Replylist

//二级评论列表适配器
class CommentReplyListAdapter(private val toUserId: String) :
    BaseQuickAdapter<Replylist, BaseViewHolder>(R.layout.item_circle_comment) {

    override fun convert(holder: BaseViewHolder, item: Replylist) {
        holder.setText(R.id.comment_content,Html.fromHtml(
            if (item.to_userid == toUserId) "<font color=\"#1882EE\">${TextUtils.htmlEncode(item.from_nickname)}：</font>${TextUtils.htmlEncode(item.content)}"
            else "<font color=\"#1882EE\">${TextUtils.htmlEncode(item.from_nickname)}</font> <font color=\"#999999\">回复</font> <font color=\"#1882EE\">@${TextUtils.htmlEncode(item.to_nickname)}：</font>${TextUtils.htmlEncode(item.content)}"))

    }
}
