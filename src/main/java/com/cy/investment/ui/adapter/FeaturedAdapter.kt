/*
 * Binds each investment research post to an item_my_focus row. The row shows author info, post
 * text and counts, an optional image, a style label, a pinned-or-not title, and two nested lists
 * for attachments and stock tags. onCreateViewHolder inflates the row through ItemMyFocusBinding,
 * and onBindViewHolder fills it for each item. onBindViewHolder also wires clicks that open the
 * author's home page, or the article details through toDetails. Holders are reused, so every bind
 * explicitly shows or hides each optional view.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cy.investment.R
import com.cy.investment.data.response.Affix
import com.cy.investment.data.response.InvestmentResearch
import com.cy.investment.databinding.ItemMyFocusBinding
import com.cy.investment.ui.activity.ArticleDetailsActivity
import com.cy.investment.ui.activity.UserHomePageActivity
import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.grid
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible

class FeaturedAdapter : CommonRvAdapter<InvestmentResearch, ItemMyFocusBinding>() {

    /**
     * Inflates with attach set to false so the RecyclerView can attach the row itself, while
     * layout params still come from parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommonRvHolder(
            ItemMyFocusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        holder: CommonRvHolder<ItemMyFocusBinding>,
        position: Int,
        binding: ItemMyFocusBinding,
        item: InvestmentResearch
    ) {
        //绑定数据
        binding.userName.text = item.nickname
        binding.date.text = item.adtime
        binding.content.text = item.content
        binding.like.text = item.zan
        binding.comment.text = item.count
        binding.share.text = item.relay
        // Coil circle-crops the avatar, and the default avatar shows while loading and on failure.
        binding.ivUserAvatar.load(item.userimg) {
            error(R.mipmap.ic_default_avatar)
            crossfade(true)
            placeholder(R.mipmap.ic_default_avatar)
            transformations(CircleCropTransformation())
        }
        // Both branches set visibility, so a recycled row that hid the image for an earlier item
        // shows it again, and the reverse.
        if (item.img.isNullOrBlank()) {
            binding.image.gone()
        } else {
            binding.image.visible()
            // Glide is bound to the application context, so the request is not tied to an activity
            // lifecycle; the image is center-cropped, then given 10-pixel rounded corners.
            Glide.with(appContext)
                .load(item.img)
                .error(R.mipmap.ic_placeholder)
                .placeholder(R.mipmap.ic_placeholder)
                .centerCrop()
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
                .into(binding.image)

        }

        // There are three cases: with both parts present, style A and faction B become A的B; with
        // both blank, the label is hidden; with exactly one present, that part is shown alone.
        if (item.invest_style.isNotEmpty() && item.faction.isNotEmpty()) {
            binding.userInvestmentStyle.visible()
            binding.userInvestmentStyle.text = "${item.invest_style}的${item.faction}"
        } else if (item.invest_style.isNullOrBlank() && item.faction.isNullOrBlank()) {
            binding.userInvestmentStyle.gone()
        } else {
            binding.userInvestmentStyle.visible()
            binding.userInvestmentStyle.text = "${item.invest_style}${item.faction}"
        }
        //如果是置顶则不显示内容，否则显示内容
        if (item.sub_top == "1") {
            binding.title.setContentAndTag(item.name, mutableListOf("置顶"))
            binding.llContent.gone()
        } else {
            binding.title.text = item.name
            binding.llContent.visible()
        }

        if (item.file_name.isNullOrBlank()) {
            //无附件
            binding.recyclerViewAffix.gone()
        } else {
            //有附件
            binding.recyclerViewAffix.visible()
            // Each bind gives the attachment list a fresh view pool and a new AffixAdapter.
            binding.recyclerViewAffix.setRecycledViewPool(RecyclerView.RecycledViewPool())
            val affixAdapter = AffixAdapter()
            binding.recyclerViewAffix.vertical().adapter = affixAdapter
            // Names and URLs are split on commas and paired by position. For example, names
            // "a.pdf,b.pdf" with URLs "u1" give Affix(a.pdf, u1) and Affix(b.pdf, ""), because a
            // missing URL defaults to empty. URLs beyond the name count are ignored.
            val affixNames = item.file_name.split(",")
            val affixUrls = item.file_url.split(",")
            val affixList = ArrayList<Affix>()
            for (index in affixNames.indices) {
                affixList.add(Affix(affixNames[index], affixUrls.getOrElse(index) { "" }))
            }
            affixAdapter.setNewInstance(affixList)
        }

        if (item.stock_name.isNullOrBlank()) {
            binding.recyclerViewFlexbox.gone()
        } else {
            binding.recyclerViewFlexbox.visible()
            // Stock names are split on commas, so "X,Y,Z" gives three entries, and FlexboxAdapter
            // binds each one in the grid(4) list.
            binding.recyclerViewFlexbox.setRecycledViewPool(RecyclerView.RecycledViewPool())
            val flexboxAdapter = FlexboxAdapter()
            binding.recyclerViewFlexbox.grid(4).adapter = flexboxAdapter
            flexboxAdapter.setNewInstance(item.stock_name.split(",").toMutableList())
        }


        // Listeners are reassigned on every bind so each lambda captures the current item, not one
        // from a previous use of this holder.
        binding.llUserInfo.setOnClickListener {
            val userId = item.userid
            val user = Bundle()
            user.putString("USER_ID", userId)
            // Passes the author's userid under the key USER_ID.
            toStartActivity(UserHomePageActivity::class.java, user)
        }

        // The title row and the details area both open the same article.
        binding.llTitle.setOnClickListener {
            toDetails(item.id)
        }

        binding.rlDetails.setOnClickListener {
            toDetails(item.id)
        }
    }

    /**
     * Shared by both click handlers; it puts the article id under articleId and starts
     * ArticleDetailsActivity.
     */
    private fun toDetails(id: String) {
        val article = Bundle()
        article.putString("articleId", id)
        toStartActivity(ArticleDetailsActivity::class.java, article)
    }

}
