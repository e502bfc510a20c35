/*
 * Binds a feed of MyFocus entries into a RecyclerView with two row layouts: type 0 shows an
 * original post and type 1 shows a forwarded one. For each row, convert fills in the avatar, the
 * optional cover image, the text fields and the counters. Type 0 rows also get nested lists for
 * attachments and stock tags. Click listeners open either the user's home page or a detail screen,
 * and the user id or article id is passed in a Bundle under a fixed key.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.app.widget.TagTextView
import com.cy.investment.data.response.Affix
import com.cy.investment.data.response.MyFocus
import com.cy.investment.ui.activity.ArticleDetailsActivity
import com.cy.investment.ui.activity.ForwardDetailActivity
import com.cy.investment.ui.activity.UserHomePageActivity
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.grid
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible

/**
 * Registers one layout for each item type in init, and convert branches on the same two values, 0
 * and 1.
 */
class MyFocusAdapter(data: MutableList<MyFocus>) :
    BaseMultiItemQuickAdapter<MyFocus, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.item_my_focus)
        addItemType(1, R.layout.item_forward)
    }

    override fun convert(holder: BaseViewHolder, item: MyFocus) {
        // 打开用户主页
        val handleUserInfo: () -> Unit = {

            item.userid.let { uid ->
                val bundle = Bundle().apply {
                    putString("USER_ID", uid)
                }
                toStartActivity(UserHomePageActivity::class.java, bundle)
            }
        }

        // Takes this holder out of view recycling, so its nested adapters, pools and listeners are
        // not reused for another row; long lists therefore inflate more views.
        holder.setIsRecyclable(false)

        when (holder.itemViewType) {
            0 -> {

                val iv_user_avatar = holder.getView<ImageView>(R.id.iv_user_avatar)
                val image = holder.getView<ImageView>(R.id.image)
                val title = holder.getView<TagTextView>(R.id.title)

                // Coil loads the avatar with a circle crop and uses the default avatar both while
                // loading and on error.
                iv_user_avatar.load(item.userimg) {
                    error(R.mipmap.ic_default_avatar)
                    crossfade(true)
                    placeholder(R.mipmap.ic_default_avatar)
                    transformations(CircleCropTransformation())
                }

                // An empty image URL hides the view; otherwise Glide loads it, and the applied
                // RequestOptions sets the transform chain to CenterCrop followed by RoundedCorners
                // with a 10 pixel radius.
                if (item.img.isEmpty()) {
                    image.gone()

                } else {
                    image.visible()

                    Glide.with(context).load(item.img).error(R.mipmap.ic_placeholder)
                        .placeholder(R.mipmap.ic_placeholder).centerCrop()
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
                        .into(image)
                }
                holder.setText(R.id.user_name, item.nickname)
                    .setText(R.id.date, item.adtime)
                    .setText(
                        R.id.user_investment_style, item.invest_style + "的" + item.faction
                    )
                    .setText(R.id.content, item.content)
                // A sub_top of 0 shows the plain title, and any other value adds a 置顶 tag through
                // TagTextView.
                if (item.sub_top == 0) {
                    title.text = item.name
                } else {
                    title.setContentAndTag(item.name, arrayListOf("置顶"))
                }

                val flexboxRecyclerView =
                    holder.getView<RecyclerView>(R.id.recyclerView_affix)
                // The attachment list is shown only when file_name is not empty, so the split
                // below never runs on an empty string.
                if (item.file_name.isEmpty()) {
                    flexboxRecyclerView.gone()
                } else {
                    flexboxRecyclerView.visible()
                    // A fresh pool on every bind means the nested list shares no item views with
                    // other rows.
                    flexboxRecyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())

                    val flexboxAdapter = AffixAdapter()
                    flexboxRecyclerView.vertical()
                    flexboxRecyclerView.adapter = flexboxAdapter

                    // 附件名称与链接按逗号一一对应
                    val fileNames = item.file_name.split(",")
                    // Names and links are matched by position, and a name with no link gets an
                    // empty one. For example, "a,b" with "u1,u2" gives two Affix entries, and any
                    // extra links are ignored.
                    val fileLinks = item.file_url.split(",")

                    val informationsNews = mutableListOf<Affix>()
                    for (i in fileNames.indices) {
                        informationsNews.add(Affix(fileNames[i], fileLinks.getOrElse(i) { "" }))
                    }

                    // setNewInstance makes the built list the adapter's data, replacing whatever
                    // the adapter held before.
                    flexboxAdapter.setNewInstance(informationsNews)
                }
                val flexboxRecyclerViewTag =
                    holder.getView<RecyclerView>(R.id.recyclerView_flexbox)
                // Each comma-separated stock name becomes one cell in a grid of 4 columns, so
                // "X,Y" gives two cells in one row.
                if (item.stock_name.isEmpty()) {
                    flexboxRecyclerViewTag.gone()
                } else {
                    flexboxRecyclerViewTag.visible()
                    flexboxRecyclerViewTag.setRecycledViewPool(RecyclerView.RecycledViewPool())

                    val flexboxAdapter = FlexboxAdapter()
                    flexboxRecyclerViewTag.grid(4)
                    flexboxRecyclerViewTag.adapter = flexboxAdapter

                    val nameLinkList = item.stock_name.split(",")

                    flexboxAdapter.setNewInstance(nameLinkList.toMutableList())

                }

                // Each counter shows its number unless the value is exactly "0", in which case the
                // action word is shown instead. For example, zan "0" shows 点赞 and zan "12" shows
                // 12.
                holder.setText(R.id.like, if (item.zan != "0") item.zan else "点赞")
                    .setText(
                        R.id.comment, if (item.count != "0") item.count else "评论"
                    )
                    .setText(
                        R.id.share, if (item.relay != "0") item.relay else "转发"
                    )

                // Tapping the user header opens that user's home page through the lambda above.
                holder.getView<RelativeLayout>(R.id.ll_user_info).setOnClickListener {

                    handleUserInfo()

                }

                // The title area and the details area both open ArticleDetailsActivity with the
                // same item id.
                holder.getView<LinearLayout>(R.id.ll_title).setOnClickListener {
                    toDetails(ArticleDetailsActivity::class.java, item.id)
                }

                holder.getView<RelativeLayout>(R.id.rl_details).setOnClickListener {
                    toDetails(ArticleDetailsActivity::class.java, item.id)
                }
                // This rewrites the style label set above. If both parts are present it shows
                // "style的faction", if both are empty it hides the view, and if only one is present
                // it shows that one alone. For example, style "A" with faction "" shows "A".
                if (item.invest_style.isNotEmpty() && item.faction.isNotEmpty()) {
                    holder.setText(
                        R.id.user_investment_style, item.invest_style + "的" + item.faction
                    )
                } else if (item.invest_style.isEmpty() && item.faction.isEmpty()) {
                    holder.setGone(R.id.user_investment_style, true)
                } else {
                    holder.setText(
                        R.id.user_investment_style, item.invest_style + item.faction
                    )
                }

            }

            // Forwarded rows have no attachment or stock-tag lists, and their taps lead to
            // ForwardDetailActivity instead of ArticleDetailsActivity.
            1 -> {

                val iv_user_avatar = holder.getView<ImageView>(R.id.iv_user_avatar)
                val name = holder.getView<TextView>(R.id.name)
                val image = holder.getView<ImageView>(R.id.image)

                // Uses the same three-way rule for the style label as type 0 rows.
                if (item.invest_style.isNotEmpty() && item.faction.isNotEmpty()) {
                    holder.setText(
                        R.id.user_investment_style, item.invest_style + "的" + item.faction
                    )
                } else if (item.invest_style.isEmpty() && item.faction.isEmpty()) {

                    holder.setGone(R.id.user_investment_style, true)
                } else {

                    holder.setText(R.id.user_investment_style, item.invest_style + item.faction)
                }
                // The more button is always hidden on forwarded rows.
                holder.setGone(R.id.iv_more, true)

                iv_user_avatar.load(item.userimg) {
                    error(R.mipmap.ic_default_avatar)
                    crossfade(true)
                    placeholder(R.mipmap.ic_default_avatar)
                    transformations(CircleCropTransformation())
                }

                if (item.img.isEmpty()) {
                    image.gone()

                } else {
                    image.visible()

                    Glide.with(context).load(item.img).error(R.mipmap.ic_placeholder)
                        .placeholder(R.mipmap.ic_placeholder).centerCrop()
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
                        .into(image)
                }

                // The summary line joins the original post's counts; for example, art_relay 3 and
                // art_zan 5 give "3转发-5点赞".
                holder.setText(R.id.user_name, item.nickname).setText(R.id.date, item.adtime)
                    .setText(R.id.name, item.name).setText(R.id.content, item.content)
                    .setText(R.id.relay_content, item.relay_content)
                    .setText(
                        R.id.like_share,
                        item.art_relay.toString() + "转发" + "-" + item.art_zan + "点赞"
                    )
                // Here the word replaces only an empty string, so a count of "0" is shown as the
                // number 0.
                holder.setText(
                    R.id.like,
                    if (item.zan != "") item.zan else "点赞"
                ).setText(
                    R.id.comment,
                    if (item.count != "") item.count else "评论"
                )
                    .setText(
                        R.id.share,
                        if (item.relay != "") item.relay else "转发"
                    )

                // The content block and the name both open the forward detail screen for this
                // item's id.
                holder.getView<LinearLayout>(R.id.ll_content).setOnClickListener {
                    toDetails(ForwardDetailActivity::class.java, item.id)
                }
                holder.getView<RelativeLayout>(R.id.ll_user_info).setOnClickListener {
                    handleUserInfo()
                }
                name.setOnClickListener {
                    toDetails(ForwardDetailActivity::class.java, item.id)
                }

            }
        }

    }

    /**
     * Both row types pass their item id through this one key, articleId, whichever activity class
     * is given, and the screen is started through the toStartActivity extension.
     */
    private fun toDetails(cls: Class<*>, id: String) {
        val bundle = Bundle()
        bundle.putString("articleId", id)

        toStartActivity(cls, bundle)
    }

}
