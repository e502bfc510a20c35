/*
 * Binds each MyPrimary post to one item_my_focus row: the adapter-wide avatar and nickname, the
 * date line, content, an optional cover, a pinned tag on the title, attachment and stock
 * sub-lists, and the like, comment and share counts. Taps on the title, details area or user block
 * open ArticleDetailsActivity for the post. The more button is shown only to the stored logged-in
 * user. It opens a bottom sheet whose viewModel.logTop and logDelete callbacks either flip the
 * item's top flag and redraw the title, or remove the item and refresh the whole list.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.app.util.SP
import com.cy.investment.app.widget.TagTextView
import com.cy.investment.data.response.Affix
import com.cy.investment.data.response.MyPrimary
import com.cy.investment.ui.activity.ArticleDetailsActivity
import com.cy.investment.ui.viewmodel.MyPrimaryViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.grid
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible

/**
 * viewModel supplies the viewed user's id and the pin and delete requests. data goes to
 * BaseQuickAdapter, which owns the list that convert reads and circleSet removes from.
 */
class MyPrimaryAdapter(var viewModel: MyPrimaryViewModel, data: MutableList<MyPrimary>?) :
    BaseQuickAdapter<MyPrimary, BaseViewHolder>(R.layout.item_my_focus, data) {

    /**
     * These are set from outside and drawn the same on every row by convert. A change shows only
     * on rows bound afterwards.
     */
    var avatar: String? = null
    var nickname: String? = null


    override fun convert(holder: BaseViewHolder, item: MyPrimary) {

        val avatarImg = holder.getView<ImageView>(R.id.iv_user_avatar)
        val img = holder.getView<ImageView>(R.id.image)
        val title = holder.getView<TagTextView>(R.id.title)

        avatarImg.load(avatar) {
            error(R.mipmap.ic_default_avatar)
            crossfade(true)
            placeholder(R.mipmap.ic_default_avatar)
            transformations(CircleCropTransformation())
        }


        // A null or blank img hides the cover. Otherwise Glide loads it with a placeholder, crops
        // it to the view and rounds the corners by 10 pixels.
        if (item.img.isNullOrBlank()) {
            img.gone()
        } else {
            Glide.with(context).load(item.img)
                .error(R.mipmap.ic_placeholder)
                .placeholder(R.mipmap.ic_placeholder)
                .centerCrop()
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(10)
                        )
                ).into(img)
        }

        // The date line joins three fields as date-day time, so date A, day B and time C render as
        // "A-B C".
        holder.setText(R.id.user_name, nickname)
            .setText(R.id.date, "${item.date}-${item.day} ${item.time}")
            .setText(R.id.content, item.content)


        // The more button is visible only when the viewModel's userId equals SP.userId, so only
        // that user gets the pin and delete sheet.
        holder.setGone(R.id.user_investment_style, true)
            .setVisible(R.id.iv_more, viewModel.userId.value == SP.userId)

        // A top value of 0 shows the plain title. Any other value prefixes the 置顶 tag through
        // TagTextView.
        if (item.top == 0) {
            title.text = item.title
        } else {
            val list = ArrayList<String>()
            list.add("置顶")
            title.setContentAndTag(item.title, list)
        }

        val recyclerAffix = holder.getView<RecyclerView>(R.id.recyclerView_affix)

        // file_name and file_url are parallel comma-separated lists, and entry i of each forms one
        // attachment; a name with no url gets an empty one. An empty file_name hides the list.
        if (item.file_name.isEmpty()) {
            recyclerAffix.gone()
        } else {
            recyclerAffix.visible()
            val affixAdapter = AffixAdapter()
            recyclerAffix.vertical().adapter = affixAdapter

            // For example, file_name "a,b" with file_url "x" yields Affix(a, x) and Affix(b, "").
            val fileName = item.file_name.split(",")
            val fileUrl = item.file_url.split(",")
            val list = ArrayList<Affix>()
            for (i in fileName.indices) {
                list.add(Affix(fileName[i], fileUrl.getOrElse(i) { "" }))
            }
            affixAdapter.setNewInstance(list)
        }

        val recyclerFlexbox = holder.getView<RecyclerView>(R.id.recyclerView_flexbox)

        // stock_name is comma-separated and is shown in a four-column grid. A new FlexboxAdapter
        // is built on each bind.
        if (item.stock_name.isEmpty()) {
            recyclerFlexbox.gone()
        } else {
            recyclerFlexbox.visible()
            val flexboxAdapter = FlexboxAdapter()
            recyclerFlexbox.grid(4).adapter = flexboxAdapter
            flexboxAdapter.setNewInstance(item.stock_name.split(",").toMutableList())
        }

        // A count of exactly "0" is replaced by its action label, so zan "0" shows 点赞 while "12"
        // shows 12.
        holder.setText(R.id.like, if (item.zan == "0") "点赞" else item.zan)
        holder.setText(R.id.comment, if (item.num == "0") "评论" else item.num)
        holder.setText(R.id.share, if (item.relay == "0") "转发" else item.relay)

        // One listener serves all four views and dispatches by view id.
        setOnclickNoRepeat(
            holder.getView<View>(R.id.ll_title),
            holder.getView<View>(R.id.rl_details),
            holder.getView<View>(R.id.ll_user_info),
            holder.getView<View>(R.id.iv_more)
        ) {
            when (it.id) {
                R.id.iv_more -> {
                    circleSet(title, item)
                }
                R.id.ll_title, R.id.ll_user_info, R.id.rl_details -> {
                    toDetails(item.id)
                }
                else -> {}
            }
        }
    }

    private fun toDetails(id: String) {
        val bundle = Bundle()
        bundle.putString("articleId", id)
        toStartActivity(ArticleDetailsActivity::class.java, bundle)
    }

    /**
     * 圈子设置
     */
    private fun circleSet(tvTop: TagTextView, item: MyPrimary) {
        // A fresh sheet is inflated from layout_circle_set on every tap. The quit row is hidden
        // and the subscription row is relabelled 删除, leaving pin, delete and cancel.
        val dialog = BottomSheetDialog(context)
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_circle_set, null)
        dialog.setContentView(inflate)
        dialog.show()

        val tvSetup = inflate.findViewById<TextView>(R.id.setup)
        val tvSubscription = inflate.findViewById<TextView>(R.id.subscription)
        val tvQuit = inflate.findViewById<TextView>(R.id.quit)
        val tvCancel = inflate.findViewById<TextView>(R.id.cancel)

        tvSetup.text = if (item.top == 0) "置顶" else "取消置顶"
        tvSubscription.text = "删除"
        tvQuit.visibility = View.GONE

        setOnclickNoRepeat(tvSetup, tvSubscription, tvCancel) {

            when (it.id) {
                tvSetup.id -> {
                    // The pin state toggles only after logTop reports success. top flips between 0
                    // and 1, and the captured title view is redrawn directly, matching the check
                    // in convert, with no adapter notification.
                    viewModel.logTop(item.id) { isSuccess ->
                        if (isSuccess) {
                            item.top = if (item.top == 0) 1 else 0
                            if (item.top == 0) {
                                tvTop.text = item.title
                            } else {
                                val list = ArrayList<String>()
                                list.add("置顶")
                                tvTop.setContentAndTag(item.title, list)
                            }
                        }
                    }
                }
                tvSubscription.id -> {
                    // Once logDelete's callback runs, the item leaves the adapter's list and every
                    // row is redrawn.
                    viewModel.logDelete(item.id) {
                        toast("删除成功")
                        data.remove(item)
                        notifyDataSetChanged()
                    }
                }
            }

            // Any click, including cancel, which matches no branch, closes the sheet at once
            // without waiting for the request callbacks.
            dialog.cancel()

        }
    }
}
