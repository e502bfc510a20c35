/*
 * Shows the current user's profile page: a header with avatar, name, intro and investment style,
 * badge counters on the notification and message entries, and a two-tab pager of child lists.
 * initView wires the pager and tabs, the badges, pull-to-refresh, click routing and the observers.
 * Login state from SP picks the path: logged in leads to Home4ViewModel.getMyInfo, whose callback
 * sets badges and caches profile values while the settings observer paints the header; logged out
 * leads to cleanUserInfo. LiveEventBus keys bring in counts, login success and bottom-tab
 * reselection, and send out unread totals and the avatar/nickname pair.
 */
package com.cy.investment.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentPagerAdapter
import coil.load
import coil.transform.CircleCropTransformation
import com.cy.investment.R
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.app.base.ScrollableFragment
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.Home4FragmentBinding
import com.cy.investment.ui.activity.FeedbackActivity
import com.cy.investment.ui.activity.MessageActivity
import com.cy.investment.ui.activity.MyAttentionUsersActivity
import com.cy.investment.ui.activity.MyCircleActivity
import com.cy.investment.ui.activity.MyDynamicActivity
import com.cy.investment.ui.activity.MyFansActivity
import com.cy.investment.ui.activity.NotificationActivity
import com.cy.investment.ui.activity.RichEditorActivity
import com.cy.investment.ui.activity.SettingsActivity
import com.cy.investment.ui.activity.UserHomePageActivity
import com.cy.investment.ui.activity.WXLoginActivity
import com.cy.investment.ui.viewmodel.Home4ViewModel
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.logD
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.loper7.tab_expand.text.BaseText
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import q.rorbin.badgeview.QBadgeView

class Home4Fragment : BaseFragment<Home4ViewModel, Home4FragmentBinding>() {

    companion object {
        fun newInstance() = Home4Fragment()
    }

    lateinit var notificatioBadgeView: QBadgeView
    lateinit var messageBadgeView: QBadgeView
    /**
     * The tab layout's y as read once in initView; the reselection handler subtracts the current y
     * from it to get the app bar offset.
     */
    private var tabYPositionDefault = 0F
    private val titles = arrayOf("我的原发", "我的转发")

    /**
     * Created once per Home4Fragment instance; list order must match titles, because getItem and
     * getPageTitle share the same position index.
     */
    private val fragments =
        arrayListOf<ScrollableFragment<out BaseViewModel, out ViewDataBinding>>(
            MyPrimaryFragment.newInstance(),
            MyRepostFragment.newInstance(),
        )

