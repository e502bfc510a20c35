/*
 * Binds each MyRepost forward to one item_forward row: the adapter-wide avatar and nickname, its
 * time, the forwarded title and content, a combined forward and like line, and the per-action
 * counts. Tapping the name or content block opens ForwardDetailActivity with the item id. The more
 * button is visible only when the viewed user is the stored logged-in user, and it opens a sheet
 * whose only action is delete. When viewModel.logDelete calls back, the item is removed from data
 * and the list is redrawn.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.load
import coil.transform.CircleCropTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.MyRepost
import com.cy.investment.ui.activity.ForwardDetailActivity
import com.cy.investment.ui.viewmodel.MyRepostViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast

class MyRepostAdapter(var viewModel: MyRepostViewModel, data: MutableList<MyRepost>?) :
    BaseQuickAdapter<MyRepost, BaseViewHolder>(R.layout.item_forward, data) {

    var avatar: String? = null
    var nickname: String? = null

    override fun convert(holder: BaseViewHolder, item: MyRepost) {

        // The holder is marked non-recyclable, so RecyclerView does not hand this row's views to
        // other positions while the flag is set.
        holder.setIsRecyclable(false)

        val avatarImg = holder.getView<ImageView>(R.id.iv_user_avatar)

        avatarImg.load(avatar) {
            error(R.mipmap.ic_default_avatar)
            crossfade(true)
            placeholder(R.mipmap.ic_default_avatar)
            transformations(CircleCropTransformation())
        }

        // The cover and style views are always hidden here. As in MyPrimaryAdapter, the more
        // button is shown only when userId equals SP.userId.
        holder.setGone(R.id.image, true)
            .setGone(R.id.user_investment_style, true)
            .setVisible(R.id.iv_more, viewModel.userId.value == SP.userId)

        holder.setText(R.id.user_name, nickname)
            .setText(R.id.date, item.adtime)
            .setText(R.id.name, item.title)
            .setText(R.id.content, item.relay_title)
            .setText(R.id.relay_content, item.relay_content)
            .setText(R.id.like_share, "${item.relay_num}转发-${item.relay_zan}点赞")

        // A count of exactly "0" shows the action label instead of the number. Any other text is
        // shown as is.
        holder.setText(R.id.like, if (item.zan == "0") "点赞" else item.zan)
        holder.setText(R.id.comment, if (item.com_num == "0") "评论" else item.com_num)
        holder.setText(R.id.share, if (item.relay == "0") "转发" else item.relay)
        setOnclickNoRepeat(
            holder.getView<View>(R.id.name),
            holder.getView<View>(R.id.ll_content),
            holder.getView<View>(R.id.iv_more)
        ) {
            when (it.id) {
                R.id.iv_more -> {
                    circleSet(item)
                }
                R.id.name, R.id.ll_content -> {
                    toDetails(item.id)
                }
                else -> {}
            }
        }

    }

    /**
     * The id travels under the key articleId, even though the target is ForwardDetailActivity.
     */
    private fun toDetails(id: String) {
        val bundle = Bundle()
        bundle.putString("articleId", id)
        toStartActivity(ForwardDetailActivity::class.java, bundle)
    }

    /**
     * 圈子设置
     */
    private fun circleSet(item: MyRepost) {
        val dialog = BottomSheetDialog(context)
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_circle_set, null)
        dialog.setContentView(inflate)
        dialog.show()

        val tvSetup = inflate.findViewById<TextView>(R.id.setup)
        val tvSubscription = inflate.findViewById<TextView>(R.id.subscription)
        val tvQuit = inflate.findViewById<TextView>(R.id.quit)
        val tvCancel = inflate.findViewById<TextView>(R.id.cancel)

        // Forwards cannot be pinned: setup and quit are hidden, and only delete and cancel get a
        // listener.
        tvSetup.visibility = View.GONE
        tvSubscription.text = "删除"
        tvQuit.visibility = View.GONE

        setOnclickNoRepeat(tvSubscription, tvCancel) {

            if (it.id == tvSubscription.id) {
                viewModel.logDelete(item.id) {
                    toast("删除成功")
                    data.remove(item)
                    notifyDataSetChanged()
                }
            }
            // Either click closes the sheet immediately. The removal happens later, and only when
            // logDelete invokes its callback.
            dialog.cancel()

        }
    }
}
