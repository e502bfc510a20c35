/*
 * Binds each fan to a row of the item_my_attention_user layout and lets the user follow or
 * unfollow that fan from the list. A row tap opens UserHomePageActivity with the fan's id. A
 * button tap stores the id in mViewModel.userId, then calls getFollow or delFollow. Their callback
 * mutates fans_status on the MyFans item and calls updateAttentionStatus, which is the only place
 * the button's text, colour and background are set.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.MyFans
import com.cy.investment.ui.activity.UserHomePageActivity
import com.cy.investment.ui.viewmodel.MyFansViewModel
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.getStringExt
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity

class MyFansAdapter(val mViewModel:MyFansViewModel,data: MutableList<MyFans>) :
    BaseQuickAdapter<MyFans, BaseViewHolder> (R.layout.item_my_attention_user,data) {
    override fun convert(holder: BaseViewHolder, item: MyFans) {
        // Holders are never reused, so a follow callback that runs later restyles the button of
        // the row it was created for, not a row rebound to another fan.
        holder.setIsRecyclable(false)
        val userAvatar = holder.getView<ImageView>(R.id.iv_user_avatar)
        val userRl = holder.getView<RelativeLayout>(R.id.rl_user)
        val attentionUser = holder.getView<TextView>(R.id.tv_attention)
        // The default avatar is shown while loading and on failure; the image is cropped to a
        // circle.
        userAvatar.load(item.img) {
            error(R.mipmap.ic_default_avatar)
            crossfade(true)
            placeholder(R.mipmap.ic_default_avatar)
            transformations(CircleCropTransformation())
        }
        // A blank or null des shows user_des_default; otherwise, for example, des " x " becomes
        // "简介：x".
        holder.setText(R.id.tv_user_name, item.nickname.trim())
            .setText(R.id.tv_user_des, if (item.des.isNullOrBlank()) getStringExt(R.string.user_des_default) else "简介：" + item.des.trim())
            .setText(R.id.tv_fans, "粉丝：" + item.fans_num)
        //不能移除自己
        if (item.userid == SP.getUserId()) {
            // The user's own entry hides the button but keeps its space, because INVISIBLE is used
            // instead of GONE.
            attentionUser.visibility = View.INVISIBLE
        } else {
            updateAttentionStatus(item.fans_status, attentionUser)
        }
        // The row and the button share one handler; it.id separates the two cases.
        setOnclickNoRepeat(userRl, attentionUser) {
            // This is assigned before the branch, so the view model holds this fan's id when
            // getFollow or delFollow runs.
            mViewModel.userId.value = item.userid //把当前的用户
            if (it.id == attentionUser.id) {
                // Status 0 means not followed, so the tap follows; any other value unfollows.
                if (item.fans_status == 0) {
                    // The Boolean result is ignored; whenever the callback fires, the status
                    // becomes 1 and the button shows "已关注".
                    mViewModel.getFollow { _: Boolean ->
                                item.fans_status = 1
                                updateAttentionStatus(item.fans_status, attentionUser)
                            }
                } else {
                    // Whenever this callback fires, the status is reset to 0 and the button
                    // returns to the orange "关注" style.
                    mViewModel.delFollow() { _: Boolean ->
                                item.fans_status = 0
                                updateAttentionStatus(item.fans_status, attentionUser)
                            }
                }
            } else {
                val bundle = Bundle()
                bundle.putString("USER_ID", item.userid)
                toStartActivity(UserHomePageActivity::class.java, bundle)
            }
        }
    }

    //根据状态显示不同的文案和样式
    fun updateAttentionStatus(
        fansStatus: Int, attentionUser: TextView) {
        // Any value other than 0, not only 1, falls through to the grey "已关注" style.
        if (fansStatus == 0) {//1为取消关注状态、0为关注状态
            attentionUser.text = "关注"
            attentionUser.setTextColor(getColorExt(R.color.colorWhite))
            attentionUser.setBackgroundResource(R.drawable.bg_orange_corners_radius)
        } else {
            attentionUser.text = "已关注"
            attentionUser.setTextColor(getColorExt(R.color.colorBlackGry6))
            attentionUser.setBackgroundResource(R.color.color_background)
        }
    }
}
