/*
 * Binds a list of collected items in two layouts chosen by item type: a plain article (0) or a
 * forwarded post (1). Both branches load a round avatar with Coil, load an optional image with
 * Glide, fill in author, date and counters, and set the investment-style label. The article branch
 * also builds nested lists of attachments and stock tags from comma-separated fields. Clicks on
 * the user block open the user's home page. Clicks on the title or body go through toDetails to
 * the matching detail screen.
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.data.response.Affix
import com.cy.investment.data.response.MyFocus
import com.cy.investment.ui.activity.ArticleDetailsActivity
import com.cy.investment.ui.activity.ForwardDetailActivity
import com.cy.investment.ui.activity.UserHomePageActivity
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.horizontal
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible

//收藏的文章适配器
class CollectArticleAdapter(data: MutableList<MyFocus>) :
    BaseMultiItemQuickAdapter<MyFocus, BaseViewHolder>(data) {
    /**
     * MyFocus must report item type 0 or 1 so that each row maps to one of these two layouts.
     */
    init {
        addItemType(0, R.layout.item_my_focus)
        addItemType(1, R.layout.item_forward)
    }

    override fun convert(holder: BaseViewHolder, item: MyFocus) {
        holder.setIsRecyclable(false)
        val forwardString = "转发"
        val commentString = "评论"
        val likeString = "点赞"
        // Each branch looks up view ids that exist only in its own layout, so a branch must stay
        // paired with the layout registered for that type.
        when (holder.itemViewType) {
            0 -> {
                val articleImage = holder.getView<ImageView>(R.id.iv_user_avatar)//用户头像
                val ivImage = holder.getView<ImageView>(R.id.image)//基础图片
                // The default avatar shows while loading and on error. The circle crop makes the
                // avatar round.
                articleImage.load(item.userimg) {
                    error(R.mipmap.ic_default_avatar)
                    crossfade(true)
                    placeholder(R.mipmap.ic_default_avatar)
                    transformations(CircleCropTransformation())
                }
                // An empty img hides the image view. Otherwise the image is shown and Glide loads
                // it, with a placeholder for both loading and failure.
                if (item.img.isEmpty()) {
                    //没有基础的图片
                    ivImage.gone()
                } else {
                    //有基础的图片
                    ivImage.visible()
                    Glide.with(context)
                        .load(item.img)
                        .error(R.mipmap.ic_placeholder)
                        .placeholder(R.mipmap.ic_placeholder)
                        .into(ivImage)
                }
                holder.setText(R.id.user_name, item.nickname)//文章发帖人名称
                    .setText(R.id.date, item.adtime)//发表时间
                    .setText(R.id.user_investment_style, item.invest_style + "的" + item.faction)
                    .setText(R.id.title, item.title)//帖子标题
                    .setText(R.id.content, item.content)//发表内容
                val icAccessoryList = holder.getView<RecyclerView>(R.id.recyclerView_affix)//附件列表
                // An empty file_name hides the attachment list entirely, whatever file_url holds.
                if (item.file_name.isEmpty()) {
                    icAccessoryList.gone()
                } else {
                    icAccessoryList.visible()
                    // The nested list gets a fresh view pool and a new AffixAdapter on every bind.
                    icAccessoryList.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    val affixAdapter = AffixAdapter()
                    icAccessoryList.vertical()
                    icAccessoryList.adapter = affixAdapter
                    //文件名与文件地址按位置一一对应
                    val fileNames = item.file_name.split(",")
                    val fileUrls = item.file_url.split(",")
                    val affixList: MutableList<Affix> = ArrayList()
                    // Names and URLs are paired by index. For example, "a.pdf,b.doc" with "u1,u2"
                    // gives Affix(a.pdf,u1) and Affix(b.doc,u2). file_url must have at least as
                    // many comma-separated parts as file_name, or fileUrls[i] throws
                    // IndexOutOfBoundsException.
                    for (i in fileNames.indices) {
                        affixList.add(Affix(fileNames[i], fileUrls[i]))
                    }
                    affixAdapter.setNewInstance(affixList)
                }
                val stockNameList = holder.getView<RecyclerView>(R.id.recyclerView_flexbox)//代码列表
                if (item.stock_name.isEmpty()) {
                    stockNameList.gone()
                } else {
                    stockNameList.visible()
                    stockNameList.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    val flexboxAdapter = FlexboxAdapter()
                    stockNameList.horizontal()
                    stockNameList.adapter = flexboxAdapter
                    // Each comma-separated stock name becomes one tag, laid out horizontally. For
                    // example, "A,B" gives the tags "A" and "B".
                    flexboxAdapter.setNewInstance(item.stock_name.split(",").toMutableList())
                }
                // A count of "0" is replaced by its label, so zan "12" shows "12" and zan "0"
                // shows 点赞. The same rule applies to comments and forwards.
                holder.setText(R.id.like, if (item.zan != "0") item.zan else likeString)//点赞
                holder.setText(R.id.comment, if (item.com_num != "0") item.com_num else commentString)//评论
                holder.setText(R.id.share, if (item.relay != "0") item.relay else forwardString)//转发

                // Tapping the user block opens the author's home page, with userid passed under
                // USER_ID.
                holder.getView<RelativeLayout>(R.id.ll_user_info).setOnClickListener {
                    toStartActivity(
                        UserHomePageActivity::class.java,
                        Bundle().apply { putString("USER_ID", item.userid) })//跳转到用户主页
                }
                // The title and the detail area both open the article detail screen with the same
                // id.
                holder.getView<LinearLayout>(R.id.ll_title).setOnClickListener {
                    toDetails(ArticleDetailsActivity::class.java, item.id)
                }
                holder.getView<RelativeLayout>(R.id.rl_details).setOnClickListener {
                    toDetails(ArticleDetailsActivity::class.java, item.id)
                }
                // With both parts present they are joined by 的, so "A" and "B" give "A的B". With
                // both empty the label is hidden. With only one present, concatenating it with an
                // empty string shows that part alone.
                if (item.invest_style.isNotEmpty()&& item.faction.isNotEmpty()){
                    holder.setText(R.id.user_investment_style, item.invest_style + "的" + item.faction)
                }else if (item.invest_style.isEmpty()&& item.faction.isEmpty()){
                    holder.setGone(R.id.user_investment_style,true)
                }else{
                    holder.setText(R.id.user_investment_style,item.invest_style+item.faction)
                }
            }
            // The forward layout shows the original post plus the forwarding text, and its title
            // and content open the forward detail screen instead.
            1 -> {
                val name = holder.getView<TextView>(R.id.name)//帖子标题
                if (item.invest_style.isNotEmpty()&& item.faction.isNotEmpty()){
                    holder.setText(R.id.user_investment_style, item.invest_style + "的" + item.faction)
                }else if (item.invest_style.isEmpty()&& item.faction.isEmpty()){
                    holder.setGone(R.id.user_investment_style,true)
                }else{
                    holder.setText(R.id.user_investment_style,item.invest_style+item.faction)
                }
                // The more button is hidden in this layout.
                holder.setGone(R.id.iv_more, true)
                val articleImage = holder.getView<ImageView>(R.id.iv_user_avatar)//用户头像
                articleImage.load(item.userimg) {
                    error(R.mipmap.ic_default_avatar)
                    crossfade(true)
                    placeholder(R.mipmap.ic_default_avatar)
                    transformations(CircleCropTransformation())
                }
                val ivImage = holder.getView<ImageView>(R.id.image)//转发基础图片
                if (item.img.isEmpty()) {
                    //没有转发的图片
                    ivImage.gone()
                } else {
                    //有转发的图片
                    ivImage.visible()
                    Glide.with(context)
                        .load(item.img)
                        .error(R.mipmap.ic_placeholder)
                        .placeholder(R.mipmap.ic_placeholder)
                        .into(ivImage)
                }
                holder.setText(R.id.user_name, item.nickname)//文章发帖人名称
                    .setText(R.id.date, item.adtime)//发表时间
                    .setText(R.id.name, item.title)
                    .setText(R.id.content, item.content)//发帖内容
                    .setText(R.id.relay_content, item.relay_content)//转发内容
                    .setText(R.id.like_share, item.relay_num.toString() + "转发-" + item.zan_num + "点赞")//转发数+点赞数
                holder.setText(R.id.like, if (item.zan != "0") item.zan else likeString)//点赞
                holder.setText(R.id.comment, if (item.com_num != "0") item.com_num else commentString)//评论
                holder.setText(R.id.share, if (item.relay != "0") item.relay else forwardString)//转发
                // The content area and the title (name, below) lead to the same forward detail
                // screen.
                holder.getView<LinearLayout>(R.id.ll_content).setOnClickListener {
                    toDetails(ForwardDetailActivity::class.java, item.id)
                }
                holder.getView<RelativeLayout>(R.id.ll_user_info).setOnClickListener {
                    toStartActivity(
                        UserHomePageActivity::class.java,
                        Bundle().apply { putString("USER_ID", item.userid) })//跳转到用户主页
                }
                name.setOnClickListener {
                    toDetails(ForwardDetailActivity::class.java, item.id)
                }
            }
        }
    }

    /**
     * Both detail screens receive the id under the articleId key.
     */
    private fun toDetails(clazz: Class<*>, id: String) {
        val bundle = Bundle()
        bundle.putString("articleId", id)
        toStartActivity(clazz, bundle)
    }

}
