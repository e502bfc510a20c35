/*
 * Binds each InvestmentResearch search result into an item_my_focus row. The row shows a circular
 * author avatar loaded by Coil, an optional rounded head image loaded by Glide, a title passed
 * through the keyword utility with the view model's current query, an optional attachment list and
 * stock list, engagement counts, and click targets. The nested lists are rebuilt on every bind
 * from comma-separated fields of the item. Clicking the author block opens the user's home page,
 * and clicking the title or body opens the article details; both go through toStartActivity with a
 * Bundle.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cy.investment.R
import com.cy.investment.app.util.KeyWordUtil
import com.cy.investment.data.response.Affix
import com.cy.investment.data.response.InvestmentResearch
import com.cy.investment.databinding.ItemMyFocusBinding
import com.cy.investment.ui.activity.ArticleDetailsActivity
import com.cy.investment.ui.activity.UserHomePageActivity
import com.cy.investment.ui.viewmodel.SearchArticleViewModel
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.grid
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible

/**
 * The view model is read only while binding titles, to fetch searchContent for the keyword
 * colouring.
 */
class InvestmentResearchAdapter(val mViewModel: SearchArticleViewModel) :
    BaseQuickAdapter<InvestmentResearch, BaseDataBindingHolder<ItemMyFocusBinding>>(
        R.layout.item_my_focus,
        null
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemMyFocusBinding>, item: InvestmentResearch) {
        val dataBind = holder.dataBinding
        // If dataBinding is null, nothing in the row is bound, click listeners included, because
        // all the work sits inside this apply block.
        dataBind?.apply {

            ivUserAvatar.load(item.userimg) {
                error(R.mipmap.ic_default_avatar)
                crossfade(true)        //设置图片加载成功的淡入动画
                placeholder(R.mipmap.ic_default_avatar)
                transformations(CircleCropTransformation())   //设置图片转换类型
            }

            //头图
            val ivHeadPortrait: ImageView = holder.getView(R.id.image)
            // Rows are recycled, so both branches set visibility; a null or blank img hides the
            // view rather than leaving an earlier row's picture in place.
            if (item.img.isNullOrBlank()) {
                ivHeadPortrait.gone()
            } else {
                ivHeadPortrait.visible()
                // The transform applies CenterCrop and then RoundedCorners(10), so the head image
                // is cropped to fill the view and gets corners with a 10-pixel radius.
                Glide.with(context).load(item.img)
                    .error(R.mipmap.ic_placeholder)
                    .placeholder(R.mipmap.ic_placeholder)
                    .centerCrop()
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
                    .into(ivHeadPortrait)
            }

            // The !! makes binding throw if searchContent is null, so the query must be set before
            // results are bound; the colour and query go to matcherSearchTitle along with
            // item.name.
            holder.setText(R.id.user_name, item.nickname)
                .setText(R.id.date, item.adtime)
                .setText(
                    R.id.title,
                    KeyWordUtil.matcherSearchTitle(getColorExt(R.color.colorBottomNavSelect),
                        item.name,
                        mViewModel.searchContent.value!!)
                )
                .setText(R.id.content, item.content)
            // Visibility is reset first because a recycled row may have been hidden by the middle
            // branch on an earlier bind.
            holder.setGone(R.id.user_investment_style, false)
            // Style A with faction B shows A的B, style A with an empty faction shows A, and two
            // blank values hide the view.
            if (item.invest_style.isNotEmpty() && item.faction.isNotEmpty()) {
                holder.setText(R.id.user_investment_style, item.invest_style + "的" + item.faction)
            } else if (item.invest_style.isNullOrBlank() && item.faction.isNullOrBlank()) {
                holder.setGone(R.id.user_investment_style, true)

            } else {
                holder.setText(R.id.user_investment_style, item.invest_style + item.faction)
            }

            //附件列表
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView_affix)
            val imgList: Array<String>
            val imgUrl: Array<String>
            if (item.file_name.isNullOrBlank()) {
                recyclerView.gone()
            } else {
                recyclerView.visible()
                // Each bind gives the nested attachment list a fresh pool of its own, so its views
                // are not drawn from another row's pool.
                recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
                val mAdapter = AffixAdapter()
                recyclerView.vertical().adapter = mAdapter
                // Names and URLs pair by position, e.g. "a,b" with "u1,u2" gives (a,u1) and
                // (b,u2); a name with no url gets an empty one.
                imgList = item.file_name.split(",").toTypedArray()
                imgUrl = item.file_url.split(",").toTypedArray()
                val affixList = ArrayList<Affix>()
                // Only file_name decides how many attachments appear; URLs beyond the number of
                // names are ignored.
                for (i in imgList.indices) {
                    affixList.add(Affix(imgList[i], imgUrl.getOrElse(i) { "" }))
                }
                mAdapter.setNewInstance(affixList)
            }
            //股票列表
            val flexBoxRecyclerView = holder.getView<RecyclerView>(R.id.recyclerView_flexbox)
            // A stock_name such as "x,y,z" becomes three entries handed to FlexboxAdapter in a
            // grid(4) list; a null or blank value hides the list.
            if (item.stock_name.isNullOrBlank()) {
                flexBoxRecyclerView.gone()
            } else {
                flexBoxRecyclerView.visible()
                flexBoxRecyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
                val mFlexBoxAdapter = FlexboxAdapter()
                flexBoxRecyclerView.grid(4).adapter = mFlexBoxAdapter
                mFlexBoxAdapter.setNewInstance(item.stock_name.split(",").toMutableList())
            }

            // A count equal to exactly "0" is replaced by a fixed label; any other string, an
            // empty one included, is shown as it is.
            holder.setText(R.id.like, if (item.zan == "0") "点赞" else item.zan)
            holder.setText(R.id.comment, if (item.count == "0") "评论" else item.count)
            holder.setText(R.id.share, if (item.relay == "0") "转发" else item.relay)

            //用户信息点击
            holder.getView<RelativeLayout>(R.id.ll_user_info).setOnClickListener {
                // Listeners are reset on each bind, so they capture this row's current item; the
                // author's id travels under the "USER_ID" key.
                val userId = item.userid
                val bundle = Bundle()
                bundle.putString("USER_ID", userId)
                toStartActivity(UserHomePageActivity::class.java, bundle)
            }

            //标题栏点击
            holder.getView<LinearLayout>(R.id.ll_title).setOnClickListener {
                // The title area and the details area lead to the same article screen.
                toDetails(item.id)
            }

            //详情点击
            holder.getView<RelativeLayout>(R.id.rl_details).setOnClickListener {
                toDetails(item.id)
            }

            // Flushes pending binding changes now, so the row shows this item's data as soon as it
            // is laid out.
            executePendingBindings()
        }
    }

    /**
     * Shared by both article click targets, this opens ArticleDetailsActivity with the id under
     * the "articleId" key.
     */
    private fun toDetails(id: String) {
        val bundle = Bundle()
        bundle.putString("articleId", id)
        toStartActivity(ArticleDetailsActivity::class.java, bundle)
    }
}
