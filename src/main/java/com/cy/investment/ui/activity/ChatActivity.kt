/*
 * A chat screen that shows the message history with one other user and lets the current user send
 * text to them. onCreate reads that user's id and nickname from the intent extras and passes the
 * id to MessageViewModel. It then sets up the list, the send button and the observers before
 * asking the view model for the history. History arrives through listData and is shown in reverse
 * order; a successful send appends a locally built message.
 */
package com.cy.investment.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.cy.investment.R
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.ActivityChatBinding
import com.cy.investment.ui.adapter.Message
import com.cy.investment.ui.adapter.MessageDetailAdapter
import com.cy.investment.ui.viewmodel.MessageViewModel
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.textString
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.vertical
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatActivity : AppCompatActivity() {

    lateinit var mBind: ActivityChatBinding

    val mViewModel: MessageViewModel by viewModels()

    private val messageDetailAdapter by lazy {
        MessageDetailAdapter(arrayListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = ActivityChatBinding.inflate(layoutInflater)
        setContentView(mBind.root)

        // Replaced by white in onResume, which runs after onCreate, so this color is shown only
        // briefly.
        window.statusBarColor = getColorExt(R.color.colorPrimary)

        var fromUserId = intent.extras?.getString("USER_ID")

        var nickName = intent.extras?.getString("USER_NAME")!!
        mBind.toolBar.run {
            initBack(
                titleStr = "$nickName",
                hideMore = true,
                onBack = {
                    finishPage()
                }
            )
        }
        // Paging and pull-to-refresh are off, so the list changes only through the listData
        // observer and successful sends.
        mBind.listSmartRefresh.setEnableLoadMore(false).setEnableRefresh(false)
        mBind.recyclerView.run {
            vertical()
            adapter = messageDetailAdapter
        }

        // Stored before the send handler and the history load below can run.
        mViewModel.fromUserId.value = fromUserId

        //发送消息
        setOnclickNoRepeat(mBind.send) {
            if (it.id == mBind.send.id) {
                // Blank input shows a toast instead of sending.
                if (mBind.commentInput.textString().isNotEmpty()) {
                    val content = mBind.commentInput.textString()
                    mViewModel.sendMessage(content) {
                        if (it) {
                            val dateStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date().time)
                            // Inserting at index data.size appends, so the new message appears
                            // last; the final field is "0" for messages built locally.
                            messageDetailAdapter.addData(messageDetailAdapter.data.size,Message(dateStr, content, "", "", "", "", "", "", "", "", SP.userAvatar!!, "0"))
                            mBind.recyclerView.scrollToPosition(messageDetailAdapter.data.size -1)
                            // Clears the input only if the user has not changed it while the send
                            // was in progress.
                            if (mBind.commentInput.textString() == content) {
                                mBind.commentInput.setText("")
                            }
                        }


                    }
                } else {
                    "请输入内容".toast()
                }

            }
        }

        mViewModel.listData.observe(this) { it ->
            val original = it.data
            // The adapter gets a reversed list, and the view model's data is then restored: [m3,
            // m2, m1] is shown as m1, m2, m3, and the list scrolls to m1.
            it.data = original.reversed()
            messageDetailAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            it.data = original
            mBind.recyclerView.scrollToPosition(messageDetailAdapter.data.size -1)
        }


        //观察管理
        mViewModel.loadingChange.run {
            showError.observe(this@ChatActivity) {
                it.errorMessage.toast()
            }
        }
        //加载聊天记录
        mViewModel.getMessageDetail {

        }
    }

    override fun onResume() {
        super.onResume()
        // Exceptions here are only printed, so the screen stays open.
        try {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val color = getColorExt(R.color.colorWhite)
            window?.statusBarColor = color
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        finishPage()
    }

    /**
     * The toolbar back button and the system back button both finish with RESULT_OK.
     */
    private fun finishPage() {
        setResult(Activity.RESULT_OK)
        finish()
    }

}
