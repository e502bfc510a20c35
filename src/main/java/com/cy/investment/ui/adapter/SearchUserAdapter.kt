/*
 * Lists user search results with avatar, name, description, fan count and a follow button. Follow
 * state lives in each item's fans_status, where 0 means not followed, and updateAttentionStatus
 * turns it into the button's text and style. Taps on the row or the button go through one
 * no-repeat listener. Logged-out users are sent to the login screen; logged-in users either toggle
 * the follow state through the view model or open the user's home page.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.SearchUserInfo
import com.cy.investment.ui.activity.UserHomePageActivity
import com.cy.investment.ui.activity.WXLoginActivity
import com.cy.investment.ui.viewmodel.SearchUserViewModel
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity

class SearchUserAdapter(val mViewModel: SearchUserViewModel, data: MutableList<SearchUserInfo>?) :
        BaseQuickAdapter<SearchUserInfo, BaseViewHolder>(R.layout.item_my_attention_user, data) {
    override fun convert(holder: BaseViewHolder, item: SearchUserInfo) {
        // The holder is kept out of recycling, so the button captured by a pending follow callback
        // is not rebound to another item before the callback restyles it.
        holder.setIsRecyclable(false)
        val userImg = holder.getView<ImageView>(R.id.iv_user_avatar)
        val rlUser = holder.getView<RelativeLayout>(R.id.rl_user)
        val tvAttention = holder.getView<TextView>(R.id.tv_attention)
        //加载网络图片
        userImg.load(item.img) {
            error(R.mipmap.ic_default_avatar)
            crossfade(true)
            placeholder(R.mipmap.ic_default_avatar)
            transformations(CircleCropTransformation())
        }
        holder.setText(R.id.tv_user_name, item.nickname)
                .setText(R.id.tv_user_des, item.des)
                .setText(R.id.tv_fans, "粉丝：" + item.fs_num)
        // Runs on every bind so the button matches the item's current state.
        updateAttentionStatus(item.fans_status, tvAttention)
        setOnclickNoRepeat(rlUser, tvAttention) {
            if (SP.isLogin()) {
                // Branches by view id because one listener serves both the row and the follow
                // button.
                when (it.id) {
                    tvAttention.id -> {
                        //处理关注事件
                        if (item.fans_status == 0){
                            // The item and the button change only when the view model invokes this
                            // block, not when the tap happens.
                            mViewModel.getFollow(item.id){
                                item.fans_status = 1
                                updateAttentionStatus(item.fans_status, tvAttention)
                            }
                        }else{
                            mViewModel.delFollow(item.id){
                                item.fans_status = 0
                                updateAttentionStatus(item.fans_status, tvAttention)
                            }
                        }
                    }
                    else -> {
                        //处理常转个人主页事件
                        var bundle = Bundle()
                        // The home page receives the user id under the "USER_ID" key.
                        bundle.putString("USER_ID",item.id)
                        toStartActivity(UserHomePageActivity::class.java,bundle)
                    }

                }
            } else {
                toStartActivity(WXLoginActivity::class.java)
            }
        }
    }



    /**
     * Both branches set the text, text colour and background, so no style from a previous state is
     * left on the button.
     */
    private fun updateAttentionStatus(isAttention: Int, tvAttention: TextView) {
        if (isAttention == 0) {
            tvAttention.apply {
                text = "关注"
                setTextColor(getColorExt(R.color.colorWhite))
                setBackgroundResource(R.drawable.bg_orange_corners_radius)
            }
        } else {
            tvAttention.apply {
                text = "已关注"
                setTextColor(getColorExt(R.color.colorBlackGry6))
                setBackgroundResource(R.color.color_background)
            }
        }
    }
}
