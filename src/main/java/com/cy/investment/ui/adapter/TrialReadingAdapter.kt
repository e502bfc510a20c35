/*
 * Binds Reading entries as rows showing an avatar, nickname, content and time. Tapping the avatar
 * opens that user's home page. Holders are kept out of recycling, and the avatar loads with the
 * default image as placeholder and fallback, cropped to a circle.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.data.response.Reading
import com.cy.investment.ui.activity.UserHomePageActivity
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity

class TrialReadingAdapter : BaseQuickAdapter<Reading, BaseViewHolder>(R.layout.item_content_trial) {
    override fun convert(holder: BaseViewHolder, item: Reading) {
        holder.setIsRecyclable(false)
        val ivUserHead = holder.getView<ImageView>(R.id.userHeadImg)
        val userName = holder.getView<TextView>(R.id.user_name)
        val content = holder.getView<TextView>(R.id.content)
        val distance = holder.getView<TextView>(R.id.date)
        //加载网络图片
        ivUserHead.load(item.userimg) {
            error(R.mipmap.ic_default_avatar)
            crossfade(true)
            placeholder(R.mipmap.ic_default_avatar)
            transformations(CircleCropTransformation())
        }
        holder.setText(R.id.user_name, item.nickname)
                .setText(R.id.content, item.content)
                .setText(R.id.date, item.adtime)
        // Only the avatar is registered, so the when statement has a single branch. The user id is
        // passed under the same "USER_ID" key that SearchUserAdapter uses.
        setOnclickNoRepeat(ivUserHead){
            when(it.id){
                ivUserHead.id -> {
                    var bundle = Bundle()
                    bundle.putString("USER_ID",item.userid)
                    toStartActivity(UserHomePageActivity::class.java,bundle)
                }
            }
        }
    }
}
