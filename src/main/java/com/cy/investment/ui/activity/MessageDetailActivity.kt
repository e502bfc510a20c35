/*
 * Shows a one-to-one message thread with another user, lets the user send replies and lets them
 * report that user. The partner's id and name come from the query parameters of a deep-link URI,
 * or from intent extras when there is no URI. The id is stored in the view model's fromUserId, and
 * then onLoadRetry asks for the thread. Loaded pages arrive through the listData observer, are
 * reversed and shown with the list scrolled to its end. A sent message is added to the list
 * locally when the send succeeds. The report menu asks for a list of reasons, shows them in a
 * bottom list and submits the one picked.
 */
package com.cy.investment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.AndroidBug5497Workaround
import com.cy.investment.app.util.KeyboardChangeListener
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.MessageDetailListBinding
import com.cy.investment.ui.adapter.Message
import com.cy.investment.ui.adapter.MessageDetailAdapter
import com.cy.investment.ui.viewmodel.MessageViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lc.mvvmhelper.base.MvvmHelper
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.textString
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MessageDetailActivity : BaseActivity<MessageViewModel, MessageDetailListBinding>() {
    private var TAG =  MessageDetailActivity::class.java.simpleName
    private var userIDFrom:String?=null
    private var userNameFrom:String?=null
    /**
     * Starts empty: loadListSuccess replaces its data, and the send handler adds items to the end.
     */
    val messageDetailAdapter: MessageDetailAdapter by lazy { MessageDetailAdapter(ArrayList()) }

    val bottomSheetDialog: BottomSheetDialog by lazy { BottomSheetDialog(this, R.style.BottomSheetDialog) }

    override fun initView(savedInstanceState: Bundle?) {
        val data = intent.data
        Log.i(TAG, "onCreate get data uri: "+data)
        // A URI takes priority, so when a deep link starts the screen, the USER_ID and USER_NAME
        // extras are ignored.
        if (data!=null){
            userIDFrom = data.getQueryParameter("from_user_id")
            userNameFrom = data.getQueryParameter("from_user_name")
        }else{
            userIDFrom = intent.extras?.getString("USER_ID")
            // On this path, USER_NAME must be present, because the !! throws when it is missing.
            userNameFrom = intent.extras?.getString("USER_NAME")!!
        }

        mToolbar.getMenu().text = "举报"
        mToolbar.getMenu().setTextColor(getColorExt(R.color.search_hint_color))
        mToolbar.initBack(titleStr = userNameFrom, hideMore = true, hideMenu = false, onBack = {
            finishPage()
        }, onMenu = {
            complaint()
        })
        AndroidBug5497Workaround.assistActivity(this@MessageDetailActivity)
        mBind.apply {
            // Pull-to-refresh and load-more are both off, so the thread is loaded only through
            // onLoadRetry.
            listSmartRefresh.setEnableLoadMore(false).setEnableRefresh(false)
            recyclerView.vertical().adapter = messageDetailAdapter
        }
        mViewModel.fromUserId.value = userIDFrom

        onLoadRetry()

        // Scroll to the latest message when the keyboard opens
        KeyboardChangeListener(this@MessageDetailActivity).setKeyboardListener { boolean, i ->
            if (boolean){
                mBind.recyclerView.smoothScrollToPosition(messageDetailAdapter.data.size)
            }
        }
    }

    /**
     * Reuses this screen for a new intent. The partner changes only when the intent has a URI;
     * without one, the current partner's thread is simply loaded again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val data = intent?.data
        Log.i(TAG, "onCreate get data uri: "+data)
        if (data!=null){
           userIDFrom = data.getQueryParameter("from_user_id")
            userNameFrom = data.getQueryParameter("from_user_name")
        }

        mToolbar.initBack(titleStr = userNameFrom, hideMore = true, hideMenu = false, onBack = {
            finish()
        })

        mViewModel.fromUserId.value = userIDFrom

        onLoadRetry()
    }

    override fun onRequestSuccess() {
        // Each time the list is sent, the adapter's contents are replaced, not added to.
        mViewModel.listData.observe(this) {
            // The page is shown in reversed order: [m3, m2, m1] becomes [m1, m2, m3], so scrolling
            // to size - 1 lands on m3 at the bottom.
            it.data = it.data.reversed()
            messageDetailAdapter.loadListSuccess(it,mBind.listSmartRefresh)
            mBind.recyclerView.scrollToPosition(messageDetailAdapter.data.size - 1)
        }
        // The report reasons asked for by complaint() come back here and are shown as a bottom
        // list.
        mViewModel.complaint_list.observe(this){
            showComplaintView(it.data)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        messageDetailAdapter.loadListError(loadStatus,mBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        // The callback is empty; results arrive only through the listData observer or through
        // onRequestError.
        mViewModel.getMessageDetail{
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.send) {
            if(it.id == mBind.send.id){
                // Only empty input is rejected, so text made only of spaces is still sent.
                if (mBind.commentInput.textString().isNotEmpty()){
                    // The text is saved before the request, so that it can be compared with the
                    // input once the request finishes.
                    val sentText = mBind.commentInput.textString()
                    mViewModel.sendMessage(sentText){
                        if(it){
                            val currentDateTime = Date()
                            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            val formattedDate = formatter.format(currentDateTime.time)

                            // The message is built locally, not reloaded. Its time is the device
                            // clock in yyyy-MM-dd HH:mm:ss form in the default locale. The stored
                            // avatar must not be null, because the !! throws.
                            messageDetailAdapter.addData(messageDetailAdapter.data.size, Message(
                                formattedDate,sentText,"","","","",
                                "","","","",SP.getUserAvatar()!!,"0"))
                            mBind.recyclerView.scrollToPosition(messageDetailAdapter.data.size - 1)

                            // The input is cleared only when it still holds the sent text, so
                            // text edited after tapping send is kept.
                            if (mBind.commentInput.textString() == sentText)
                                mBind.commentInput.setText("")
                        }
                    }
                }else{
                    toast("请输入内容")
                }

            }
        }
    }


    private fun complaint() {
        mViewModel.getComplaintList()
    }

    override fun onBackPressed() {
        finishPage()
    }

    private fun finishPage(){
        // When MvvmHelper.isOpen() returns false, HomeActivity is started before this screen
        // closes.
        if (!MvvmHelper.isOpen())
            toStartActivity(HomeActivity::class.java)
        // Every exit through finishPage, including the back key, reports RESULT_OK to the caller.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The tapped item's text is what gets reported; its position is not used.
     */
    private fun showComplaintView(it:Array<String>){
        XPopup.Builder(this).hasShadowBg(true)
            .asBottomList("请选择一项", it
            ) { position, text ->
                complaintReport(text)
            }.show()
    }

    private fun complaintReport(text:String){
        mViewModel.complaintReport(text){
            if (it){
                toast("举报成功")
                // The bottom sheet is cancelled only after a report succeeds; on failure nothing
                // is shown.
                bottomSheetDialog.cancel()
            }
        }
    }
}
