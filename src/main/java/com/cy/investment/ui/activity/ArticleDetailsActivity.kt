/*
 * Shows one article, loaded by the id in the launching intent, with its HTML body in a WebView,
 * attachments, stock tags, comments and a bar for follow, like, comment and repost, plus a share
 * sheet for WeChat, Moments, QQ, copy link, complaint and collect. The flow runs from initView,
 * which stores the id in the view model, to onRequestSuccess, whose observers fetch the article
 * and rebuild every view from each emission. User actions check login first, then call the view
 * model and, on success, patch the cached article object and the counters on screen instead of
 * reloading. A posted "article_comment_refresh" event reloads the whole article, and share results
 * come back through the PlatformActionListener callbacks because each OnekeyShare gets this
 * activity as its callback.
 */
package com.cy.investment.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import coil.load
import coil.transform.CircleCropTransformation

import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.callback.MyJavascriptInterface
import com.cy.investment.app.callback.OnTextSendListener
import com.cy.investment.app.callback.OnUploadImageListener
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.ext.returnImageUrlsFromHtml
import com.cy.investment.app.util.SP
import com.cy.investment.app.widget.BottomCommentView
import com.cy.investment.app.widget.MyWebViewClient
import com.cy.investment.data.response.Affix
import com.cy.investment.databinding.ActivityArticleDetailsBinding
import com.cy.investment.ui.adapter.AffixAdapter
import com.cy.investment.ui.adapter.ArticleCommentAdapter
import com.cy.investment.ui.adapter.FlexboxAdapter
import com.cy.investment.ui.viewmodel.ArticleDetailsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.base.MvvmHelper
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.grid
import com.lc.mvvmhelper.ext.divider
import com.lc.mvvmhelper.ext.setOnclick
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lc.mvvmhelper.util.decoration.DividerOrientation
import com.lxj.xpopup.XPopup

/**
 * Acts as the share listener for OnekeyShare and as an IRecyclerViewClick, whose onItemRemoved
 * refreshes the comment counter.
 */
