/*
 * Binds one row per user in the blacklist screen, showing avatar, trimmed nickname, bio and fan
 * count, plus a toggle button whose text and colours follow the item's none_black flag. Taps on
 * the row and on the button go through one debounced handler. The button asks the view model to
 * add or remove the user and flips the flag only inside the callback it hands over, while a tap
 * anywhere else on the row opens that user's home page.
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
import com.cy.investment.data.response.OtherUser
import com.cy.investment.ui.activity.UserHomePageActivity
import com.cy.investment.ui.viewmodel.BlackListViewModel
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.getStringExt
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity

class BlackListAdapter(var mViewModel: BlackListViewModel,data:MutableList<OtherUser>?): BaseQuickAdapter<OtherUser, BaseViewHolder>(R.layout.item_my_attention_user,data)  {
    override fun convert(holder: BaseViewHolder, item: OtherUser) {
        //设置默认不缓存
        holder.setIsRecyclable(false)
        //用户头像
        val ivUserAvtar = holder.getView<ImageView>(R.id.iv_user_avatar)
        val rlUser = holder.getView<RelativeLayout>(R.id.rl_user)
        //拉黑,取消拉黑
        val attentionUser = holder.getView<TextView>(R.id.tv_add_black)
        val url = item.userimg
        ivUserAvtar.load(url) {
            error(R.mipmap.ic_default_avatar)
            crossfade(true)
            placeholder(R.mipmap.ic_default_avatar)
            transformations(CircleCropTransformation())
        }

        // Reuses the follow-row layout: the follow button is hidden and the blacklist button shown
        // instead. A null or blank des falls back to the default string resource; otherwise it is
        // trimmed and prefixed.
        holder.setVisible(R.id.tv_attention, false)
            .setVisible(R.id.tv_add_black, true)
            .setText(R.id.tv_user_name, item.nickname.trim())
            .setText(R.id.tv_user_des, if(item.des.isNullOrBlank()) getStringExt(
                R.string.user_des_default) else "简介：" + item.des.trim())
            .setText(R.id.tv_fans, "粉丝：" + item.fans_num)
        // Redrawn from the stored flag on every bind, so a row bound again matches its item.
        updateAttentionStatus(item.none_black, attentionUser)
        setOnclickNoRepeat(rlUser, attentionUser,){

            // Written on every click, before the branch, so the view model's user id holds this
            // row's user whichever path runs.
            mViewModel.getUserId().value = item.userid
            if(it.id == attentionUser.id){
                //拉黑、取消拉黑
                if(item.none_black ==  0){
                    // Flag 0 means the button reads 取消拉黑. The item and button change only in the
                    // callback, e.g. 0 becomes 1 and the button returns to the orange 拉黑 style.
                    mViewModel.removeFromBlackList {
                        item.none_black = 1
                        updateAttentionStatus(item.none_black,attentionUser)
                    }
                }else{
                    mViewModel.addToBlackList {
                        item.none_black = 0
                        updateAttentionStatus(item.none_black,attentionUser)
                    }
                }
            }else{
                //点击用户
                val bundle: Bundle? = Bundle().apply {
                    putString("USER_ID", item.userid)
                }
                toStartActivity(UserHomePageActivity::class.java, bundle)
            }
        } //拉黑  取消拉黑

    }
    //修改拉黑状态
    private fun updateAttentionStatus(attentionStatus: Int, attentionUser: TextView) {
        // Only 0 gives the grey 取消拉黑 style; any other value, not just 1, is drawn as 拉黑.
        if (attentionStatus == 0) {
            attentionUser.text = "取消拉黑"
            attentionUser.setTextColor(getColorExt(R.color.colorBlackGry6))
            attentionUser.setBackgroundResource(R.color.color_background)

        } else {
            attentionUser.text ="拉黑"
            attentionUser.setTextColor(getColorExt(R.color.colorWhite))
            attentionUser.setBackgroundResource(R.drawable.bg_orange_corners_radius)

        }
    }

}