    override fun initView(savedInstanceState: Bundle?) {
        val viewPager = mBind.viewPager
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is moved to RESUMED;
        // the other page stops at STARTED.
        viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int) = fragments[position]
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
        }
        mBind.tableLayout.setupWithViewPager(mBind.viewPager)
        // A limit equal to the page count (2) keeps both pages attached, so switching tabs does
        // not destroy and rebuild either list.
        mBind.viewPager.offscreenPageLimit = titles.size
        val tableLayout = mBind.tableLayout
        // Created by reflection, so BaseText needs an accessible no-argument constructor or this
        // throws at runtime.
        val baseText = BaseText::class.java.newInstance()
        baseText.bindTabLayout(tableLayout)
        baseText.setNormalTextBold_2(false)
            ?.setSelectTextBold_2(true)
            ?.setNormalTextSize_2(16f)
            ?.setSelectTextSize_2(16f)
            ?.bind()

        tabYPositionDefault = mBind.tableLayout.y
        mBind.vm = mViewModel

        // Both badges are built the same way and attached to their frame layouts; later code only
        // changes their numbers, and 0 hides them.
        notificatioBadgeView = QBadgeView(context)
        notificatioBadgeView.setGravityOffset(0f, -2f, true)
        notificatioBadgeView.setBadgeBackgroundColor(getColorExt(R.color.color_badge))
        notificatioBadgeView.bindTarget(mBind.flNotification)

        messageBadgeView = QBadgeView(context)
        messageBadgeView.setGravityOffset(0f, -2f, true)
        messageBadgeView.setBadgeBackgroundColor(getColorExt(R.color.color_badge))
        messageBadgeView.bindTarget(mBind.flMessage)

        // Pull-to-refresh reruns the login check and data fetch; load-more is off because this
        // page has no paging of its own.
        mBind.listSmartRefresh.refresh {
            updateUI(false)
        }.setEnableLoadMore(false)
        updateUI(false)

        setOnclickNoRepeat(
            mBind.llMyFocus,
            mBind.llMyFans,
            mBind.llMyCircle,
            mBind.llFeedback,
            mBind.llSettings,
            mBind.llTrends,
            mBind.llNotification,
            mBind.rlTop,
            mBind.ivProfilePicture,
            mBind.llMessage,
            mBind.add
        ) {
            // Every listed view, the header included, needs a login; a logged-out tap always opens
            // WX login and returns before the when runs.
            if (SP.isLogin().not()) {
                //未登录
                toStartActivity(WXLoginActivity::class.java)
                return@setOnclickNoRepeat
            }
            when (it.id) {
                mBind.rlTop.id -> {    //主页
                    if (SP.isLogin()) {
                        val bundle = Bundle()
                        bundle.putString("USER_ID", SP.getUserId())
                        toStartActivity(UserHomePageActivity::class.java, bundle)
                    } else {
                        toStartActivity(WXLoginActivity::class.java)
                    }
                }
                mBind.ivProfilePicture.id -> {   //头像
                    // The viewer shows settings.value?.img, which is null until a getMyInfo call
                    // has filled settings.
                    XPopup.Builder(activity)
                        .asImageViewer(
                            mBind.ivProfilePicture,
                            mViewModel.settings.value?.img,
                            SmartGlideImageLoader()
                        )
                        .show()
                }
                mBind.llMyFocus.id -> {  //关注
                    val bundle = Bundle()
                    bundle.putString("USER_ID", SP.getUserId())
                    toStartActivity(MyAttentionUsersActivity::class.java, bundle)
                }
                mBind.llMyFans.id -> {    //粉丝
                    val bundle = Bundle()
                    bundle.putString("USER_ID", SP.getUserId())
                    toStartActivity(MyFansActivity::class.java, bundle)
                }
                mBind.llMyCircle.id -> {   //圈子
                    toStartActivity(MyCircleActivity::class.java)
                }
                mBind.llFeedback.id -> {  //反馈
                    toStartActivity(FeedbackActivity::class.java)
                }
                mBind.llSettings.id -> {    //设置
                    val bundle = Bundle()
                    bundle.putParcelable("USER_INFO", mViewModel.settings.value)
                    // Started with request code 1; onActivityResult refetches the profile when
                    // this screen returns RESULT_OK.
                    toStartActivity(this, SettingsActivity::class.java, 1, bundle)
                }
                mBind.llTrends.id -> {   //动态
                    toStartActivity(MyDynamicActivity::class.java)
                }
                mBind.llNotification.id -> {   //通知
                    toStartActivity(NotificationActivity::class.java)
                }
                mBind.llMessage.id -> {   //私信
                    toStartActivity(MessageActivity::class.java)
                }
                mBind.add.id -> {   //发帖子
                    toStartActivity(RichEditorActivity::class.java)
                }
            }
        }

        // Paints the header every time settings changes; the avatar falls back to the default
        // image both while loading and on error.
        mViewModel.settings.observe(this) {
            mBind.ivProfilePicture.load(it.img) {
                error(R.mipmap.ic_default_avatar)
                crossfade(true)
                placeholder(R.mipmap.ic_default_avatar)
                transformations(CircleCropTransformation())
            }
            mBind.userName.text = it.nickname
            mBind.userIntroduction.visibility = View.VISIBLE
            mBind.userIntroduction.text = "简介：${it.des}"

            // Both fields non-empty gives "A的B" for style A and faction B; with only one set the
            // two are joined directly; with neither set the view's visibility is left as it was.
            if (it.invest_style.isNullOrEmpty().not() && it.faction.isNullOrEmpty().not()) {
                mBind.userInvestmentStyle.visibility = View.VISIBLE
                mBind.userInvestmentStyle.text = "${it.invest_style}的${it.faction}"
            } else if (it.invest_style.isNullOrEmpty().not() || it.faction.isNullOrEmpty().not()) {
                mBind.userInvestmentStyle.visibility = View.VISIBLE
                mBind.userInvestmentStyle.text = "${it.invest_style}${it.faction}"
            }
        }

        //首页点击底部tab 刷新页面
        LiveEventBus.get<String>("navigation4").observe(viewLifecycleOwner) {
            // Runs when the bottom tab is selected again: if the app bar uses
            // AppBarLayout.Behavior, the difference between the saved and current tab y is applied
            // as its offset, e.g. 600 saved and 200 now gives 400; then autoRefresh fires the
            // refresh listener above.
            val layoutParams = mBind.appBar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior
            if (behavior is AppBarLayout.Behavior) {
                val offset = tabYPositionDefault - mBind.tableLayout.y
                behavior.setTopAndBottomOffset(offset.toInt())
            }
            mBind.listSmartRefresh.autoRefresh()
        }

        //登录成功
        LiveEventBus.get<Boolean>("login_success").observe(viewLifecycleOwner) {
            updateUI(false)
        }

        // These two count observers use the fragment itself as owner, unlike the two above, which
        // use viewLifecycleOwner.
        LiveEventBus.get<Int>("notification_count").observe(this) {
            notificatioBadgeView.setBadgeNumber(it)
        }

        LiveEventBus.get<Int>("message_count").observe(this) {
            messageBadgeView.setBadgeNumber(it)
        }
    }

    /**
     * Status-bar styling is applied again on every resume, so it wins over whatever another page
     * set while this one was hidden.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            navigationBarColor(R.color.color_root_view)
            navigationBarDarkIcon(true)
            init()
        }
        // Window changes are wrapped so that any exception is only printed and does not stop
        // onResume.
        try {
            activity?.window?.run {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = getColorExt(R.color.colorWhite)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        logD("fragment4.onResume")

        // Resets the header on each resume while logged out, which clears stale data after a
        // logout done elsewhere.
        if (SP.isLogin().not()) {
            cleanUserInfo()
        }
    }

    /**
     * Refresh and load-more are finished right after getMyInfo is started, without waiting for its
     * callback.
     */
    private fun updateUI(isGetMyInfo: Boolean) {
        if (SP.isLogin()) {
            getMyInfo(isGetMyInfo)
        } else {
            cleanUserInfo()
        }
        mBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
        mBind.listSmartRefresh.finishRefresh()
    }

    /**
     * Returns the header to its logged-out look, zeroes both badges and posts 0 on my_news_num so
     * listeners clear their unread total.
     */
    private fun cleanUserInfo() {
        mBind.ivProfilePicture.load(R.mipmap.ic_default_avatar)
        mBind.userName.text = "点击登录账号"
        mBind.userIntroduction.visibility = View.GONE
        mBind.userInvestmentStyle.visibility = View.GONE
        notificatioBadgeView.setBadgeNumber(0)
        messageBadgeView.setBadgeNumber(0)

        //清空消息
        LiveEventBus.get<Int>("my_news_num").post(0)
    }

    /**
     * requestCode is not checked, so any child screen started for a result that returns RESULT_OK
     * triggers a profile refetch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            getMyInfo(false)
        }
    }

    /**
     * The callback's Boolean gates everything; on false nothing is updated.
     */
    private fun getMyInfo(isGetMyInfo: Boolean) {
        mViewModel.getMyInfo {
            if (it) {
                val value = mViewModel.noticeAndLetter.value
                if (value != null) {
                    // Both counts are force-unwrapped, so a null notice_num or letter_num throws
                    // here; e.g. 3 notices and 2 letters set the badges to 3 and 2 and post 5 on
                    // my_news_num.
                    val noticeNum = value.notice_num!!.toInt()
                    val letterNum = value.letter_num!!.toInt()
                    notificatioBadgeView.setBadgeNumber(noticeNum)
                    messageBadgeView.setBadgeNumber(letterNum)
                    LiveEventBus.get<Int>("my_news_num").post(noticeNum + letterNum)
                }
                // Every call in this class passes false, so this branch always runs after a
                // successful fetch: it caches avatar and nickname in SP and posts them as one
                // comma-joined string.
                if (isGetMyInfo.not()) {
                    mViewModel.settings.value?.img?.let { SP.setUserAvatar(it) }
                    mViewModel.settings.value?.nickname?.let { SP.setUserName(it) }
                    LiveEventBus.get<String>("avatar_and_nickname_me")
                        .post("${mViewModel.settings.value?.img},${mViewModel.settings.value?.nickname}")
                }
            }
        }
    }
}
