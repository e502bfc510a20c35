/*
 * Shows unread counts for four message categories and opens each category's screen. Counts come
 * from the view model's notification LiveData. onResume requests them every time the screen
 * becomes visible, and the observer writes them into four badge views built lazily over the row
 * frames. Marking everything read runs a fresh fetch from setAllRead's callback so the badges
 * update, and request errors are shown as a toast.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.ActivityNotificationsBinding
import com.cy.investment.ui.viewmodel.NotificationViewModel
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.net.LoadStatusEntity
import q.rorbin.badgeview.QBadgeView

/**
 * 通知：评论、圈子、粉丝、审核四类消息，全部已读
 */
class NotificationActivity : BaseActivity<NotificationViewModel, ActivityNotificationsBinding>() {
    // 各类未读数：评论、圈子、粉丝、审核
    private val badges by lazy {
        // Order matters: badge i receives the i-th count in the observer, so comment, circle, fans
        // and verify pair with art_num, circle_num, fans_num and apply_num. Lazy creation defers
        // reading mBind until the first count arrives.
        listOf(mBind.flComment, mBind.flCircle, mBind.flFans, mBind.flVerify).map {
            QBadgeView(this).apply {
                setGravityOffset(0f, -2f, true)
                setBadgeBackgroundColor(getColorExt(R.color.color_badge))
                // Attaches the badge to the given frame, so it is drawn over that row's icon area.
                bindTarget(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("通知", hideMore = true, onBack = { finish() })
        // Gives the layout its vm variable so layout expressions can read the view model.
        mBind.vm = mViewModel
    }

    override fun onResume() {
        super.onResume()
        // 从各类消息页返回时刷新
        mViewModel.getNotifications {}
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.rlComment, mBind.rlCircle, mBind.rlFans, mBind.rlVerify, mBind.tvMarkAllRead) {
            when (it.id) {
                mBind.rlComment.id -> toStartActivity(CommentMineActivity::class.java)
                mBind.rlCircle.id -> toStartActivity(CircleNotificationActivity::class.java)
                // The fans screen receives the signed-in user's id under USER_ID.
                mBind.rlFans.id -> toStartActivity(MyFansActivity::class.java, Bundle().apply { putString("USER_ID", SP.getUserId()) })
                // The verify row opens the same screen as the circle row, told apart only by
                // VERIFY set to true.
                mBind.rlVerify.id -> toStartActivity(CircleNotificationActivity::class.java, Bundle().apply { putBoolean("VERIFY", true) })
                // The refetch runs inside setAllRead's callback, so counts are requested only
                // after that call reports back.
                mBind.tvMarkAllRead.id -> mViewModel.setAllRead { mViewModel.getNotifications {} }
            }
        }
    }

    override fun onRequestSuccess() {
        // observe(this) follows this activity's lifecycle, so a value posted while the screen is
        // stopped is delivered when it becomes active again.
        mViewModel.notification.observe(this) {
            // Each count goes to the badge at the same index. For example, fans_num is index 2 and
            // goes to the badge on flFans.
            listOf(it.art_num, it.circle_num, it.fans_num, it.apply_num).forEachIndexed { i, num -> badges[i].setBadgeNumber(num) }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
    }
}