class ArticleDetailsActivity :
   BaseActivity<ArticleDetailsViewModel, ActivityArticleDetailsBinding>(),
   PlatformActionListener, IRecyclerViewClick {

   /**评论布局适配器**/
   private val articleCommentAdapter by lazy { ArticleCommentAdapter(this, mViewModel) }

   /**分享dialog**/
   val bottomSheetDialog by lazy {
      BottomSheetDialog(
         this,
         R.style.BottomSheetDialog
      )
   }

   override fun initView(savedInstanceState: Bundle?) {
      // Back starts HomeActivity before finishing whenever MvvmHelper.isOpen() returns false; the
      // more button opens the share sheet only for a logged-in user and otherwise goes to WeChat
      // login.
      mToolbar.initBack("正文", onBack = {
         if (!MvvmHelper.isOpen()) HomeActivity::class.java.toStartActivity()
         finish()
      }, hideMore = false, onMore = {
         if (!SP.isLogin()) WXLoginActivity::class.java.toStartActivity()
         else showShareUI()
      })

      // The loading state stays until the article observer calls showSuccessUi.
      showLoadingUi()

      // Missing extras leave a null id in the view model.
      mViewModel.articleId.value = intent.extras?.getString("articleId")

      intent.action

      //评论监听
      LiveEventBus.get<Any>("article_comment_refresh").observe(this) {
         mViewModel.getArticle()
      }

   }

   override fun onBackPressed() {
      super.onBackPressed()
      // Same HomeActivity fallback as the toolbar back button.
      if (!MvvmHelper.isOpen()) HomeActivity::class.java.toStartActivity()
      finish()
   }

   override fun onBindViewClick() {
      // One handler serves all seven views and picks the action by view id; every action is gated
      // on login.
      setOnclickNoRepeat(
         mBind.attention,
         mBind.ivUserAvatar,
         mBind.llShare,
         mBind.llLike,
         mBind.llComment,
         mBind.tvComment,
         mBind.llUserInfo
      ) {
         if (!SP.isLogin()) {
            WXLoginActivity::class.java.toStartActivity()
            return@setOnclickNoRepeat
         }
         // Read once per click; before the article loads it is null, so the like branch then does
         // nothing.
         val article = mViewModel.article.value
         when (it.id) {
            mBind.attention.id -> {
               //article.status -> 1 关注   0 未关注
               if (mViewModel.article.value?.status != 0) {
                  mViewModel.delFollow {
                     if (it) {
                        mViewModel.article.value?.status = 0
                        setAttention(0)
                     }
                  }
               } else {
                  mViewModel.getFollow {
                     if (it) {
                        mViewModel.article.value?.status = 1
                        setAttention(1)
                     }
                  }
               }
            }
            //转发
            mBind.llShare.id -> commentSubmit(true, 1)

            mBind.llLike.id -> {
               //是否点赞 0否 1是
               article?.let {
                  // zan_status 0 means not liked and likes; any other value unlikes. Example: zan
                  // 5 becomes 6 and shows "6"; unliking from 1 gives 0 and shows the placeholder
                  // "点赞", matching the observer, which writes a number only when zan is above 0.
                  when (it.zan_status) {
                     0 -> {
                        mViewModel.like {
                           mBind.likeImg.setImageResource(R.mipmap.ic_liked)
                           article.zan_status = 1
                           article.data.zan += 1
                           mBind.like.text = article.data.zan.toString()
                        }
                     }
                     else -> {
                        mViewModel.unLike {
                           mBind.likeImg.setImageResource(R.mipmap.ic_not_liked)
                           article.zan_status = 0
                           article.data.zan -= 1
                           mBind.like.text = if (article.data.zan == 0) "点赞" else
                              article.data.zan.toString()
                        }
                     }
                  }
               }
            }

            mBind.llComment.id -> {
               // Both the comment icon and the comment text field open the popup in comment mode.
               commentSubmit(false, 0)
            }

            mBind.tvComment.id -> commentSubmit(false, 0)

            mBind.ivUserAvatar.id -> toUserHome()

            mBind.llUserInfo.id -> toUserHome()
         }

      }
   }

   private fun toUserHome() {
      val bundle = Bundle()
      // A null userid is passed on when the article has not loaded.
      bundle.putString("USER_ID", mViewModel.article.value?.data?.userid)
      UserHomePageActivity::class.java.toStartActivity(bundle)
   }

   override fun onItemRemoved() {
      // Only re-renders the counter from the cached com_total; this method does not change the
      // count itself.
      val article = mViewModel.article.value!!
      setCommentCount(article.com_total)
   }

   /**type 1=转发文章 0=评论文章**/
   fun commentSubmit(type1: Boolean, type: Int) {
      // Cleared on every open so each popup starts without the image value of an earlier one.
      mViewModel.commentImg.value = ""
      val bottomCommentView = BottomCommentView(
         this,
         type1,
         0,
         if (type == 1) "正在转发文章" else "正在评论@" + mViewModel.article.value?.data?.nickname
      )
      // A new popup is built per call and destroyed on dismiss, so the listeners below attach only
      // to this instance.
      XPopup.Builder(this).autoOpenSoftInput(true).isViewMode(true).isDestroyOnDismiss(true)
         .asCustom(bottomCommentView).show()
      bottomCommentView.setOnTextSendListener(object : OnTextSendListener {
         override fun onTextSend(msg: String, isFroward: Int) {
            val forward = if (type != 0) type else isFroward
            // On success the count is raised locally, the new comment is put first in the list and
            // the list scrolls to it, so no reload is needed.
            mViewModel.addComment(forward, msg) {
               val article = mViewModel.article.value!!
               article.com_total++
               setCommentCount(article.com_total)
               if (forward == 1) {
                  // Pre-increment updates the cached relay before display, e.g. 3 becomes 4 and
                  // "4" is shown.
                  mBind.share.text = (++mViewModel.article.value!!.data.relay).toString()
                  // Other observers of "addRepost" are told a repost happened; the payload is
                  // empty.
                  LiveEventBus.get<String>("addRepost").post("")
               }
               articleCommentAdapter.addData(0, it)
               mBind.recyclerView.scrollToPosition(0)
               if (forward == 1) toast("转发成功")
               else toast("评论成功")
            }
         }
      })
      bottomCommentView.setOnUploadImageListener(object : OnUploadImageListener {
         override fun onUploadImage(imagePath: Uri) {
            // After the upload finishes, the popup is told to show the image.
            mViewModel.uploadImg(imagePath) {
               bottomCommentView.setImage()
            }
         }
      })
   }

   override fun onRequestSuccess() {
      super.onRequestSuccess()

      //咨询详情
      mViewModel.articleId.observe(this, {
         mViewModel.getArticle()
      })

      // Runs for every emission, including reloads after comment events, so each step must
      // tolerate being repeated on the same views.
      mViewModel.article.observe(this) { article ->
         showSuccessUi()

         mBind.model = article.data

         //判断是否是作者 是否能关注
         if (article.data.userid == SP.getUserId()){
            // The follow button is hidden on the reader's own article; no branch shows it again.
            mBind.attention.gone()
         }

         //用户头像
         mBind.ivUserAvatar.load(article.data.userimg) {
            placeholder(R.mipmap.ic_default_avatar)
            error(R.mipmap.default_avatar)
            crossfade(true)
            transformations(CircleCropTransformation())
         }

         //文章样式
         val styledHtml = String.format(
            "<html><body style='text-align:justify;color:#333333;font-size:16px;margin:0;'>%s</body></html>",
            article.data.disk_analysis.replace("<img", "<img style='max-width:100%;height:auto'").
            replace("<p", "<P style='margin: 0;'")
         )

         // With a null base URL the HTML is loaded as a string, so relative links have no base to
         // resolve against.
         mBind.webView.loadDataWithBaseURL(null, styledHtml, "text/html", "utf-8", null)

         //基本设置
         mBind.webView.settings.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setSupportZoom(false)

            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            textZoom = 100

            loadWithOverviewMode = true
            builtInZoomControls = false
            defaultTextEncodingName = "utf-8"
            loadsImagesAutomatically = true
            blockNetworkImage = false
            // js交互接口需要支持javascript
            javaScriptEnabled = true
            displayZoomControls = false
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
        }
         //js交互接口
         mBind.webView.webViewClient = MyWebViewClient(0)
         // Page script reaches MyJavascriptInterface under the name "imagelistner"; it is given
         // the image URLs pulled from the same HTML that was rendered.
         mBind.webView.addJavascriptInterface(
            MyJavascriptInterface(
               this,
               returnImageUrlsFromHtml(article.data.disk_analysis)
            ),
            "imagelistner"
         )

         // Counters overwrite the layout's placeholder text only when positive, so zero keeps the
         // label from the layout.
         if (article.data.zan > 0)
            mBind.like.text = article.data.zan.toString()
         setCommentCount(article.com_total)
         if (article.data.relay > 0)
            mBind.share.text = article.data.relay.toString()

         //附件
         if (article.data.file_name.isNullOrEmpty()) {
            mBind.recyclerViewAffix.gone()
         } else {
            mBind.recyclerViewAffix.visible()
            mBind.recyclerViewAffix.setRecycledViewPool(RecyclerView.RecycledViewPool())
            val affixAdapter = AffixAdapter()
            mBind.recyclerViewAffix.run {
               vertical()
               adapter = affixAdapter
            }
            // Names and URLs are split on commas and paired by index; a name with no URL gets ""
            // and extra URLs are ignored. Example: "a.pdf,b.doc" with "u1" gives (a.pdf, u1) and
            // (b.doc, "").
            val affixList = article.data.file_name?.split(",")
            val URLList = article.data.file_url?.split(",")
            val result = mutableListOf<Affix>()
            if (affixList != null && URLList != null) {
               for (i in affixList.indices) {
                  result.add(Affix(affixList[i], URLList.getOrElse(i) { "" }))
               }
            }
            affixAdapter.setNewInstance(result)
         }

         //标签
         if (article.data.stock_name.isNullOrEmpty()) {
            mBind.recyclerViewFlexbox.gone()
         } else {
            mBind.recyclerViewFlexbox.visible()
            mBind.recyclerViewFlexbox.setRecycledViewPool(RecyclerView.RecycledViewPool())
            val adapter = FlexboxAdapter()
            mBind.recyclerViewFlexbox.run {
               // Tags show in a four-column grid, one cell per comma-separated stock name.
               grid(4)
               this.adapter = adapter
            }
            adapter.setNewInstance(article.data.stock_name?.split(",")?.toMutableList())
         }

         if (article.zan_status == 0) {
            mBind.likeImg.setImageResource(R.mipmap.ic_not_liked)
         } else {
            mBind.likeImg.setImageResource(R.mipmap.ic_liked)
         }

         //recyclerView
         mBind.recyclerView.run {
            vertical()
            // Added only when no decoration exists, because this block runs on every emission and
            // each call would add another divider.
            if (itemDecorationCount == 0) divider {
               setColor(getColorExt(R.color.colorDivider))
               setDivider(1)
               setIncludeVisible(false)
               setOrientation(
                  DividerOrientation.HORIZONTAL
               )

            }
            adapter = articleCommentAdapter
         }
         // Replaces the list with the server's comments, dropping any comment inserted locally
         // since the last load.
         articleCommentAdapter.setNewInstance(article.commentlist)

         setAttention(article.status)

         // Copied into the view model because the share sheet and collect() read collect state
         // from there, not from the article.
         mViewModel.collectStatus.value = article.data.collect_status
      }

      //评论栏投诉举报信息
      mViewModel.complaint_list.observe(this) {

         showComplaintView(it.data)

      }

   }

   private fun setAttention(status: Int) {
      // Only 0 and 1 restyle the button; any other status leaves it as it was.
      when (status) {
         0 -> {
            mBind.attention.text = "关注"
            mBind.attention.setTextColor(getColorExt(R.color.colorWhite))
            mBind.attention.setBackgroundResource(R.drawable.bg_orange_corners_radius)
         }
         1 -> {
            mBind.attention.text = "已关注"
            mBind.attention.setTextColor(getColorExt(R.color.colorBlackGry6))
            mBind.attention.setBackgroundResource(R.drawable.bg_grey_corners_radius)
         }
      }
   }

   private fun showComplaintView(it: Array<String>) {

      XPopup.Builder(this)
         .hasShadowBg(true)
         .asBottomList(
            "请选择一项", it
         ) { _, text ->
            complaintReport(text)
         }.show()
   }

   /**
    * The header always shows "(n)", even "(0)", while the bottom label falls back to "评论" at zero.
    */
   private fun setCommentCount(it: Int) {
      mBind.commentCount.text = "($it)"
      mBind.comment.text = if (it > 0) it.toString() else "评论"
   }


   override fun onRequestError(loadStatus: LoadStatusEntity) {
       // Only a toast; the loading UI is not switched here.
       toast(loadStatus.errorMessage)
   }

   /**
    * 显示分享列表,包含微信好友 微信朋友圈 QQ 复制链接 投诉 收藏
    */
   private fun showShareUI() {
      val view = LayoutInflater.from(this)
         .inflate(R.layout.layout_share, null)
      bottomSheetDialog.setContentView(view)
      bottomSheetDialog.show()
      val llShareWx = view.findViewById<View>(R.id.ll_share_wx) as LinearLayout
      val llSharePhoto = view.findViewById<View>(R.id.ll_share_photo) as LinearLayout
      val llShareCircle = view.findViewById<View>(R.id.ll_share_circle) as LinearLayout
      val llShareQQ = view.findViewById<View>(R.id.ll_share_qq) as LinearLayout
      val llShareCopyLink = view.findViewById<View>(R.id.ll_copy_link) as LinearLayout
      val llShareComplaint = view.findViewById<View>(R.id.ll_complaint) as LinearLayout
      val llCollect = view.findViewById<View>(R.id.ll_collect) as LinearLayout

      val cancel = view.findViewById<View>(R.id.cancel) as TextView
      //收藏
      val collectIcon = view.findViewById<View>(R.id.collect_icon) as ImageView
      val collectText = view.findViewById<View>(R.id.collect_text) as TextView

      // Any non-zero collectStatus shows the collected state.
      if (mViewModel.collectStatus.value != 0) {
         //显示已收藏
         collectIcon.load(R.mipmap.ic_collected)
         collectText.text = "已收藏"
      } else {
         collectIcon.load(R.mipmap.ic_collect)
         collectText.text = "收藏"
      }

      setOnclick(
         llShareWx,
         llSharePhoto,
         llShareCircle,
         llShareQQ,
         llShareCopyLink,
         llShareComplaint,
         llCollect,
         cancel
      ) {
         // Every item, cancel included, closes the sheet right after its action starts; collect
         // and complaint run asynchronously and cancel it again when they finish. The complaint
         // list itself appears later through the complaint_list observer.
         when (it.id) {
            llShareWx.id -> shareWx()
            llSharePhoto.id -> toast("即将开放")
            llShareCircle.id -> shareWxCircle()
            llShareQQ.id -> shareQQ()
            llShareCopyLink.id -> copyLink()
            llShareComplaint.id -> complaint()
            llCollect.id -> collect(collectIcon, collectText)
         }
         bottomSheetDialog.cancel()
      }
   }

   private fun collect(collectIcon: ImageView, collectText: TextView) {
      // Toggles on the view model's collectStatus and updates the icon and text handed in from the
      // sheet; the next showShareUI reads collectStatus again, so the state persists across
      // openings.
      if (mViewModel.collectStatus.value != 0) {
         mViewModel.collect_cancle {
            if (it) {
               toast("取消收藏")
               mViewModel.collectStatus.value = 0
               collectIcon.load(R.mipmap.ic_collect)
               collectText.text = "收藏"
            }
            bottomSheetDialog.cancel()
         }
      } else {
         mViewModel.collect() {
            if (it) {
               toast("收藏成功")
               mViewModel.collectStatus.value = 1
               collectIcon.load(R.mipmap.ic_collected)
               collectText.text = "已收藏"
            }
            bottomSheetDialog.cancel()
         }
      }
   }

   private fun shareWx() {
      val oks = OnekeyShare()
      oks.setPlatform(Wechat.NAME)
      oks.setTitle(mViewModel.article.value?.data?.name)
      // Without an article image the launcher icon is sent as bitmap data; otherwise the image URL
      // is passed.
      if (mViewModel.article.value?.data?.img.isNullOrBlank())
         oks.setImageData(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round))
      else
         oks.setImageUrl(mViewModel.article.value?.data?.img)
      oks.setText(mViewModel.article.value?.data?.content)
      oks.setUrl(mViewModel.article.value?.data?.share_url)
      oks.setDisappearShareToast(true)
      oks.callback = this
      oks.show(this)
   }

   private fun shareWxCircle() {
      val oks = OnekeyShare()
      oks.setPlatform(WechatMoments.NAME)
      oks.setText(mViewModel.article.value?.data?.content)
      oks.setUrl(mViewModel.article.value?.data?.share_url)
      oks.setTitle(mViewModel.article.value?.data?.name)
      if (mViewModel.article.value?.data?.img.isNullOrBlank())
         oks.setImageData(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round))
      else
         oks.setImageUrl(mViewModel.article.value?.data?.img)
      oks.setDisappearShareToast(true)
      oks.callback = this
      oks.show(this)
   }

   private fun shareQQ() {
      val oks = OnekeyShare()
      oks.setPlatform(QQ.NAME)
      oks.setText(mViewModel.article.value?.data?.content)
      // QQ takes the link through setTitleUrl, and its fallback image is a fixed remote URL rather
      // than a bitmap.
      oks.setTitleUrl(mViewModel.article.value?.data?.share_url)
      oks.setTitle(mViewModel.article.value?.data?.name)
      if (mViewModel.article.value?.data?.img.isNullOrBlank())
         oks.setImageUrl("https://app.example/upload/circle_content/164637259536980.png")
      else
         oks.setImageUrl(mViewModel.article.value?.data?.img)
      oks.setDisappearShareToast(true)
      oks.callback = this
      oks.show(this)
   }

   private fun copyLink() {
      val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
      // A null share_url still produces a clip, with null text.
      val clipData = ClipData.newPlainText("link", mViewModel.article.value?.data?.share_url)
      cm.setPrimaryClip(clipData)
      toast("复制成功")
      bottomSheetDialog.cancel()
   }

   private fun complaint() {
      // 获取投诉选项列表
      mViewModel.getComplaintList()
   }

   override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String?, Any?>?) {
      // Only a completed share closes the sheet; other action codes are ignored.
      if (i == Platform.ACTION_SHARE) {
         bottomSheetDialog.cancel()
      }
   }

   override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
      // A null throwable leads to a null message being passed to toast.
      toast(throwable?.message)
   }

   override fun onCancel(platform: Platform?, i: Int) {
      toast("分享取消")
   }

   private fun complaintReport(text: String) {
      // 提交投诉
      mViewModel.complaintReport(text = text) {
         if (it) {
            toast("投诉成功")
            bottomSheetDialog.cancel()
         }
      }
   }

   override fun onResume() {
      super.onResume()
      // The WebView is resumed and paused along with the activity so its page work follows the
      // screen's lifecycle.
      mBind.webView.onResume()
   }

   override fun onPause() {
      super.onPause()
      mBind.webView.onPause()
   }
}
