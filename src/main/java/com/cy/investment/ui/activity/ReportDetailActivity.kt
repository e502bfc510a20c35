/*
 * Shows one research report: the source id and prize flag come from the intent extras, and the
 * report is fetched once the base class reports request success. When the report arrives, its HTML
 * body goes into a WebView and a wrapping row of chips is built: the covered industry or stock,
 * the issuing organisation, then the authors. Tapping a chip opens a search screen filtered by
 * that entity. The toolbar menu opens a bottom sheet with share targets, copy link, and a
 * complaint flow. The complaint flow fetches a list of reasons, shows them, and submits the one
 * chosen. The activity is its own share callback.
 */
package com.cy.investment.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.callback.StockJsInterface
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.ext.stripHT
import com.cy.investment.app.widget.MyWebViewClient
import com.cy.investment.app.widget.ShareView
import com.cy.investment.data.response.ReportAuthor
import com.cy.investment.databinding.ActivityReportDetailBinding
import com.cy.investment.ui.viewmodel.ReportDetailViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lc.mvvmhelper.base.MvvmHelper
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.setOnclick
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.visible
import com.lxj.xpopup.XPopup
import com.mob.MobSDK
import java.util.ArrayList
import java.util.HashMap

class ReportDetailActivity : BaseActivity<ReportDetailViewModel, ActivityReportDetailBinding>(),
    PlatformActionListener {

    /**
     * Log tag; only sharePhoto writes with it.
     */
    var TAG = ReportDetailActivity::class.java.simpleName
    /**
     * Built once on first use and then reused; showShareUI swaps in a newly inflated content view
     * each time it opens.
     */
    val bottomSheetDialog by lazy {
        BottomSheetDialog(this)
    }
    private val reportAuthorAdapter by lazy {
        ReportAuthorAdapter()
    }
    private var widthBottom: Int = 0
    private var heightBottom: Int = 0
    /**
     * Backing list for the author chips, in the order the click listener depends on: for
     * stock_type 1 or 2, index 0 is the industry or stock and index 1 is the organisation, with
     * the authors after them.
     */
    val reportAuthor: MutableList<ReportAuthor> = ArrayList()

    /**
     * Runs before onRequestSuccess registers the observers, so the source id set here is what
     * triggers the first detail request once sourceId is observed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(
            "研报原文",
            "分享",
            hideMore = true,
            hideMenuWitBg = false,
            onBack = {
                if (!MvvmHelper.isOpen()) {
                    toStartActivity(HomeActivity::class.java)
                }
                finish()
            }, onMenuWithBg = {
                showShareUI()
            }
        )
        // Stays in the loading state until the reportDetail observer calls showSuccessUi.
        showLoadingUi()
        // A row-direction flexbox with wrapping, so chips of uneven width flow onto further lines.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW //设置主轴排列方式
        layoutManager.flexWrap = FlexWrap.WRAP //超出时换行

        mBind.authorRv.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = reportAuthorAdapter
        }
        // Becomes null when there are no extras or no "SOURCEID" key.
        mViewModel.sourceId.value = intent.extras?.getString("SOURCEID")
        // Bundle.getInt returns 0 for a missing key, so this is null only when the intent has no
        // extras. The value is later turned into a string for the organisation chip.
        mViewModel.is_prize.value = intent.extras?.getInt("is_prize")

    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (!MvvmHelper.isOpen()) {
            toStartActivity(HomeActivity::class.java)
        }
        finish()
    }

    override fun onBindViewClick() {
        // The read button opens the PDF viewer with the report's pdf_url under "affix". That URL
        // is null if the detail has not loaded yet.
        setOnclickNoRepeat(mBind.read) {
            if (it.id == mBind.read.id) {
                toStartActivity(TBSAffixViewActivity::class.java, Bundle().apply {
                    putString(
                        "affix",
                        mViewModel.reportDetail.value?.data?.pdf_url
                    )
                })
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Every value of sourceId, including the one set in initView, starts a new detail request.
        mViewModel.sourceId.observe(this) {
            mViewModel.getReportDetail_2()
        }

        mViewModel.reportDetail.observe(this) {
            showSuccessUi()
            mBind.model = it.data
            // The subject chip shows the industry name for type 1 and the stock name for type 2.
            // Its prize flag "0" keeps the medal hidden. Other types add no subject chip.
            when (it.data.stock_type) {
                1 -> {
                    reportAuthor.add(ReportAuthor(it.data.industry, "", "", "0", ""))
                }
                2 -> {
                    reportAuthor.add(ReportAuthor(it.data.stock_name, "", "", "0", ""))
                }
            }
            // The report HTML is passed as the format argument, so any percent signs inside it are
            // not read as format specifiers.
            val tempContent =
                "<html><body style='text-align:justify;color:#333333;font-size:16px;margin:0;'>%s</body></html>"
            // A null base URL means relative links in the report have no base to resolve against.
            mBind.reportText.loadDataWithBaseURL(
                null,
                String.format(tempContent, it.data.report_text),
                "text/html",
                "utf-8",
                null
            )
            // These settings are applied again on every reportDetail emission, after the load call
            // above.
            val wsb = mBind.reportText.settings
            // Allows some http resources inside a page that would otherwise be blocked as mixed
            // content.
            wsb.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            wsb.setSupportZoom(false)
            wsb.builtInZoomControls = false
            wsb.defaultTextEncodingName = "utf-8"
            wsb.loadsImagesAutomatically = true
            wsb.javaScriptEnabled = true
            wsb.displayZoomControls = false
            mBind.reportText.webViewClient = MyWebViewClient(1)

            // Page scripts can call StockJsInterface through the global name "stocklistener".
            mBind.reportText.addJavascriptInterface(
                StockJsInterface(),
                "stocklistener"
            )
            // The organisation chip takes its medal flag from the intent: 1 becomes "1" and shows
            // the medal, and a missing extras bundle gives "null".
            reportAuthor.add(
                ReportAuthor(
                    it.data.org_name,
                    "",
                    "",
                    mViewModel.is_prize.value.toString(),
                    ""
                )
            )

            // The chips and the click handling are set up only when the author list is non-empty;
            // otherwise the list stays empty.
            if (!it.author.isNullOrEmpty()) {
                reportAuthor.addAll(it.author)
                reportAuthorAdapter.setNewInstance(reportAuthor)
                // Positions map to search types. For example, with stock_type 2, tapping chip 0
                // calls toSearchAc(1, stock_code, stock_name); with stock_type 1 it uses type 4
                // and industry_code. Chip 1 uses type 2 with the organisation code, and later
                // chips use type 3 with the author code.
                reportAuthorAdapter.setOnItemClickListener { adapter, view, position ->
                    val author = reportAuthor[position]
                    if (position == 0) {
                        var typeCode = 0
                        var codeValue = ""
                        when (mViewModel.reportDetail.value?.data?.stock_type) {
                            1 -> {
                                typeCode = 4
                                codeValue = mViewModel.reportDetail.value?.data?.industry_code ?: ""
                            }
                            2 -> {
                                typeCode = 1
                                codeValue = mViewModel.reportDetail.value?.data?.stock_code ?: ""
                            }
                        }
                        toSearchAc(typeCode, codeValue, author.author_name)
                    } else if (position == 1) {
                        mViewModel.reportDetail.value?.data?.let { data ->
                            toSearchAc(
                                2,
                                data.org_code,
                                data.org_name
                            )
                        }
                    } else {
                        // Reads the adapter's data, which was set from reportAuthor just above.
                        val author1 = reportAuthorAdapter.data[position]
                        toSearchAc(3, author1.author_code, author1.author_name)
                    }
                }
            }


        }

        //投诉
        mViewModel.complaint_list.observe(this) {
            // Arrives after complaint() asks the view model for the list of reasons.
            showComplaintView(it.data)
        }
    }

    /**
     * Shows the reasons as a bottom list. The chosen text, not its index, is sent as the complaint
     * reason.
     */
    private fun showComplaintView(data: Array<String>) {
        XPopup.Builder(this)
            .hasShadowBg(true)
            .asBottomList(
                "请选择一项",
                data,
            ) { position, text ->
                complaintReport(text)
            }
            .show()
    }

    /**
     * 显示底部分享view
     */
    private fun showShareUI() {
        // Inflated without a parent, so the bottom sheet supplies the layout parameters.
        val contentBottomView: View =
            LayoutInflater.from(this).inflate(R.layout.layout_share, null) // 填充布局
        bottomSheetDialog.setContentView(contentBottomView)
        // 显示
        bottomSheetDialog.show()
        val ll_share_wx = contentBottomView.findViewById<LinearLayout>(R.id.ll_share_wx)
        val ll_share_photo = contentBottomView.findViewById<LinearLayout>(R.id.ll_share_photo)
        val ll_share_circle = contentBottomView.findViewById<LinearLayout>(R.id.ll_share_circle)
        val ll_share_qq = contentBottomView.findViewById<LinearLayout>(R.id.ll_share_qq)
        val ll_copy_link = contentBottomView.findViewById<LinearLayout>(R.id.ll_copy_link)
        val ll_complaint = contentBottomView.findViewById<LinearLayout>(R.id.ll_complaint)
        val ll_collect = contentBottomView.findViewById<LinearLayout>(R.id.ll_collect)
        val cancel = contentBottomView.findViewById<TextView>(R.id.cancel)

        // The collect entry is hidden on this screen.
        ll_collect.gone()

        // Whichever item is tapped, the sheet is cancelled afterwards, including the cancel
        // button, which has no branch of its own.
        setOnclick(ll_share_wx, ll_share_photo, ll_share_circle, ll_share_qq,ll_copy_link,ll_complaint,cancel) {
            when (it.id) {
                ll_share_wx.id -> {
                    shareWx()
                }
                ll_share_photo.id -> {
                    sharePhoto()
                }
                ll_share_circle.id -> {
                    shareWxCircle()
                }
                ll_share_qq.id -> {
                    shareQQ()
                }
                ll_copy_link.id->{
                    copyLink()
                }
                ll_complaint.id->{
                    complaint()
                }
            }
            bottomSheetDialog.cancel()
        }
    }

    /**
     * 分享到微信好友
     */

    fun shareWx() {
        // Shares to a WeChat friend with the title, the round launcher icon as a bitmap, and the
        // report body with HTML stripped by stripHT. The link is the response's share_url, and
        // results come back through this activity's PlatformActionListener methods.
        OnekeyShare().apply {
            setPlatform(Wechat.NAME)
            setTitle(mViewModel.reportDetail.value?.data?.title)
            setImageData(BitmapFactory.decodeResource(
                this@ReportDetailActivity.resources,
                R.mipmap.ic_launcher_round
            ))
            setText(mViewModel.reportDetail.value?.data?.report_text?.stripHT())
            setUrl(mViewModel.reportDetail.value?.share_url)
            setDisappearShareToast(true)
            setCallback(this@ReportDetailActivity)
        }.show(this@ReportDetailActivity)
    }

    /**
     * 分享到微信朋友圈
     */
    fun shareWxCircle() {
        // Same as shareWx, but the target is Moments and the image is the square launcher icon.
        OnekeyShare().apply {
            setPlatform(WechatMoments.NAME)
            setTitle(mViewModel.reportDetail.value?.data?.title)
            setImageData(BitmapFactory.decodeResource(
                this@ReportDetailActivity.resources,
                R.mipmap.ic_launcher
            ))
            setText(mViewModel.reportDetail.value?.data?.report_text?.stripHT())
            setUrl(mViewModel.reportDetail.value?.share_url)
            setDisappearShareToast(true)
            setCallback(this@ReportDetailActivity)
        }.show(this@ReportDetailActivity)
    }

    /**
     * 分享到QQ
     */
    fun shareQQ() {
        // QQ gets a remote image URL rather than a decoded bitmap.
        OnekeyShare().apply {
            setPlatform(QQ.NAME)
            setTitle(mViewModel.reportDetail.value?.data?.title)
            setImageUrl("https://assets.example/upload/circle_content/164637259536980.png")
            setText(mViewModel.reportDetail.value?.data?.report_text?.stripHT())
            setUrl(mViewModel.reportDetail.value?.share_url)
            setDisappearShareToast(true)
            setCallback(this@ReportDetailActivity)
        }.show(this@ReportDetailActivity)
    }


    fun copyLink(){
        // The !! below throws if the clipboard service lookup returns null.
        val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?

        val mClipData: ClipData = ClipData.newPlainText("link", mViewModel.reportDetail.value?.share_url)
        manager!!.setPrimaryClip(mClipData)
        toast("复制成功")
        bottomSheetDialog.cancel()
    }


    /**
     * 投诉问题
     */
    fun complaint(){
        // Only starts the request; the reasons are displayed by the complaint_list observer.
        mViewModel.getComplaintList()
    }

    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {

        // The sheet is closed only when the action code is 9; other codes leave it as it is.
        if (i == 9) {
            bottomSheetDialog.cancel()
        }
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
        // Shows the throwable's message, which may be null.
        toast(throwable?.message)
    }

    override fun onCancel(platform: Platform?, i: Int) {
        toast("分享取消")
    }

    private fun complaintReport(reason: String) {
        // Success shows a toast; a false result gives no feedback.
        mViewModel.complaintReport(reason) {
            if (it) {
                toast("投诉成功")
            }
        }
    }


    private fun showShare(platform: String?) {
        val oks = OnekeyShare()
        // title标题
        oks.setTitle("标题")
        // titleUrl 跳转链接
        oks.setTitleUrl("http://sharesdk.cn")
        // text是分享文本
        oks.setText("我是分享文本")
        //分享网络图片
        oks.setImageUrl(
            "http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg")
        // 分享链接
        oks.setUrl("http://sharesdk.cn")
        if (platform != null) {
            oks.setPlatform(platform)
        }
        // 启动分享GUI
        oks.show(MobSDK.getContext())
    }

    fun sharePhoto() {
        // The card is built from the loaded detail with the literal "username". A success only
        // logs the saved image path, and a failure is ignored.
        val shareView = ShareView(this)
        shareView.setDetail(mViewModel.reportDetail.value?.data,"username")
        shareView.createImage()
        shareView.setListener(object : ShareView.Listener {
            override fun onSuccess(path: String) {
                Log.d(TAG, "onSuccess: $path")
            }

            override fun onFail() {

            }
        })

    }

    /**
     * The search screen receives the type under "type", the code under "code_value" and the
     * display text under "search_text".
     */
    fun toSearchAc(typeCode: Int, codeValue: String, searchText: String) {
        val bundle = Bundle().apply {
            putInt("type", typeCode)
            putString("code_value", codeValue)
            putString("search_text", searchText)
        }
        toStartActivity(ReportDetailSearchActivity::class.java, bundle)
    }

    /**
     * Binds one chip: the author name, and the medal icon only when is_prize is exactly "1".
     */
    inner class ReportAuthorAdapter :
        BaseQuickAdapter<ReportAuthor, BaseViewHolder>(R.layout.item_report_author) {
        override fun convert(holder: BaseViewHolder, item: ReportAuthor) {
            holder.getView<TextView>(R.id.author_name).text = item.author_name
            if (item.is_prize == "1") {
                holder.getView<ImageView>(R.id.iv_medal).visible()
            } else {
                holder.getView<ImageView>(R.id.iv_medal).gone()
            }
        }
    }

}
