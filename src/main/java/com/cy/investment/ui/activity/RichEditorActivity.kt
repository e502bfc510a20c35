/*
 * Runs a screen for writing a rich-text post with a title, an HTML body and up to five linked
 * stock names, loaded from and saved back to a draft through RIRVM. Startup builds the title bar
 * and stock grid, sets up the editor and requests the draft; the draft and image-upload observers
 * then fill the editor, and a keyboard listener plus two focus listeners decide which of the
 * bottom bar, stock row and formatting menu are shown. Toolbar handlers flip boolean style flags
 * and icons in step with toggle calls on the editor, so each flag mirrors what the screen believes
 * is applied. The body uses an in-editor placeholder text that every check compares against, and
 * the stock list ends with an "add" placeholder entry that is stripped before saving or
 * submitting.
 */
package com.cy.investment.ui.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cy.investment.R
import com.cy.investment.app.ext.fileProviderAuthority
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.ext.stripHT
import com.cy.investment.app.util.GlideEngine
import com.cy.investment.app.util.KeyboardChangeListener
import com.cy.investment.app.widget.richeditor.RichEditor
import com.cy.investment.databinding.ActivityRichEditorBinding
import com.cy.investment.ui.adapter.AddedStockAdapter
import com.cy.investment.ui.fragment.AddStockDialog
import com.cy.investment.ui.viewmodel.RIRVM
import com.forjrking.lubankt.Luban
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.base.BaseDbActivity
import com.lc.mvvmhelper.ext.currentActivity
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.openKeyboard
import com.lc.mvvmhelper.ext.logD
import com.lc.mvvmhelper.ext.logE
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.grid
import com.lc.mvvmhelper.ext.textStringTrim
import com.lc.mvvmhelper.ext.textString
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.visible
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lxj.xpopup.XPopup
import java.util.ArrayList
import org.apache.commons.lang3.StringUtils

class RichEditorActivity :  BaseDbActivity<RIRVM, ActivityRichEditorBinding>() {

    val prefix="https://"
    /**
     * Style flags mirror the toolbar icons; the editor is never queried, so each handler must flip
     * its flag exactly when it toggles the editor, or icons and real formatting fall out of step.
     */
    var isClickBold: Boolean = false
    var isItalic: Boolean = false
    var isAlignLeft: Boolean = false
    var isAlignCenter: Boolean = false
    var isRedText: Boolean = false
    var isYellowBg: Boolean = false
    var isH: Boolean = false
    lateinit var richEditor: RichEditor
    /**
     * Measure specs of size 0 with UNSPECIFIED mode, filled by getViewMeasureHeight and used to
     * remeasure the editor after an image is inserted.
     */
    var w = 0
    var h = 0
    /**
     * Focus and keyboard state shared by the keyboard listener, both focus listeners and
     * cleanFous; the title starts focused and the keyboard is assumed open, matching the delayed
     * openKeyBord call.
     */
    var titlehasFocus: Boolean = true
    var richEditorhasFocus: Boolean = false
    var keyboardIsShow: Boolean = true

