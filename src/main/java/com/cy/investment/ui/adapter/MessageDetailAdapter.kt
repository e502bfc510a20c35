package com.cy.investment.ui.adapter

import android.os.Bundle
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.ui.activity.UserHomePageActivity
import com.lc.mvvmhelper.ext.toStartActivity

class MessageDetailAdapter(data: MutableList<Message>?) :
    BaseMultiItemQuickAdapter<Message, BaseViewHolder>(data) {


    /**
     * Row types come from Message.itemType, so FROM (1) and TO (0) each need a registered layout.
     * Any other type value has none.
     */
    init {
        addItemType(Message.FROM, R.layout.item_message_from)
        addItemType(Message.TO,R.layout.item_message_to)
    }

    override fun convert(holder: BaseViewHolder, item: Message) {
        // Turning off holder reuse keeps avatar loads and click listeners from carrying over to
        // other rows.
        holder.setIsRecyclable(false)
        when(holder.itemViewType){
            Message.FROM -> {
                val ivAvatar = holder.getView<ImageView>(R.id.iv_from_avatar)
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
                holder.setText(R.id.tv_from_content,item.content)
                // Keeps characters 5 to 15, so a "yyyy-MM-dd HH:mm:ss" string shows as "MM-dd
                // HH:mm". A string shorter than 16 characters throws
                // StringIndexOutOfBoundsException.
                holder.setText(R.id.time,item.add_time.substring(5,16))
                ivAvatar.setOnClickListener {
                    onAvatarClick(item)
                }
            }
            // TO rows load to_userimg and have no avatar click. Only FROM rows open a profile.
            Message.TO -> {
                val myAvatar = holder.getView<ImageView>(R.id.iv_my_avatar)
                val imageLoader = Coil.imageLoader(myAvatar.context)
                val request = ImageRequest.Builder(myAvatar.context)
                    .data(item.to_userimg)
                    .target(myAvatar)
                    .error(R.mipmap.ic_default_avatar)
                    .crossfade(true)
                    .placeholder(R.mipmap.ic_default_avatar)
                    .transformations(CircleCropTransformation())
                    .build()
                imageLoader.enqueue(request)
                holder.setText(R.id.tv_my_content,item.content)
                    .setText(R.id.time,item.add_time.substring(5,16))

            }
        }
    }

    /**
     * Unlike the list adapter, only USER_ID is passed, with no USER_NAME.
     */
    private fun onAvatarClick(item:Message) {
        val bundle = Bundle()
        bundle.putString("USER_ID", item.from_userid)
        toStartActivity(UserHomePageActivity::class.java, bundle)
    }

}
