/*
 * Binds each top-level comment of a circle post into a row with avatar, name, date, text, optional
 * image, like toggle, reply count and a preview of at most six replies. Row clicks call the shared
 * CircleContentDetailViewModel for delete, like/unlike, reply and image upload. Results are
 * written back onto the CommentList item and then onto the row's views. A delete also lowers the
 * post's comment count in the view model, tells the host through IRecyclerViewClick and posts on
 * LiveEventBus.
 */
package com.cy.investment.ui.adapter

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.app.callback.OnTextSendListener
import com.cy.investment.app.callback.OnUploadImageListener
import com.cy.investment.app.util.SP
import com.cy.investment.app.widget.BottomCommentView
import com.cy.investment.data.response.CommentList
import com.cy.investment.ui.activity.CircleCommentDetailActivity
import com.cy.investment.ui.activity.IRecyclerViewClick
import com.cy.investment.ui.activity.UserHomePageActivity
import com.cy.investment.ui.viewmodel.CircleContentDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.getDrawableExt
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * itemClick is told when a row is removed; mViewModel supplies the post detail, the owner status
 * and every network call the rows make.
 */
class BaseCommentAdapter(val itemClick: IRecyclerViewClick,val mViewModel: CircleContentDetailViewModel):
    BaseQuickAdapter<CommentList, BaseViewHolder>(R.layout.item_comment) {
    override fun convert(holder: BaseViewHolder, item: CommentList) {
        val iv_avatar = holder.getView<ImageView>(R.id.iv_user_avatar)
        val image = holder.getView<ImageView>(R.id.image)
        val like = holder.getView<TextView>(R.id.like)
        val content  = holder.getView<TextView>(R.id.content)
        val comment  = holder.getView<TextView>(R.id.comment)
        val all_comment  = holder.getView<TextView>(R.id.all_comment)
        val ll_reply = holder.getView<LinearLayout>(R.id.ll_reply)
        val recyclerView_comment = holder.getView<RecyclerView>(R.id.recyclerView_comment)
        // A fresh reply adapter is built on each bind, so a recycled row never keeps the reply
        // list of the comment it showed before.
        val adapter = CommentReplyListAdapter(item.to_userid)
        content.setText(item.content)

        // Own comments (or circle owners/admins) can delete via the bottom sheet
        content.setOnClickListener {
            // When isShowDelete is false, tapping the text does nothing and no sheet is built.
            if (!isShowDelete(item.to_userid)) return@setOnClickListener
            val  mBottomSheetDialog = BottomSheetDialog(context)
            val view = LayoutInflater.from(context).inflate(com.cy.investment.R.layout.layout_circle_more, null)
            mBottomSheetDialog.setContentView(view)
            mBottomSheetDialog.show()
            val top             = view.findViewById<TextView>(R.id.top)
            val essence             = view.findViewById<TextView>(R.id.essence)
            val delete             = view.findViewById<TextView>(R.id.delete)
            val cancel             = view.findViewById<TextView>(R.id.cancel)

            // The shared menu layout also carries top and essence entries; they are hidden so only
            // delete and cancel remain for a comment.
            top.gone()
            essence.gone()
            arrayOf(
                delete,cancel
            ).setOnclickNoRepeat {
                when(it.id){
                    delete.id->{
                        // The callback receives whether the server accepted the delete; on false
                        // the row stays.
                        mViewModel.del_circle_replay_msg(item.id){
                            if (it)
                            {
                                // The item's position is looked up when the delete result
                                // arrives, so it is the row's position at that moment.
                                val pos = data.indexOf(item)
                                if (pos >= 0) removeAt(pos)
                                // Keeps the post's total comment count on the view model in step
                                // with the removed row.
                                mViewModel.circleContentDetail.value!!.data.comment_num--
                                itemClick.onItemRemoved()
                                LiveEventBus.get<String>("del_circle_replay_msg").post("self")
                            }
                        }

                    }
                }
                // Either button closes the sheet at once; the delete result arrives later through
                // the callback above.
                mBottomSheetDialog.cancel()
            }

        }

        iv_avatar.load(item.userimg){
            transformations(CircleCropTransformation())
            crossfade(true)
            placeholder(R.mipmap.ic_default_avatar)
            error(R.mipmap.ic_default_avatar)
        }
        iv_avatar.setOnClickListener {
            var bundle= Bundle()
            bundle.putString("USER_ID",item.to_userid)
            toStartActivity(UserHomePageActivity::class.java, bundle)
        }
        holder.setText(R.id.user_name,item.from_nickname)
            .setText(R.id.date,item.adtime)

        // Both the "view all" link and the count label use comment_num, the server total, not the
        // size of the loaded replylist.
        hasMoreComment(item.comment_num,all_comment)
        setCommentCount(comment,item.comment_num)
        comment.setOnClickListener(CommentClickListener(this, item, comment, ll_reply, recyclerView_comment, adapter, all_comment))

        all_comment.setOnClickListener {
            toAricleCommentDetail(item)
        }

        if (item.replylist.isNullOrEmpty())
        {
            ll_reply.gone()
        }else{
            ll_reply.visible()
            recyclerView_comment.vertical()
            recyclerView_comment.adapter=adapter
            // The preview holds at most six replies: with comment_num 9 and nine loaded replies,
            // the first six are shown. minOf guards a replylist shorter than six. With comment_num
            // 6 or less, the whole list is handed over.
            if (item.comment_num>6)
            {
                adapter.setNewInstance(item.replylist!!.subList(0, minOf(6, item.replylist!!.size)))
            }else{
                adapter.setNewInstance(item.replylist)
            }

            adapter.setOnItemClickListener { adapter, view, position ->
                toAricleCommentDetail(item)
            }

        }

        // The tag records which item this view now shows, so a late like result for a recycled row
        // does not repaint another comment's count.
        like.tag = item
        updateLike(item.is_comment_zan,like,item.zan)
        like.setOnClickListener {
            // An is_comment_zan of 0 means not yet liked. The flag and zan change only on success,
            // so a failed request leaves the row as it was.
            if (item.is_comment_zan==0)
            {
                mViewModel.likeComment(item.id){
                    if (it) {
                        item.is_comment_zan = 1
                        item.zan++
                        if (like.tag === item) updateLike(item.is_comment_zan,like,item.zan)
                    }
                }
            }else{
                mViewModel.unLikeComment(item.id){
                    if (it) {
                        item.is_comment_zan = 0
                        item.zan--
                        if (like.tag === item) updateLike(item.is_comment_zan,like,item.zan)
                    }
                }
            }
        }

        // A null or blank URL hides the image, so a recycled row does not keep a picture from the
        // previous comment.
        if (item.img.isNullOrBlank())
        {
            image.gone()
        }else{
            image.visible()
            image.load(item.img){
                crossfade(true)
                placeholder(R.mipmap.ic_placeholder)
                error(R.mipmap.ic_placeholder)
            }

            // Opens a full-screen viewer that starts from this thumbnail.
            image.setOnClickListener {
                XPopup.Builder(context)
                    .asImageViewer(image,item.img, SmartGlideImageLoader())
                    .show()
            }
        }

    }

    // The comment button's click: opens the reply box; CommentClickListener calls it.
    fun onCommentClick(item: CommentList, comment: TextView, ll_reply: LinearLayout, recyclerView_comment: RecyclerView, adapter: CommentReplyListAdapter, all_comment: TextView) {
        // The hint text names the author of the comment being replied to.
        val bottomCommentView = BottomCommentView(context,true,0,"正在评论@ ${item.from_nickname}")
        XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(bottomCommentView)
            .show()
        bottomCommentView.setOnTextSendListener(object : OnTextSendListener {
            override fun onTextSend(msg: String, isFroward: Int) {
                // On success the new reply goes to the front of replylist, so it is the first one
                // shown, and comment_num is raised by one.
                mViewModel.reply(item.id,item.from_nickname,item.to_userid,msg){
                        item.replylist!!.add(0,it)
                        item.comment_num++
                        setCommentCount(comment,item.comment_num)

                    // A size of 1 means this is the first reply. The reply section was hidden in
                    // convert and its adapter never attached, so it is wired up here.
                    if (item.replylist!!.size==1)
                    {
                        ll_reply.visible()
                        recyclerView_comment.vertical()
                        recyclerView_comment.adapter=adapter
                        adapter.setNewInstance(item.replylist)
                        adapter.setOnItemClickListener { adapter, view, position ->
                            val bundle = Bundle().apply {
                                putSerializable("COMMENT_DETAIL", item)
                                putString("CIRCLE_ID",(mViewModel.circleContentDetail.value?.data?.circle_id))
                                putInt("ownerStatus",(mViewModel.circleContentDetail.value?.owner_status!!))
                            }
                            toStartActivity(CircleCommentDetailActivity::class.java, bundle)
                        }
                    }else{
                        // Once the total passes six, the preview is reset to the first six
                        // entries. At 6 to 7, the list is cut back to six and hasMoreComment below
                        // shows "view all 7". At six or fewer, the adapter is only redrawn to show
                        // the inserted reply.
                        if (item.comment_num>6)
                        {
                            adapter.setNewInstance(item.replylist!!.subList(0, minOf(6, item.replylist!!.size)))
                        }else{
                            adapter.notifyDataSetChanged()
                        }

                    }
                    hasMoreComment(item.comment_num,all_comment)
                    // Posts on "refresh_new_data" so observers elsewhere can reload after a new
                    // reply.
                    LiveEventBus.get<String>("refresh_new_data").post("1")
                }
            }

        })
        bottomCommentView.setOnUploadImageListener(object :OnUploadImageListener{
            override fun onUploadImage(imagePath: Uri) {
                // setImage on the input view runs only after the view model's upload callback
                // fires.
                mViewModel.uploadCircleImg(imagePath){
                    bottomCommentView.setImage()
                }
            }


        })
    }

    /**
     * Opens the comment detail screen, passing the whole comment plus the post id, the circle id
     * and the viewer's owner status.
     */
    private fun toAricleCommentDetail(item: CommentList) {
        val bundle = Bundle().apply {
            putSerializable("COMMENT_DETAIL", item)
            putString("POST_ID", mViewModel.postid.value)
            putString("CIRCLE_ID",(mViewModel.circleContentDetail.value?.data?.circle_id))
            putInt("ownerStatus",(mViewModel.circleContentDetail.value?.owner_status!!))
        }
        toStartActivity(CircleCommentDetailActivity::class.java, bundle)
    }

    /**
     * Shows zan as the label and picks the icon by status: 0 gives the not-liked icon and any
     * other value the liked one.
     */
    fun updateLike( status:Int,like:TextView,zan:Int)
    {
        like.setText("$zan")
        if (status==0)
        {
            val drawable = getDrawableExt(R.mipmap.ic_not_liked_2)
            // setCompoundDrawables draws using the drawable's own bounds, so they are set from its
            // minimum size first.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            like.setCompoundDrawables(drawable, null, null, null)
        }else{
            val drawable = getDrawableExt(R.mipmap.ic_liked_2)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            like.setCompoundDrawables(drawable, null, null, null)
        }
    }

    fun setCommentCount(comment:TextView,n:Int)
    {
            comment.text="$n"
    }

    /**
     * The threshold of six matches the reply preview size: 6 hides the link, and 7 shows "view all
     * 7 replies".
     */
    fun hasMoreComment(num:Int,all_comment:TextView)
    {
        if (num<=6)
        {
            all_comment.gone()
        }else{
            all_comment.visible()
            all_comment.setText("查看全部${num}条回复>>")
        }
    }

    /**
     * True when the comment's to_userid equals the stored user id, or when owner_status is 1 or 2.
     * Before the post detail loads, both status checks are false, so only the user's own comments
     * qualify.
     */
    fun isShowDelete(userid: String):Boolean{
        return userid==SP.userId||mViewModel.circleContentDetail.value?.owner_status==1||mViewModel.circleContentDetail.value?.owner_status==2
    }

}