    private val addedStockAdapter: AddedStockAdapter by lazy { AddedStockAdapter() }
    /**
     * Stock names followed by an "add" placeholder while fewer than five names are present; handed
     * to the adapter when the draft arrives or fails to load.
     */
    var mStockList = java.util.ArrayList<String>()
    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the system bars keep this screen's colours after returning
        // from the album or another screen.
        ImmersionBar.with(this).navigationBarColor(R.color.color_root_view).navigationBarDarkIcon(true).statusBarColor(
            R.color.colorWhite).statusBarAlpha(0f).statusBarDarkFont(true).init()
        logD("onResume")
    }


    private fun resetHtmlMenu() {
        isClickBold = false
        isItalic = false
        isAlignLeft = false
        isAlignCenter = false
        isRedText = false
        isYellowBg = false
        isH = false
        mBind.buttonBold.setImageResource(R.mipmap.ic_richtext_bold_default)
        mBind.buttonH.setImageResource(R.mipmap.ic_richtext_title_default)
        mBind.buttonItalic.setImageResource(R.mipmap.ic_richtext_italic_default)
        mBind.buttonBgcolor.setImageResource(R.mipmap.ic_richtext_background_default)
        mBind.buttonAlignLeft.setImageResource(R.mipmap.ic_richtext_both_sides_default)
        mBind.buttonAlignCenter.setImageResource(R.mipmap.ic_richtext_center_align_default)
        mBind.buttonTextColor.setImageResource(R.mipmap.ic_richtext_textcolor)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Cancel finishes the screen without saving the draft.
        mBind.titleBar.initBack("取消", backImg = 0, middleTitleStr = "发文",
            hideMiddleTitle = false,
            hideMore = true,
            onBack = {
                finish()

            }
        )
        val rvAddStock = mBind.rvAddStock
        // Four columns, so five names, or four names plus the "add" entry, wrap onto two rows.
        rvAddStock.grid(4)

        rvAddStock.adapter=addedStockAdapter

        initEditor()
        getViewMeasureHeight()


        // Both the delete icon and the "add" entry are child views, so one listener handles
        // either.
        addedStockAdapter.addChildClickViewIds(R.id.delete_stock,R.id.add)
        addedStockAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.add -> {
                    add()
                }
                R.id.delete_stock -> {
                    adapter.removeAt(position)
                    // Deleting from a full list of five names leaves four with no placeholder, so
                    // "add" is appended again; when "add" is already last nothing is added.
                    if (addedStockAdapter.data.size==4&&addedStockAdapter.data.last()!="add"){
                        addedStockAdapter.addData("add")
                    }
                    logD(mStockList)
                }
            }

        }


        // When the keyboard opens the bottom bar and stock row hide and the formatting menu shows
        // only while the editor has focus; when it closes the menu hides and the other two return.
        KeyboardChangeListener(this).setKeyboardListener { isShow, keyboardHeight ->
            keyboardIsShow = isShow
            if (isShow) {//显示了

                logD("键盘显示了")
                mBind.llBottom.gone()
                mBind.rlStockLabel.gone()
                if (titlehasFocus) {
                    mBind.llHtmlMenu.gone()
                } else if (richEditorhasFocus) {
                    mBind.llHtmlMenu.visible()
                    // Focusing the editor while it shows the placeholder clears it and switches to
                    // the normal text colour, so the user starts with an empty body.
                    if (richEditor.html == "请输入内容...") {
                        richEditor.setEditorFontColor(getColorExt(R.color.colorBlackGry))//修改提示文字的颜色
                        richEditor.html = ""
                    }
                }
            } else {//隐藏了
                logD("键盘隐藏了")
                mBind.llBottom.visible()
                mBind.rlStockLabel.visible()
                mBind.llHtmlMenu.gone()

            }
        }
        mBind.title.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            titlehasFocus = hasFocus
            // Hides the bars only when the keyboard is believed open; after cleanFous sets
            // keyboardIsShow false, regaining focus leaves the layout to the keyboard listener.
            if (hasFocus&&keyboardIsShow) {
               logD("title获取到了焦点")
                mBind.llBottom.gone()
                mBind.rlStockLabel.gone()
                mBind.llHtmlMenu.gone()
            }else{
                logD("title失去了焦点")

            }

        }

    }

    override fun onLoadRetry() {
        // Requests the draft again; results arrive through the draft observer or onRequestError.
        mViewModel.get_draft()
    }

    private fun getViewMeasureHeight() {
        // An UNSPECIFIED spec with size 0 lets the editor measure at whatever height its content
        // needs.
        w = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED)
        h = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED)
    }

    private fun initEditor(){
        richEditor = findViewById(R.id.rich_editor)
        richEditor.setEditorFontSize(18)
        richEditor.setEditorBackgroundColor(android.graphics.Color.WHITE)
        richEditor.setPadding(15, 15, 15, 15)
        // Only logs each HTML change; nothing else reacts to edits.
        richEditor.setOnTextChangeListener { html ->
            Log.d("richEditor","html文本："+html)
        }
        richEditor.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            richEditorhasFocus = hasFocus
            // Mirrors the title handler, but shows the formatting menu instead of hiding it.
            if (hasFocus&&keyboardIsShow) {//获得焦点且键盘显示
                logD("richEditor获取到了焦点")
                mBind.llBottom.gone()
                mBind.rlStockLabel.gone()
                mBind.llHtmlMenu.visible()

                if (richEditor.html == "请输入内容...") {
                    richEditor.setEditorFontColor(getColorExt(R.color.colorBlackGry))//修改提示文字的颜色
                    richEditor.html = ""
                }
            }else if(!hasFocus){//如果失去了焦点
                logD("richEditor失去了焦点")
                // Leaving an empty editor restores the placeholder so the hint stays visible.
                if (richEditor.html == "") {
                    setDefaultHtml()
                }
            }
        }
        // Called last so richEditor is assigned before the draft request starts, since the draft
        // observer writes into it.
        onLoadRetry()
    }

    override fun onRequestSuccess() {

        // Each uploaded image URL is inserted at the cursor; style flags and icons are reset to
        // their defaults after the insert, and the keyboard is reopened.
        mViewModel.imgUrl.observe(this){
            richEditor.insertImage(it,"tyxq")
            richEditor.measure(w, h)
            resetHtmlMenu()//重置富文本编辑菜单状态
            openKeyBord()
        }
        mViewModel.draft.observe(this){

            // Empty title or content from the draft leaves the title blank and shows the
            // placeholder body.
            if (it.title.isNotEmpty())
            {
                mBind.title.setText(it.title)
                mBind.title.setSelection(mBind.title.length())

            }
            if (it.content.isNotEmpty())
            {
                richEditor.setEditorFontColor(getColorExt(R.color.colorBlackGry))//修改提示文字的颜色
                richEditor.html=it.content

            }else{
                setDefaultHtml()
            }
            // A blank stock name gives just the "add" entry; "A,B" becomes [A, B, add], while five
            // names get no placeholder.
            if (it.stock_name.isNullOrBlank()){
                mStockList.add("add")
            }else{
                // copied so that a single name without a comma still gives a mutable list
                mStockList=java.util.ArrayList(it.stock_name?.split(","))
                if (mStockList.size<5){
                    mStockList.add("add")
                }

            }

            addedStockAdapter.setNewInstance(mStockList)
            openKeyBord()
        }

        // A chosen stock is inserted before the last entry, the "add" placeholder; at six entries
        // five are names, so the placeholder is removed to cap the list.
        LiveEventBus.get<Any>("checkStock").observe(this) {
            addedStockAdapter.addData(addedStockAdapter.data.size-1,it as String)
            if (addedStockAdapter.data.size==6)
                addedStockAdapter.remove("add")
            logD(mStockList)
            mBind.rvAddStock.scrollToPosition(0)


        }

    }

    private fun setDefaultHtml() {
        // Must stay identical to the text compared in the keyboard listener, the editor focus
        // handler and submit, which treat it as an empty body.
        richEditor.setEditorFontColor(getColorExt(R.color.search_hint_color))//修改提示文字的颜色
        richEditor.html = "请输入内容..."
    }

    override fun onRequestError(e: LoadStatusEntity) {
        // A failed draft load for this path starts a new post with only the "add" entry; any other
        // failed request shows its message.
        if (e.requestCode=="/apps/api/fupanapi/get_draft?"){
            mStockList.add("add")
            addedStockAdapter.setNewInstance(mStockList)
            openKeyBord()
        }else{
            toast(e.errorMessage)
        }
    }

    override fun onBindViewClick() {
        // Each view is wired through setOnclickNoRepeat and dispatched below by identity;
        // "private" and "contribute" differ only in the state sent to submit.
        arrayOf(
            mBind.buttonBold,
            mBind.buttonTextColor,
            mBind.buttonImage,
            mBind.buttonItalic,
            mBind.buttonAlignLeft,
            mBind.buttonAlignCenter,
            mBind.save,
            mBind.privateHair,
            mBind.contribute,
            mBind.buttonBgcolor,
            mBind.buttonH,
            mBind.buttonUrl,
        ).setOnclickNoRepeat {
            when (it) {
                // 加粗、字体颜色、插入图片、斜体、左右、居中、保存、私发、投稿、背景颜色、标题、链接
                mBind.buttonBold -> buttonBold()

                mBind.buttonTextColor -> buttonTextColor()

                mBind.buttonImage -> buttonImage()

                mBind.buttonItalic -> buttonItalic()

                mBind.buttonAlignLeft -> buttonAlignLeft()

                mBind.buttonAlignCenter -> buttonAlignCenter()

                mBind.save -> save()
                mBind.privateHair -> submit(state = 0)
                mBind.contribute -> submit(state = 1)
                mBind.buttonBgcolor -> buttonBgColor()
                mBind.buttonH -> buttonH()
                mBind.buttonUrl -> buttonUrl()
            }
        }
    }

    private fun buttonUrl() {
        // The dialog only closes on cancel or a valid confirm, since outside touches are disabled.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_add_url, null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        val etUrl = dialogView.findViewById<EditText>(R.id.url)
        val etUrlTitle = dialogView.findViewById<EditText>(R.id.url_title)
        val tvParse = dialogView.findViewById<TextView>(R.id.parse)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = dialogView.findViewById<TextView>(R.id.tv_confirm)
        arrayOf(tvParse, tvCancel, tvConfirm).setOnclickNoRepeat {
            when (it) {
                tvParse -> {

                    if (etUrl.textStringTrim() == "") {
                        toast("请输入网址")
                    } else {
                        // Parsing asks the view model for the page title of the normalized address
                        // and writes it into the title field for the user to edit.
                        mViewModel.parse(normalizeUrl(etUrl.textStringTrim())){
                            etUrlTitle.setText(it)
                        }
                    }


                }
                tvCancel -> dialog.dismiss()
                tvConfirm -> {
                    // Both fields must be non-empty after trimming before a link is inserted.
                    if (etUrl.textStringTrim() == "") {
                        toast("请输入网址")
                        return@setOnclickNoRepeat
                    }
                    if (etUrlTitle.textStringTrim() == "") {
                        toast("请输入标题")
                        return@setOnclickNoRepeat
                    }

                    richEditor.insertLink(normalizeUrl(etUrl.textStringTrim()), etUrlTitle.textStringTrim())
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    private fun normalizeUrl(url: String): String =
        if (url.startsWith("http://")) url else prefix + url.removePrefix(prefix)

    private fun buttonH() {
        // Leaving heading mode toggles bold off and returns to size 3; entering it turns bold on
        // unless already on, in which case only the bold icon goes back to default because the
        // heading icon now stands for it. In both cases isClickBold ends as true on entry, false
        // on exit.
        if (isH) {
            isClickBold = false
            richEditor.setBold()
            richEditor.setFontSize(3)
            mBind.buttonH.setImageResource(R.mipmap.ic_richtext_title_default)
        } else {
            if (!isClickBold) {
                isClickBold = true
                richEditor.setBold()
            } else {
                mBind.buttonBold.setImageResource(R.mipmap.ic_richtext_bold_default)
            }
            richEditor.setFontSize(5)
            mBind.buttonH.setImageResource(R.mipmap.ic_richtext_title_select)
        }
        // Heading and italic are kept apart, so italic is toggled off whichever way heading
        // changes.
        if (isItalic) {
            isItalic = false
            richEditor.setItalic()
            mBind.buttonItalic.setImageResource(R.mipmap.ic_richtext_italic_default)
        }
        isH = !isH
    }

    private fun buttonBgColor() {
        // Turning the highlight off paints a white background rather than removing the colour.
        if (isYellowBg) {
            mBind.buttonBgcolor.setImageResource(R.mipmap.ic_richtext_background_default)
            richEditor.setTextBackgroundColor(Color.WHITE)
        } else {
            mBind.buttonBgcolor.setImageResource(R.mipmap.ic_richtext_background_select)
            richEditor.setTextBackgroundColor(getColorExt(R.color.colorYellow))
        }
        isYellowBg = !isYellowBg
    }

    private fun buttonAlignCenter() {
        // Left and centre alignment are exclusive in the flags and icons; the editor call below is
        // made on every press whatever the prior state.
        if (isAlignLeft) {
            mBind.buttonAlignLeft.setImageResource(R.mipmap.ic_richtext_both_sides_default)
            isAlignLeft = false
        }
        if (isAlignCenter) {
            mBind.buttonAlignCenter.setImageResource(R.mipmap.ic_richtext_center_align_default)
        } else {
            mBind.buttonAlignCenter.setImageResource(R.mipmap.ic_richtext_center_align_select)
        }
        isAlignCenter = !isAlignCenter
        richEditor.setAlignCenter()
    }

    private fun buttonAlignLeft() {
        // Same exclusivity as buttonAlignCenter, seen from the left-alignment side.
        if (isAlignCenter) {
            mBind.buttonAlignCenter.setImageResource(R.mipmap.ic_richtext_center_align_default)
            isAlignCenter = false
        }
        if (isAlignLeft) {
            mBind.buttonAlignLeft.setImageResource(R.mipmap.ic_richtext_both_sides_default)
        } else {
            mBind.buttonAlignLeft.setImageResource(R.mipmap.ic_richtext_both_sides_select)
        }
        isAlignLeft = !isAlignLeft
        richEditor.setAlignLeft()
    }

    private fun buttonItalic() {
        // Italic first leaves heading mode: size back to 3 and the bold applied by the heading
        // toggled off, so italic text is not bold.
        if (isH) {
            richEditor.setFontSize(3)
            mBind.buttonH.setImageResource(R.mipmap.ic_richtext_title_default)
            isH = false
            mBind.buttonBold.setImageResource(R.mipmap.ic_richtext_bold_default)
            isClickBold = false
            richEditor.setBold()
        }
        if (isItalic) {
            mBind.buttonItalic.setImageResource(R.mipmap.ic_richtext_italic_default)
        } else {
            mBind.buttonItalic.setImageResource(R.mipmap.ic_richtext_italic_select)
        }
        isItalic = !isItalic
        richEditor.setItalic()
    }

    private fun buttonTextColor() {
        // Turning red off sets the normal text colour instead of clearing the colour.
        if (isRedText) {
            mBind.buttonTextColor.setImageResource(R.mipmap.ic_richtext_textcolor)
            richEditor.setTextColor(getColorExt(R.color.colorBlackGry))
        } else {
            mBind.buttonTextColor.setImageResource(R.mipmap.ic_richtext_textcolor_select)
            richEditor.setTextColor(getColorExt(R.color.colorRed))
        }
        isRedText = !isRedText
    }

    private fun buttonImage() {
        // Only the first chosen photo is used; it is compressed, then uploaded, and its URL
        // returns through the imgUrl observer. A null result does nothing.
        EasyPhotos.createAlbum(currentActivity, true, false, GlideEngine.newInstance())
            .setFileProviderAuthority(fileProviderAuthority)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(object : SelectCallback() {
                override fun onResult(
                    photos: ArrayList<Photo>?,
                    isOriginal: Boolean,
                ) {
                    photos?.let {
                        Luban.with()
                            .load(it[0].uri)
                            .compressObserver {
                                // Compression failure logs the error and shows a toast; nothing is
                                // uploaded.
                                setOnError { e, path ->
                                    logE(e.localizedMessage)
                                    toast("图片处理失败")
                                }
                                setOnSuccess { file ->
                                    mViewModel.uploadImg(Uri.fromFile(file))
                                }
                            }.launch()
                    }
                }

                override fun onCancel() {
                }

            })
    }

    private fun buttonBold() {
        // Pressing bold in heading mode drops the heading size but keeps the bold the heading
        // applied, so no setBold call is made and isClickBold stays true.
        if (isH) {
            richEditor.setFontSize(3)
            mBind.buttonH.setImageResource(R.mipmap.ic_richtext_title_default)
            isH = false
            mBind.buttonBold.setImageResource(R.mipmap.ic_richtext_bold_select)
        } else {
            if (isClickBold) {
                mBind.buttonBold.setImageResource(R.mipmap.ic_richtext_bold_default)
            } else {
                mBind.buttonBold.setImageResource(R.mipmap.ic_richtext_bold_select)
            }
            isClickBold = !isClickBold
            richEditor.setBold()
        }

    }


    private fun submit(state: Int) {
        // Both checks below block submission: a blank title, or a body that is blank or still the
        // placeholder.
        ToastUtils.setGravity(Gravity.CENTER)
        if (mBind.title.textStringTrim().isBlank()) {
            ToastUtils.show("请输入标题")
            return
        }
        if (richEditor.html.isNullOrBlank() || richEditor.html == "请输入内容...") {
            ToastUtils.show("请输入内容")
            return
        }

        // Sends the untrimmed title, the HTML, its tag-stripped text, the state and the stock
        // names; only on success is "addMsg" posted and the screen closed.
        mViewModel.submit(mBind.title.textString(), richEditor.html, richEditor.html.stripHT(), state, getStockName()){
            if (it){
                toast("发布成功")
                LiveEventBus.get<String>("addMsg").post("1")
                finish()
            }
        }
    }

    /**
     * Builds a comma-separated list from the stock entries, leaving out the trailing "add"
     * placeholder. With only one entry, that entry is taken to be the placeholder, so the result
     * is "". The placeholder is removed from a copy, leaving the adapter's own data list as is. Spaces
     * are removed as well, including any inside a name: [A, B, add] gives "A,B".
     */
    private fun getStockName(): String {
        var result: String = ""
        val list = addedStockAdapter.data.toMutableList()
        if (list.size == 1) {
            result = ""//只有+号
        } else {
            if (list.last() =="add"){
                list.remove("add")
            }
            // strip removes '[' and ']' only from the two ends of the list text, so brackets
            // inside a name are kept.
            result = StringUtils.strip(list.toString(), "[]")
            result = result.replace(" ", "")

        }
        return result
    }

    private fun add() {
        // Focus is cleared before the popup so the keyboard state and layout are reset while
        // choosing a stock.
        cleanFous()
        val addStockDialog = AddStockDialog(mViewModel, this)

        // The popup is not destroyed on dismiss and is not moved up for the keyboard.
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(false)
            .asCustom(addStockDialog).show()

    }

    /**
     * Clears focus only from fields the flags say are focused, then marks the keyboard closed so
     * later focus gains do not rearrange the bars until the keyboard listener reports again.
     */
    fun cleanFous() {
        if (titlehasFocus) {
            mBind.title.clearFocus()
        }
        if (richEditorhasFocus) {
            richEditor.clearFocusEditor()
        }
        keyboardIsShow = false
    }

    private fun save() {

        // Saves without validation: the body is sent as the editor holds it, placeholder included;
        // on success the screen closes.
        mViewModel.save_draft(mBind.title.textString(),richEditor.html,getStockName()){
            toast("保存成功")
            finish()
        }

    }

    fun openKeyBord() {
        // Opening is delayed 500 ms so the window and layout are ready; nothing happens on a
        // thread without a Looper.
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed({
                mBind.title.openKeyboard()
            },500)
        }
    }
}
