package com.cy.investment.ui.adapter

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.ui.activity.MessageDetailActivity
import com.cy.investment.ui.activity.UserHomePageActivity
import com.cy.investment.ui.viewmodel.MessageViewModel
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import q.rorbin.badgeview.QBadgeView

class MessageAdapter(var mViewModel: MessageViewModel, data:MutableList<Message>?) :
    BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_message, data) {

    private lateinit var avatarBadegView: QBadgeView

    override fun convert(holder: BaseViewHolder, item: Message) {
        // Turning off reuse for this holder keeps one row's badge and avatar request from landing
        // on another row.
        holder.setIsRecyclable(false)
        val flAvatar = holder.getView<FrameLayout>(R.id.fl_from_avatar)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_from_avatar)
        val rlMessage = holder.getView<RelativeLayout>(R.id.rl_message)
        val imageLoader = Coil.imageLoader(ivAvatar.context)
        val request = ImageRequest.Builder(ivAvatar.context)
            .data(item.from_userimg)
            .target(ivAvatar)
            .error(R.mipmap.ic_default_avatar)
            .crossfade(true)
            .placeholder(R.mipmap.ic_default_avatar)
            .transformations(CircleCropTransformation())
            .build()
        imageLoader.enqueue(request)
        // A new badge view is created and bound to the avatar frame on every bind. The field only
        // ever holds the most recent one.
        avatarBadegView = QBadgeView(context)
        avatarBadegView.run {
            setGravityOffset(2f, -2f, true)
            setBadgeBackgroundColor(getColorExt(R.color.color_badge))
            bindTarget(flAvatar)
            // A non-numeric num throws NumberFormatException here and stops the bind.
            setBadgeNumber(item.num.toInt())
        }
        holder.setText(R.id.tv_from_nickname,item.from_nickname)
                .setText(R.id.tv_message,item.content)
                .setText(R.id.tv_message_time,item.add_time)

        // One listener serves both the avatar and the message row. fromUserId is set and the
        // bundle built before branching, so both screens get the same sender id and nickname.
        setOnclickNoRepeat(ivAvatar,rlMessage){
            mViewModel.fromUserId.value = item.from_userid
            val bundle = Bundle()
            bundle.run {
                putString("USER_ID",item.from_userid)
                putString("USER_NAME",item.from_nickname)
            }
            when(it.id){
                ivAvatar.id->{
                    //点击头像进入用户主页
                    toStartActivity(UserHomePageActivity::class.java, bundle)
                }
                rlMessage.id->{
                    //点击消息进入聊天界面
                    context.toStartActivity(MessageDetailActivity::class.java, 1, bundle)
                }

            }

        }

    }

}
