/*
 * Shows one forwarded post with its comments and handles follow, like, comment, forward and share
 * actions on it. The article id from the launching intent goes into the view model, whose observer
 * loads the post; each emission of the article rebinds the header, counters, follow button and
 * comment list. Every click handler first requires a logged-in user and otherwise opens the login
 * screen. Comments and forwards are written in a bottom popup, and on success the counters are
 * bumped and the new comment is put at the top of the list. The nested adapter draws each comment
 * with a reply preview, a like toggle, a reply popup and an owner-only delete.
 */
package com.cy.investment.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import coil.load
import coil.transform.CircleCropTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.callback.OnTextSendListener
import com.cy.investment.app.callback.OnUploadImageListener
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.SP
import com.cy.investment.app.widget.BottomCommentView
import com.cy.investment.data.response.ArticleDetailCommentList
import com.cy.investment.databinding.ActivityForwardDetailBinding
import com.cy.investment.ui.adapter.ArticleCommentReplyAdapter
import com.cy.investment.ui.viewmodel.ArticleDetailsViewModel
import com.cy.investment.ui.viewmodel.ForwardDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lc.mvvmhelper.ext.divider
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.getDrawableExt
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.setOnclick
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lc.mvvmhelper.util.decoration.DividerOrientation
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.SmartGlideImageLoader

class ForwardDetailActivity : BaseActivity<ForwardDetailViewModel, ActivityForwardDetailBinding>(), PlatformActionListener {

    /**
     * Built lazily and attached to the list once, on the first article emission. As an inner class
     * it uses the activity's view model and binding directly.
     */
    private val articleCommentAdapter: ArticleCommentAdapter by lazy { ArticleCommentAdapter() }
    /**
     * One sheet dialog shared by the share menu and by the actions it starts. showShareUI replaces
     * its content each time, and collect, copyLink and complaintReport close it when they finish.
     */
    val bottomSheetDialog : BottomSheetDialog by lazy { BottomSheetDialog(this, R.style.BottomSheetDialog) }


    override fun initView(savedInstanceState: Bundle?) {
        // The "more" button of the toolbar opens the share sheet instead of a menu.
        mToolbar.initBack("正文", hideMore = false, onBack = { finish() }, onMore = { showShareUI() })
        // The empty state stays until the first article emission calls showSuccessUi.
        showEmptyUi()
        // Setting the id is what starts loading. The observer that calls getArticle_2 is
        // registered later, in onRequestSuccess, and LiveData hands its latest value to a new
        // observer. If the extra is missing, the value is null.
        mViewModel.articleId.value = intent.extras?.getString("articleId")
    }

