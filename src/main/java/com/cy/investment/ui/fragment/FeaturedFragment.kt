/*
 * Shows a pull-to-refresh, paged list of investment research posts and draws each post as a card.
 * initView hooks the refresh and load-more gestures to mViewModel.getList, and lazyLoadData starts
 * the first load through onLoadRetry. Lists from the view model's investmentResearch LiveData go
 * to loadListSuccess, and failures go to loadListError; both calls also receive the refresh
 * layout. The inner FeaturedAdapter fills each card and opens the user page or the article detail
 * screen when it is tapped.
 */
package com.cy.investment.ui.fragment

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
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.data.response.Affix
import com.cy.investment.data.response.InvestmentResearch
import com.cy.investment.databinding.FeaturedFragmentBinding
import com.cy.investment.databinding.ItemMyFocusBinding
import com.cy.investment.ui.activity.ArticleDetailsActivity
import com.cy.investment.ui.activity.UserHomePageActivity
import com.cy.investment.ui.adapter.AffixAdapter
import com.cy.investment.ui.adapter.FlexboxAdapter
import com.cy.investment.ui.viewmodel.FeaturedViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.grid
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.visible
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.net.LoadStatusEntity

class FeaturedFragment : BaseFragment<FeaturedViewModel, FeaturedFragmentBinding>() {

    companion object {
        fun newInstance(): FeaturedFragment {
            return FeaturedFragment()
        }
    }

