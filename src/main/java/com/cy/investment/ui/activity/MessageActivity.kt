/*
 * Shows a pull-to-refresh list of private messages, each row with a swipe menu to mark it read or
 * delete it. initView sets up the toolbar, the refresh layout, the swipe menu and the
 * RecyclerView, then calls onLoadRetry for the first load through the view model. Once
 * onRequestSuccess runs, the view model's listData is observed and each emitted list fills the
 * adapter. A swipe action stores the row's sender id in the view model, then calls the view model,
 * and its callback edits the adapter's data in place.
 */
package com.cy.investment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.databinding.MessageListBinding
import com.cy.investment.ui.adapter.Message
import com.cy.investment.ui.adapter.MessageAdapter
import com.cy.investment.ui.viewmodel.MessageViewModel
import com.cy.library.common.ext.dp2px
import com.lc.mvvmhelper.ext.divider
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lc.mvvmhelper.util.decoration.DividerOrientation
import com.yanzhenjie.recyclerview.SwipeMenuItem

/**
 * 信息列表
 */
class MessageActivity : BaseActivity<MessageViewModel, MessageListBinding>() {

    /**
     * Created lazily with the shared view model and an empty list; loadListSuccess fills it from
     * listData.
     */
    private val messageAdapter: MessageAdapter by lazy { MessageAdapter(mViewModel, arrayListOf()) }

    /**
     * 添加标题栏、添加下拉刷新、添加RV
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("私信", hideMore = true, onBack = { finish() })

        // Pull-down only reloads the whole list, because load-more is turned off.
        mBind.listSmartRefresh.refresh {
            mViewModel.getList(true)
        }.setEnableLoadMore(false)

        mBind.recyclerView.apply {
            // 侧滑菜单：标为已读、删除
            setSwipeMenuCreator { _, themed, _ ->
                SwipeMenuItem(this@MessageActivity).apply {
                    // Items are added in this order, so "mark read" is menu position 0 and
                    // "delete" is position 1, which the when block below relies on.
                    setBackgroundColor(getColorExt(R.color.color_mark_read_background))
                        .setText("标为已读")
                        .setTextSize(15)
                        .setTextColor(getColorExt(R.color.colorWhite))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(dp2px(90f))
                }.also {
                    themed.addMenuItem(it)
                }
                SwipeMenuItem(this@MessageActivity).apply {
                    setBackgroundColor(getColorExt(R.color.color_delete_background))
                        .setText("删除")
                        .setTextSize(15)
                        .setTextColor(getColorExt(R.color.colorWhite))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(dp2px(70f))
                }.also {
                    themed.addMenuItem(it)
                }
            }
            setOnItemMenuClickListener { menuBridge, index ->
                menuBridge.closeMenu()
                // The sender id is put on the view model before either action runs. The cast
                // assumes every adapter element is a Message.
                mViewModel.fromUserId.value = (messageAdapter.data[index] as Message).from_userid
                when (menuBridge.position) {
                    0 -> {// 标为已读
                        mViewModel.markMessageRead {
                            // Setting num to "0" locally clears the unread count without fetching
                            // the list again.
                            val item = messageAdapter.data[index].apply {
                                num = "0"
                            }
                            messageAdapter.data[index] = item
                            messageAdapter.notifyDataSetChanged()
                        }
                    }
                    1 -> {// 删除
                        mViewModel.delMessage {
                            // The row is removed only on a true result. If that was the last row,
                            // the empty page is shown instead of a blank list.
                            if (it) {
                                messageAdapter.data.removeAt(index)
                                messageAdapter.notifyDataSetChanged()
                                if (messageAdapter.data.size == 0) {
                                    showEmptyUi()
                                }
                            }
                        }
                    }
                }
            }
        }

        mBind.recyclerView.apply {
            setBackgroundColor(getColorExt(R.color.colorWhite))
            vertical()
            divider {
                color = getColorExt(R.color.colorDivider)
                setDivider(1)
                includeVisible = true
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = messageAdapter
        }

        // First load, using the same path as a retry.
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.apply {
            listData.observe(this@MessageActivity) {
                messageAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
        }
    }

    
    override fun showSuccessUi() {
        super.showSuccessUi()
        // After the base success UI is shown, an adapter with no rows switches to the empty page.
        if (messageAdapter.data.size == 0) { // 空页面
            showEmptyUi()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        messageAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        // Unlike the pull-to-refresh call, this also passes loadingXml = true.
        mViewModel.getList(loadingXml = true, isRefresh = true)
    }

    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts; only the result code decides whether the list is reloaded.
        if(resultCode == RESULT_OK){// 返回成功时刷新列表
            onLoadRetry()
        }
    }
}
