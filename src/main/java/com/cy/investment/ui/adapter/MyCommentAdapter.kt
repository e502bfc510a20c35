/*
 * Binds each MyFocus record to a comment card through data binding. Every row shows the avatar and
 * name from SP, while the date, style, titles, quoted text, relay content and counts come from the
 * record. The optional image is hidden when img is empty and otherwise loaded with Glide. Tapping
 * the user header opens UserHomePageActivity with item.userid. Tapping the content block or the
 * title goes through toDetails, which chooses the article or forward detail screen from
 * item.itemType.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import coil.load
import coil.transform.CircleCropTransformation
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cy.investment.R
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.MyFocus
import com.cy.investment.databinding.ItemMyCommentBinding
import com.cy.investment.ui.activity.ArticleDetailsActivity
import com.cy.investment.ui.activity.ForwardDetailActivity
import com.cy.investment.ui.activity.UserHomePageActivity
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.visible

class MyCommentAdapter :
    BaseQuickAdapter<MyFocus, BaseDataBindingHolder<ItemMyCommentBinding>>(R.layout.item_my_comment) {
    override fun convert(holder: BaseDataBindingHolder<ItemMyCommentBinding>, item: MyFocus) {
        // When dataBinding is null, nothing in the row is bound and no click listeners are set.
        holder.dataBinding?.let { binding ->
            val userAvatar=binding.ivUserAvatar
            // Every card shows the same avatar from SP.getUserAvatar(), with the default avatar as
            // placeholder and error image and a circle crop.
            userAvatar.load(SP.getUserAvatar()) {
                error(R.mipmap.ic_default_avatar)
                crossfade(true)
                placeholder(R.mipmap.ic_default_avatar)
                transformations(CircleCropTransformation())
            }

            val image = holder.getView<ImageView>(R.id.image)
            // Rows here can be recycled, so the visible() branch is needed to undo a gone() left
            // by an earlier item with no image; gone() also frees the space.
            if (item.img.isEmpty()) {
                binding.image.gone()
            } else {
                binding.image.visible()
                Glide.with(context).load(item.img).error(R.mipmap.ic_placeholder)
                    .placeholder(R.mipmap.ic_placeholder).into(image)
            }
            // The strings are built from the item's fields: invest_style "A" and faction "B" give
            // "A的B", relay 3 and zan 5 give "3转发-5点赞", and content reads "@nickname：title".
            holder.setText(R.id.user_name, SP.getUserName())
                .setText(R.id.date, item.adtime)
                .setText(
                    R.id.user_investment_style, "${item.invest_style}的${item.faction}"
                )
                .setText(R.id.name, item.com_title)
                .setText(
                    R.id.content,
                    "@${item.nickname}：${item.title}"
                )
                .setText(
                    R.id.relay_content,
                    item.content
                )
                .setText(
                    R.id.like_share, "${item.relay}转发-${item.zan}点赞"
                )
            holder.getView<RelativeLayout>(R.id.ll_user_info).setOnClickListener {
                val bundle=Bundle()
                bundle.putString("USER_ID", item.userid)
                toStartActivity(UserHomePageActivity::class.java,bundle)
            }
            // The content block and the title below open the same detail screen with the same
            // arguments.
            holder.getView<LinearLayout>(R.id.ll_content).setOnClickListener {
                toDetails(item.id, item.itemType)
            }
            binding.name.setOnClickListener {
                toDetails(item.id, item.itemType)
            }
            // This applies pending binding changes at once rather than on the next frame, so the
            // row is complete before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }

    //跳转到线报 或 转发详情页面。 0:线报详情，1:转发详情
    private fun toDetails(id: String, relayStatus:Int) {
        val bundle = Bundle()
        bundle.putString("articleId", id)
        // Only 0 opens ArticleDetailsActivity; any other value, not only 1, opens
        // ForwardDetailActivity. Both screens get the id under "articleId".
        if (relayStatus == 0) {
            toStartActivity(ArticleDetailsActivity::class.java, bundle)
        } else {
            toStartActivity(ForwardDetailActivity::class.java, bundle)
        }
    }

}