    override fun onBindViewClick() {

        // One handler serves the header and bottom-bar views. The login check runs before any
        // branch, so a logged-out user never reaches the view model calls below.
        setOnclickNoRepeat(mBind.attention, mBind.ivUserAvatar, mBind.llShare, mBind.llLike, mBind.llComment, mBind.tvComment, mBind.llUserInfo,mBind.llContent) {
            if (!SP.isLogin()){
                toStartActivity(WXLoginActivity::class.java)
                return@setOnclickNoRepeat
            }
            // This is a snapshot of the current article. The like branch changes this same object
            // in place and then reassigns it.
            val article = mViewModel.article.value
            when(it.id) {
                mBind.attention.id ->{
                    // Status 0 means not followed, as setAttention draws it. Any other value takes
                    // the unfollow path.
                    if(mViewModel.article.value?.status == 0){
                        mViewModel.getFollow {
                            if (it) {
                                // The status is changed in place without reassigning the LiveData,
                                // so the article observer does not run again. That is why the
                                // button is redrawn here by hand.
                                mViewModel.article.value?.status = 1
                                setAttention(1)
                            }
                        }
                    }else{
                        mViewModel.delFollow {
                            if (it) {
                                mViewModel.article.value?.status = 0
                                setAttention(0)
                            }
                        }
                    }

                }
                mBind.llShare.id ->{
                    // The share button opens the popup in forward mode with type 1. The post is
                    // therefore sent as a forward whatever the popup reports.
                    commentSubmit(true,1)
                }
                mBind.llLike.id ->{
                    article?.let { art ->
                        if (art.zan_status == 0) {
                            // Each callback changes the count and then reassigns the article,
                            // which runs the full article observer again. For example, zan 3
                            // becomes 4 and the label shows "4". Unliking at 1 gives 0, and the
                            // label falls back to "点赞".
                            mViewModel.like {
                                mBind.likeImg.setImageResource(R.mipmap.ic_liked)
                                art.zan_status = 1
                                art.data.zan += 1
                                // This reassignment reruns the observer, which also resets the
                                // comment adapter to the article's commentlist.
                                mViewModel.article.value = art
                                mBind.like.text = "${art.data.zan}"
                            }
                        } else {
                            mViewModel.unLike {
                                mBind.likeImg.setImageResource(R.mipmap.ic_not_liked)
                                art.zan_status = 0
                                art.data.zan -= 1
                                mViewModel.article.value = art
                                mBind.like.text = if (art.data.zan == 0) "点赞" else "${art.data.zan}"
                            }
                        }
                    }
                }
                mBind.llComment.id ->{
                    commentSubmit(false,0)
                }
                mBind.tvComment.id ->{
                    commentSubmit(false,0)
                }
                mBind.ivUserAvatar.id ->{
                    toUserHome()
                }
                mBind.llUserInfo.id ->{
                    toUserHome()
                }
                // The content tap only requests the parent article's detail. The articleDetail
                // observer then decides which screen to open.
                mBind.llContent.id ->{
                    //获取父正文类型
                    mViewModel.getArticleDetail_2()
                }
            }
        }
    }


    private fun toUserHome() {
        val bundle = Bundle()
        // The user id is read from the current article. It is null if the article has not loaded
        // yet.
        bundle.putString("USER_ID", mViewModel.article.value?.data?.userid)
        toStartActivity(UserHomePageActivity::class.java,bundle)
    }

