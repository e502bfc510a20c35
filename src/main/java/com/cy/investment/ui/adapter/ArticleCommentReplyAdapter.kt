/*
 * Renders each reply as a single line of colored HTML text, with the format chosen by comparing
 * the reply's target with the user id given at construction.
 */
package com.cy.investment.ui.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.data.response.ArticleDetailCommentReplylist

class ArticleCommentReplyAdapter(private val toUserId: String) :
    BaseQuickAdapter<ArticleDetailCommentReplylist, BaseViewHolder>(R.layout.item_circle_comment) {
    override fun convert(holder: BaseViewHolder, item: ArticleDetailCommentReplylist) {
        // When to_userid matches toUserId it reads "Bob：hi"; otherwise "Bob 回复 @Ann：hi", with
        // names in blue and 回复 in grey.
        holder.setText(R.id.comment_content, Html.fromHtml(
            if (item.to_userid == toUserId) {
                "<font color=\"#1882EE\">" + item.from_nickname + "：</font>" + item.title
            } else {
                "<font color=\"#1882EE\">" + item.from_nickname + "</font> <font color=\"#666666\">回复</font> <font color=\"#1882EE\">@" + item.to_nickname + "：</font>" + item.title
            }
        ))
    }
}