    /**
     * Built lazily on first use. The RecyclerView and both load callbacks share this one instance,
     * so results always reach the list that is on screen.
     */
    private val featuredAdapter: FeaturedAdapter by lazy { FeaturedAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.listSmartRefresh.run {
            // Pull-to-refresh calls getList with true and load-more calls it with false. Both
            // gestures go through the same view model method.
            refresh { mViewModel.getList(true) }
            loadMore { mViewModel.getList(false) }
        }

        mBind.recyclerView.run {
            vertical()
            adapter = featuredAdapter
        }

        // Re-selecting this tab scrolls to the top and refreshes
        LiveEventBus
            .get<Int>("selectedTabPosition")
            .observe(viewLifecycleOwner) {
                // The event carries a tab index, and only index 1 triggers a scroll and refresh
                // here. Because the observer uses viewLifecycleOwner, it stops when the fragment's
                // view is destroyed.
                if (it == 1) {
                    mBind.recyclerView.scrollToPosition(0)
                    mBind.listSmartRefresh.autoRefresh()
                }
            }
    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        // Each list the view model emits is passed to loadListSuccess along with the refresh
        // layout, so the helper can update both the adapter and the layout.
        mViewModel.investmentResearch.observe(this) {
            featuredAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        featuredAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        // Uses the two-argument form of getList with a second true flag, which the gesture
        // callbacks leave out.
        mViewModel.getList(true, true)
    }

    inner class FeaturedAdapter :
        BaseQuickAdapter<InvestmentResearch, BaseDataBindingHolder<ItemMyFocusBinding>>(
            R.layout.item_my_focus
        ) {

        override fun convert(
            holder: BaseDataBindingHolder<ItemMyFocusBinding>,
            item: InvestmentResearch
        ) {
            // If the holder has no binding, the row is left unbound.
            holder.dataBinding?.let { itemBinding ->
                itemBinding.ivUserAvatar.load(item.userimg) {
                    crossfade(true)
                    placeholder(R.mipmap.ic_default_avatar)
                    error(R.mipmap.ic_default_avatar)
                    transformations(CircleCropTransformation())
                }

                val imageView = holder.getView<ImageView>(R.id.image)
                // A null, empty or whitespace-only image hides the view. The other branch must
                // call visible() because rows are recycled and may arrive hidden from an earlier
                // item.
                if (item.img.isNullOrBlank()) {
                    imageView.gone()
                } else {
                    imageView.visible()
                    // The image is center-cropped first and its corners are then rounded with a
                    // radius of 10 pixels.
                    Glide.with(context)
                        .load(item.img)
                        .error(R.mipmap.ic_placeholder)
                        .placeholder(R.mipmap.ic_placeholder)
                        .centerCrop()
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(10)
                            )
                        )
                        .into(imageView)
                }

                holder.setText(R.id.user_name, item.nickname)
                    .setText(R.id.date, item.adtime)
                    .setText(R.id.content, item.content)

                // With style "A" and faction "B" the label reads "A的B". With only "A" it reads
                // "A", because concatenation adds nothing for the empty part. If both are blank,
                // the label is hidden.
                if (item.invest_style.isNotEmpty() && item.faction.isNotEmpty()) {
                    holder.setVisible(R.id.user_investment_style, true)
                    holder.setText(R.id.user_investment_style, item.invest_style + "的" + item.faction)
                } else {
                    if (item.invest_style.isNullOrBlank() && item.faction.isNullOrBlank())
                        holder.setGone(R.id.user_investment_style, true)
                    else {
                        holder.setVisible(R.id.user_investment_style, true)
                        holder.setText(R.id.user_investment_style, item.invest_style + item.faction)
                    }
                }

                // A sub_top of exactly "1" pins the post: the title gets a tag and llContent is
                // hidden. Any other value shows the plain title and restores llContent for
                // recycled rows.
                if (item.sub_top == "1") {
                    itemBinding.title.setContentAndTag(item.name, arrayListOf("置顶"))
                    itemBinding.llContent.gone()
                } else {
                    itemBinding.title.text = item.name
                    itemBinding.llContent.visible()
                }

                val recyclerViewAffix = holder.getView<RecyclerView>(R.id.recyclerView_affix)
                if (item.file_name.isNullOrBlank()) {
                    recyclerViewAffix.gone()
                } else {
                    recyclerViewAffix.visible()
                    recyclerViewAffix.run {
                        // Each bind gives the nested list its own new pool, so this row shares no
                        // view pool with other rows.
                        setRecycledViewPool(RecyclerView.RecycledViewPool())
                        // Inside apply, this is the new AffixAdapter. vertical() and adapter refer
                        // to the RecyclerView received from run.
                        AffixAdapter().apply {
                            vertical()
                            adapter = this

                            // File names and URLs are parallel comma-separated lists
                            val list = arrayListOf<Affix>()
                            val listName = item.file_name.split(",")
                            val listUrl = item.file_url.split(",")
                            // Names and URLs are paired by index. For example, "a.pdf,b.pdf" with
                            // "u1,u2" gives two Affix entries. file_url must split into at least
                            // as many parts as file_name.
                            listName.forEachIndexed { index, s ->
                                list.add(
                                    Affix(
                                        listName[index],
                                        listUrl[index]
                                    )
                                )
                            }
                            setNewInstance(list)
                        }
                    }
                }

                val layoutManager = holder.getView<RecyclerView>(R.id.recyclerView_flexbox)
                if (item.stock_name.isNullOrBlank()) {
                    layoutManager.gone()
                } else {
                    layoutManager.visible()
                    layoutManager.run {
                        setRecycledViewPool(RecyclerView.RecycledViewPool())
                        FlexboxAdapter().apply {
                            grid(4)
                            adapter = this
                            // grid(4) lays out four columns. A stock_name of "X,Y,Z" gives three
                            // cells.
                            setNewInstance(item.stock_name.split(",").toMutableList())
                        }

                    }
                }

                // A count of exactly "0" shows a label word instead of the number. Any other
                // string is shown as it is.
                holder.setText(R.id.like, if (item.zan == "0") "点赞" else item.zan)
                    .setText(R.id.comment, if (item.count == "0") "评论" else item.count)
                    .setText(R.id.share, if (item.relay == "0") "转发" else item.relay)
                    .getView<RelativeLayout>(R.id.ll_user_info).setOnClickListener {
                        val userid = item.userid
                        val bundle = Bundle()
                        bundle.putString("USER_ID", userid)
                        toStartActivity(UserHomePageActivity::class.java, bundle)
                    }

                // The title and the details area both open the same article.
                holder.getView<LinearLayout>(R.id.ll_title).setOnClickListener {
                    toDetails(item.id)
                }
                holder.getView<RelativeLayout>(R.id.rl_details).setOnClickListener {
                    toDetails(item.id)
                }

                // Runs the pending data binding right away, so the row shows the new item's values
                // before it is laid out.
                itemBinding.executePendingBindings()
            }
        }

        /**
         * Passes the article id under the "articleId" key to ArticleDetailsActivity.
         */
        private fun toDetails(id: String) {
            val bundle = Bundle()
            bundle.putString("articleId", id)
            toStartActivity(ArticleDetailsActivity::class.java, bundle)
        }
    }
}