    /**
     * type 0 评论  1 转发
     */
    fun commentSubmit(isFroward:Boolean,type:Int) {
        // Clears the view model's comment image so that each new popup starts without an uploaded
        // picture.
        mViewModel.commentImg.value = ""
        val commentView = BottomCommentView(this, isFroward, 0, "写下你的观点")
        // The popup is destroyed on dismiss, so the listeners set after show() belong to this
        // instance only.
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(commentView)
            .show()
        commentView.setOnTextSendListener( object : OnTextSendListener {
            override fun onTextSend(msg : String,isFroward:Int) {
                // For the comment buttons (type 0), the popup's own forward flag picks the type. A
                // tick in the popup turns 0 into 1. The share button always sends 1.
                val types =  if (type == 0) isFroward else type
                mViewModel.addComment(types,msg) {
                    mViewModel.article.value?.apply {
                        // com_total is pre-incremented in place and shown at once. The LiveData is
                        // not reassigned, so the list is not reset and the new comment stays.
                        setCommentCount(++com_total)
                        // The forward counter follows the effective type, as on the article screen.
                        if (types == 1) {
                            data.relay += 1
                            mBind.share.text = data.relay.toString()
                        }
                    }
                    // The returned comment is put at position 0, and the list scrolls to it.
                    articleCommentAdapter.addData(0,it)
                    mBind.recyclerView.scrollToPosition(0)
                }
            }
        })

        commentView.setOnUploadImageListener( object : OnUploadImageListener {
            override fun onUploadImage(imagePath: Uri) {
                // After the view model uploads the picture, the popup is told to show it.
                mViewModel.uploadImg(imagePath) {
                    commentView.setImage()
                }
            }
        })
    }



    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Each new article id loads that post again.
        mViewModel.articleId.observe(this, Observer {
            //获取正文
            mViewModel.getArticle_2()
        })
        // replay_status "1" marks the parent as a forward itself, so it opens in this same screen.
        // Otherwise the article details screen is used. The id passed on is the current post's
        // art_id, not an id from the fetched detail.
        mViewModel.articleDetail.observe(this, Observer {
            //获取父正文类型
            val clazz =  if ( it.data.replay_status == "1") ForwardDetailActivity::class.java else ArticleDetailsActivity::class.java
            val bundle = Bundle()
            bundle.putString("articleId", mViewModel.article.value?.data?.art_id)
            toStartActivity(clazz,bundle)
        })
        // This is the main binder. It runs on the first load and again after every reassignment,
        // such as after a like or unlike.
        mViewModel.article.observe(this, Observer {
            showSuccessUi()
            mBind.model = it.data
            // The follow button is hidden on the user's own post. It is never made visible again
            // in this observer.
            if (it.data.userid == SP.userId) mBind.attention.gone()
            mBind.ivUserAvatar.load(it.data.userimg) {
                crossfade(true)
                placeholder(R.mipmap.ic_default_avatar)
                error(R.mipmap.default_avatar)
                transformations(CircleCropTransformation())
            }

            // The cover image is shown only when img is non-blank. Glide loads it center-cropped
            // with corners rounded by 10.
            if (it.data.img.isNullOrBlank()) {
                mBind.image.gone()
            } else {
                mBind.image.visible()
                Glide.with(this)
                    .load(it.data.img)
                    .error(R.mipmap.ic_placeholder)
                    .placeholder(R.mipmap.ic_placeholder)
                    .centerCrop()
                    .apply(RequestOptions()
                        .transform(CenterCrop(),RoundedCorners(10))
                    )
                    .into(mBind.image)
            }

            // With zero likes the label is left as the layout set it. The unlike path writes "点赞"
            // itself.
            if (it.data.zan > 0){
                mBind.like.text = it.data.zan.toString()
            }

            setCommentCount(it.com_total)
            mBind.comment.text = if ( it.com_total == 0) "评论" else it.com_total.toString()
            mBind.share.text = if (it.data.relay == 0) "转发" else it.data.relay.toString()

            // Style and faction are combined. Both empty hides the view, and both present gives
            // "A的B". With only one present, that one is shown, because the other adds an empty
            // string.
            if (it.data.invest_style.isEmpty() && it.data.faction.isEmpty()){
                mBind.investStyle.gone()
            }else if (it.data.invest_style.isNotEmpty() && it.data.faction.isNotEmpty()){
                mBind.investStyle.text = "${it.data.invest_style}" + "的" + "${it.data.faction}"
            }else{
                mBind.investStyle.text = "${it.data.invest_style}" + "${it.data.faction}"
            }

            if (it.zan_status == 0) {
                mBind.likeImg.setImageResource(R.mipmap.ic_not_liked)
            } else {
                mBind.likeImg.setImageResource(R.mipmap.ic_liked)
            }

            // This block runs on every article emission, which includes the reassignments after a
            // like or unlike, so the list setup and adapter attach happen only the first time.
            if (mBind.recyclerView.adapter == null) {
                mBind.recyclerView.vertical().divider {
                    setColor(getColorExt(R.color.colorDivider))
                    setDivider(1)
                    includeVisible = false
                    orientation = DividerOrientation.HORIZONTAL
                }.adapter = articleCommentAdapter
            }

            // Each emission replaces the adapter data with the article's commentlist.
            articleCommentAdapter.setNewInstance(it.commentlist)

            setAttention(it.status)
        })

        // The complaint reasons come from getComplaintList, which the complaint menu entry calls.
        mViewModel.complaint_list.observe(this, Observer {
            showComplaintView(it.data)
        })

    }


    /**
     * Only statuses 0 and 1 change the button. Any other value leaves it as it was.
     */
    fun setAttention(status: Int) {
        if(status == 0){
            mBind.attention.text = "关注"
            mBind.attention.setTextColor(getColorExt(R.color.colorWhite))
            mBind.attention.setBackgroundResource(R.drawable.bg_orange_corners_radius)
        }else if (status == 1){
            mBind.attention.text = "已关注"
            mBind.attention.setTextColor(getColorExt(R.color.colorBlackGry6))
            mBind.attention.setBackgroundResource(R.drawable.bg_grey_corners_radius)
        }
    }


    /**
     * Choosing an entry sends its text as the complaint reason.
     */
    private fun showComplaintView(options : Array<String>) {
        XPopup.Builder(this)
            .hasShadowBg(true)
            .asBottomList("请选择一项",options, object : OnSelectListener {
                override fun onSelect(position: Int, text: String) {
                    complaintReport(text)
                }
            }).show()
    }

    /**
     * The bracketed count is always updated. The bottom label changes only for a positive count,
     * so callers that can reach zero, as in the observer and in delete, set mBind.comment
     * themselves.
     */
    fun setCommentCount(count : Int){
        mBind.commentCount.text = "(${count})"
        if (count > 0){
            mBind.comment.text =if ( count>0) count.toString() else "评论"
        }
    }

    /**
     * A failed request is shown twice: as a toast and as the error state of the page.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        loadStatus.errorMessage.toast()
        showErrorUi(loadStatus.errorMessage)
    }

    /**
     * A fresh share layout is inflated on every open and set as the content of the shared dialog.
     */
    private fun showShareUI() {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_share,null)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
        val llShareWx = view.findViewById<LinearLayout>(R.id.ll_share_wx)
        val llSharePhoto = view.findViewById<LinearLayout>(R.id.ll_share_photo)
        val llShareCircle = view.findViewById<LinearLayout>(R.id.ll_share_circle)
        val llShareQq = view.findViewById<LinearLayout>(R.id.ll_share_qq)
        val llCopyLink = view.findViewById<LinearLayout>(R.id.ll_copy_link)
        val llComplaint = view.findViewById<LinearLayout>(R.id.ll_complaint)
        val llCollect = view.findViewById<LinearLayout>(R.id.ll_collect)
        val cancel = view.findViewById<TextView>(R.id.cancel)

        // After every tap, the cancel button included, the sheet is closed at the end of this
        // handler.
        setOnclick(llShareWx,llSharePhoto,llShareCircle,llShareQq,llCopyLink,llComplaint,llCollect,cancel) {
            when(it.id) {
                llShareWx.id -> { //微信好友
                    shareWx()
                }
                llSharePhoto.id->{ //生成图片
                    "即将开放".toast()
                }
                llShareCircle.id ->{ //微信朋友圈
                    shareWxCircle()
                }
                llShareQq.id -> { //QQ
                    shareQQ()
                }
                llCopyLink.id -> { //复制链接
                    copyLink()
                }
                llComplaint.id -> {//投诉
                    complaint()
                }
                llCollect.id -> {//收藏
                    collect()
                }
            }
            bottomSheetDialog.cancel()
        }
    }

    fun collect() {
        // The sheet is closed when the result arrives, whether it succeeded or not. The toast
        // appears only on success.
        mViewModel.collect {
            if (it)  "收藏成功".toast()
            bottomSheetDialog.cancel()
        }
    }






    /**
     * The title, text and link come from the current article, and the image is the launcher icon.
     * The activity is set as the result callback.
     */
    fun shareWx() {
        val oks = OnekeyShare()
        oks.setPlatform(Wechat.NAME)
        oks.setTitle(mViewModel.article.value?.data?.name)
        oks.setImageData(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round))
        oks.setText(mViewModel.article.value?.data?.content)
        oks.setUrl(mViewModel.article.value?.data?.share_url)
        oks.setDisappearShareToast(true)
        oks.setCallback(this)
        oks.show(this)
    }

    fun shareWxCircle() {
        // Same content as shareWx, sent to WeChat Moments instead of a friend chat.
        val oks = OnekeyShare()
        oks.setPlatform(WechatMoments.NAME)
        oks.setText(mViewModel.article.value?.data?.content)
        oks.setUrl(mViewModel.article.value?.data?.share_url)
        oks.setTitle(mViewModel.article.value?.data?.name)
        oks.setImageData(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round))
        oks.setDisappearShareToast(true)
        oks.setCallback(this)
        oks.show(this)
    }


    fun shareQQ() {
        val oks = OnekeyShare()
        //指定分享平台和分享内容，一般不会有太多内容
        oks.setPlatform(QQ.NAME);
        oks.setText(mViewModel.article.value?.data?.content) //分享的文字描述
        // QQ takes the link through setTitleUrl and a remote image, unlike the WeChat shares,
        // which embed a bitmap.
        oks.setTitleUrl(mViewModel.article.value?.data?.share_url);
        oks.setTitle(mViewModel.article.value?.data?.name)
        oks.setImageUrl("https://app.example/upload/circle_content/164637259536980.png");
        oks.setDisappearShareToast(true)
        oks.setCallback(this);
        //启动分享GUI
        oks.show(this);

    }

    /**
     * If the article or its share_url is null, the clip holds null text.
     */
    fun copyLink() {
        val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE)as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link",mViewModel.article.value?.data?.share_url))
        "复制成功".toast()
        bottomSheetDialog.cancel()
    }

    fun complaint() {
        // The reasons come back through the complaint_list observer, then go to showComplaintView
        // and on to complaintReport.
        mViewModel.getComplaintList()
    }

    /**
     * Share SDK callbacks. Each share method registers this activity with setCallback.
     */
    override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
        // 9: share action
        if (p1 == 9) bottomSheetDialog.cancel()
    }

    override fun onError(p0: Platform?, p1: Int, error: Throwable?) {
        // The error message is null when the throwable or its message is missing.
        error?.message.toast()
    }

    override fun onCancel(p0: Platform?, p1: Int) {
        "分享取消".toast()
    }

    private fun complaintReport(text: String) {
        // The sheet is closed and a toast is shown only when the report succeeds.
        mViewModel.complaintReport(text) {
            if (it) {
                "投诉成功".toast()
                bottomSheetDialog.cancel()
            }
        }
    }


    /**
     * Draws comment rows. Replies, likes and deletes change the bound item in place and redraw
     * only the views of this row.
     */
    inner class ArticleCommentAdapter : BaseQuickAdapter<ArticleDetailCommentList,BaseViewHolder>(R.layout.item_comment) {

        override fun convert(holder: BaseViewHolder, item: ArticleDetailCommentList) {
            // A new reply adapter is made on every bind, keyed by the comment author's id. Each
            // row's nested list therefore gets its own adapter.
            val articleCommentReplyAdapter = ArticleCommentReplyAdapter(item.userid)
            val userAvatar : ImageView = holder.getView(R.id.iv_user_avatar)
            val image : ImageView = holder.getView(R.id.image)
            val like : TextView = holder.getView(R.id.like)
            val llReply : LinearLayout = holder.getView(R.id.ll_reply)
            val commentRv : RecyclerView = holder.getView(R.id.recyclerView_comment)
            val allComment : TextView = holder.getView(R.id.all_comment)
            val comment : TextView = holder.getView(R.id.comment)
            val content : TextView = holder.getView(R.id.content)
            holder.setText(R.id.user_name,item.username)
                .setText(R.id.content,item.content)
                .setText(R.id.date,item.adtime)

            userAvatar.load(item.userimg){
                crossfade(true)
                placeholder(R.mipmap.ic_default_avatar)
                error(R.mipmap.ic_default_avatar)
                transformations(CircleCropTransformation())
            }
            setCommentCount(comment,item.relay_num)
            hasMoreComment(item.relay_num,allComment)
            // Tagging the view with its item lets the asynchronous like callbacks check that the
            // recycled holder still shows the same comment before they redraw it.
            like.tag = item
            updateLike(item.com_zan_status,like,item.com_zan)

            // The reply section is hidden when there are no replies. Otherwise the nested list
            // gets this bind's adapter and data.
            if(item.replylist.isNullOrEmpty()){
                llReply.gone()
            }else{
                llReply.visible()
                try {
                    commentRv.vertical().adapter = articleCommentReplyAdapter
                }catch (e:Throwable){

                }
                articleCommentReplyAdapter.setNewInstance(item.replylist)
                // Tapping any reply opens the detail of the whole comment, not of the single
                // reply.
                articleCommentReplyAdapter.setOnItemClickListener { adapter, view, position ->
                    val bundle = Bundle()
                    bundle.putParcelable("COMMENT_DETAIL",item)
                    toStartActivity(CommentDetailActivity::class.java,bundle)
                }
            }

            // The comment picture is shown only when com_img is non-blank. A tap opens it in a
            // full-screen viewer.
            if (item.com_img.isNullOrBlank()) {
                image.gone()
            } else {
                image.visible()
                image.load(item.com_img){
                    crossfade(true)
                    placeholder(R.mipmap.ic_placeholder)
                    error(R.mipmap.ic_placeholder)
                }
                image.setOnClickListener {
                    XPopup.Builder(context)
                        .asImageViewer(image, item.com_img,  SmartGlideImageLoader())
                        .show()
                }
            }

            // The login check runs first, as in the activity's own handler.
            setOnclickNoRepeat(allComment,userAvatar,comment,like, llReply,content) {
                if (!SP.isLogin()){
                    toStartActivity(WXLoginActivity::class.java)
                    return@setOnclickNoRepeat
                }
                when(it.id) {
                    allComment.id ->{
                        val bundle = Bundle()
                        bundle.putParcelable("COMMENT_DETAIL",item)
                        toStartActivity(CommentDetailActivity::class.java,bundle)
                    }
                    userAvatar.id -> {
                        val bundle = Bundle()
                        bundle.putString("USER_ID", item.userid)
                        toStartActivity(UserHomePageActivity::class.java,bundle)
                    }
                    comment.id ->{
                        // Clears any previous upload so that the reply popup starts without a
                        // picture.
                        mViewModel.commentImg.value = ""
                        val commentView = BottomCommentView(context, true, 0, "正在评论@ ${item.username}")
                        XPopup.Builder(context)
                            .autoOpenSoftInput(true)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .asCustom( commentView)
                            .show()
                        commentView.setOnTextSendListener( object : OnTextSendListener {
                            override fun onTextSend(msg: String, isFroward: Int) {
                                // A new reply is put at the top of the item's list and relay_num
                                // grows by one. The count label is then redrawn.
                                mViewModel.reply(item.id, item.username, item.userid, msg) {
                                    item.replylist.add(0, it)
                                    item.relay_num += 1
                                    setCommentCount(comment,item.relay_num)
                                    // The first reply needs the hidden section shown and the
                                    // adapter attached. Past six replies, only the first six are
                                    // shown: with relay_num 7 and 7 replies, positions 0 to 5 are
                                    // set.
                                    if(item.replylist.size == 1){
                                        llReply.visible()
                                        commentRv.vertical().adapter = articleCommentReplyAdapter
                                        articleCommentReplyAdapter.setNewInstance(item.replylist)
                                        articleCommentReplyAdapter.setOnItemClickListener { adapter, view, position ->
                                            val bundle = Bundle()
                                            bundle.putParcelable("COMMENT_DETAIL",item)
                                            toStartActivity(CommentDetailActivity::class.java,bundle)
                                        }
                                    }else if (item.relay_num > 6){
                                        articleCommentReplyAdapter.setNewInstance(item.replylist.subList(0, minOf(6, item.replylist.size)))
                                        articleCommentReplyAdapter.notifyDataSetChanged()
                                    }else{
                                        articleCommentReplyAdapter.notifyDataSetChanged()
                                    }
                                    // The "view all" link appears once relay_num passes 6.
                                    hasMoreComment(item.relay_num,allComment)
                                }
                            }
                        })
                        commentView.setOnUploadImageListener( object : OnUploadImageListener {
                            override fun onUploadImage(imagePath: Uri) {
                                mViewModel.uploadImg(imagePath) {
                                    commentView.setImage()
                                }
                            }
                        })
                    }
                    like.id ->{
                        // Status 0 means not liked. The item is updated first, and the view is
                        // redrawn only while it still shows this item.
                        if (item.com_zan_status == 0){
                            mViewModel.likeComment(item.id) {
                                item.com_zan_status = 1
                                item.com_zan += 1
                                if (like.tag === item) updateLike(item.com_zan_status,like,item.com_zan)
                            }
                        }else{
                            mViewModel.unLikeComment(item.id) {
                                item.com_zan_status = 0
                                item.com_zan -= 1
                                if (like.tag === item) updateLike(item.com_zan_status,like,item.com_zan)
                            }
                        }
                    }
                    content.id -> {
                        // Only the comment's own author gets this sheet, with pin and highlight
                        // hidden, so delete and cancel are the only choices.
                        if (item.userid == SP.userId){
                            val bottomSheetDialog = BottomSheetDialog(context)
                            val view = LayoutInflater.from(context).inflate(R.layout.layout_circle_more,null)
                            bottomSheetDialog.setContentView(view)
                            bottomSheetDialog.show()
                            val top = view.findViewById<TextView>(R.id.top)
                            val essence  = view.findViewById<TextView>(R.id.essence)
                            val delete : TextView = view.findViewById<TextView>(R.id.delete)
                            val cancel : TextView= view.findViewById<TextView>(R.id.cancel)
                            top.gone()
                            essence.gone()
                            setOnclickNoRepeat(delete,cancel) { it ->
                                if(it.id == delete.id) {
                                    // The delete request goes through a separately created
                                    // ArticleDetailsViewModel rather than the screen's view model.
                                    ArticleDetailsViewModel().del_commnet(item.id) {
                                        if (it) {
                                            // The item's position is looked up when the delete
                                            // result arrives, whichever row this holder shows then.
                                            val pos = data.indexOf(item)
                                            if (pos >= 0) removeAt(pos)
                                            // On success the article's com_total drops by one in
                                            // place. Both counters are redrawn, and the label
                                            // falls back to "评论" at zero.
                                            mViewModel.article.value!!.run {
                                                --com_total
                                                this@ForwardDetailActivity.setCommentCount(com_total)
                                                mBind.comment.text = if (com_total == 0) "评论" else com_total.toString()
                                            }
                                        }
                                    }
                                }
                                bottomSheetDialog.cancel()
                            }

                        }
                    }
                }
            }
        }

        /**
         * The count is always written, even 0. Bounds are set from the drawable's minimum size
         * because setCompoundDrawables draws nothing for a drawable without bounds.
         */
        private fun updateLike(status : Int,like : TextView ,zan : Int) {
            like.text = "${zan}"
            if(status == 0){
                val drawable = getDrawableExt(R.mipmap.ic_not_liked_2)
                drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                like.setCompoundDrawables(drawable, null, null, null)
            }else{
                val drawable = getDrawableExt(R.mipmap.ic_liked_2)
                drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                like.setCompoundDrawables(drawable, null, null, null)
            }
        }

        /**
         * The link is shown only for more than six replies. For example, 9 gives "查看全部9条回复>>".
         */
        private fun hasMoreComment(num: Int,allComment : TextView){
            if(num <= 6) allComment.gone() else {
                allComment.visible()
                allComment.text = "查看全部${num}条回复>>"
            }
        }

        /**
         * Shows the reply count as a plain number, 0 included.
         */
        private fun setCommentCount(comment : TextView,n : Int){
            comment.text = "$n"
        }
    }
}
