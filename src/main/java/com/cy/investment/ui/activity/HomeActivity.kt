/*
 * Hosts the main tabs in a pager with swiping turned off, driven by the bottom navigation, and
 * keeps a badge on the fourth navigation item. initView wires the pager and badge and starts the
 * version check. onRequestSuccess then either shows a one-time notification prompt or watches
 * versionInfo for an update, and also relays the counts from noticeAndLetter over LiveEventBus.
 * onResume refreshes those counts for logged-in users, and Back sends the task to the background
 * instead of closing.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.ActivityHomeBinding
import com.cy.investment.ui.adapter.HomeAdapter
import com.cy.investment.ui.viewmodel.HomeViewModel
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.base.MvvmHelper
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.isNotificationEnabled
import com.lc.mvvmhelper.ext.logD
import com.lc.mvvmhelper.ext.setNotification
import com.lc.mvvmhelper.ext.visible
import com.lc.mvvmhelper.net.LoadStatusEntity
import listener.OnInitUiListener
import model.UiConfig
import model.UpdateConfig
import q.rorbin.badgeview.QBadgeView
import update.UpdateAppUtils

class HomeActivity : BaseActivity<HomeViewModel, ActivityHomeBinding>() {

    /**
     * 资讯角标
     */
    lateinit var newsBadgeView: QBadgeView
    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mBind.mainViewPager.adapter = HomeAdapter(this)
        // Keeps every page alive, since the limit equals the page count, so switching tabs never
        // rebuilds them.
        mBind.mainViewPager.offscreenPageLimit = mBind.mainViewPager.adapter!!.itemCount
        // Swiping is off, so pages change only through the bottom navigation.
        mBind.mainViewPager.isUserInputEnabled = false
        mBind.mainNavigation.setOnItemSelectedListener {
            // Tapping the tab already shown posts an empty string on that tab's event key instead
            // of switching. Any other tab jumps to its page without animation.
            when (it.itemId) {
                R.id.navigation1 -> {
                    if (mBind.mainViewPager.currentItem == 0) {
                        LiveEventBus.get<String>("navigation1").post("")
                    } else {
                        mBind.mainViewPager.setCurrentItem(0,false)
                    }
                }
                R.id.navigation2 -> {
                    if (mBind.mainViewPager.currentItem == 1) {
                        LiveEventBus.get<String>("navigation2").post("")
                    } else {
                        mBind.mainViewPager.setCurrentItem(1,false)
                    }
                }
                R.id.navigation3 -> {
                    if (mBind.mainViewPager.currentItem == 2) {
                        LiveEventBus.get<String>("navigation3").post("")
                    } else {
                        mBind.mainViewPager.setCurrentItem(2,false)
                    }
                }
                R.id.navigation4 -> {
                    if (mBind.mainViewPager.currentItem == 3) {
                        LiveEventBus.get<String>("navigation4").post("")
                    } else {
                        mBind.mainViewPager.setCurrentItem(3,false)
                    }
                }
            }
            // Returning true lets the navigation mark the tapped item as selected.
            true
        }
        // Changing the selection fires the listener above, so the pager opens on the page mapped
        // to the second menu item.
        mBind.mainNavigation.selectedItemId = mBind.mainNavigation.menu.getItem(1).itemId
        val bottomNavigationMenuView = mBind.mainNavigation.getChildAt(0) as BottomNavigationMenuView;
        // The badge attaches to the fourth item view, index 3 among the menu view's children.
        val view = bottomNavigationMenuView.getChildAt(3) as BottomNavigationItemView
        newsBadgeView = QBadgeView(this)
        newsBadgeView.setBadgeBackgroundColor(getColorExt(R.color.color_badge))
        newsBadgeView.setGravityOffset(25f, 0f, true)
        newsBadgeView.bindTarget(view)
        // This is a second source for the badge count; whichever of this event or noticeAndLetter
        // arrives last sets the number.
        LiveEventBus.get<Int>("my_news_num").observe(this) {
            newsBadgeView.setBadgeNumber(it)
        }
        MvvmHelper.open = true
        mViewModel.checkNewVersion()
        LiveEventBus.get<String>("initSdk").post("")
    }
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // With notifications off and SP.isFirst true, the prompt shows and the flag is cleared,
        // and the update observer is not attached in this call. Later calls take the else branch.
        if (!this.isNotificationEnabled && SP.isFirst) {
            SP.isFirst = false
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            val dialog = builder.setTitle("请打开投研星球通知")
                .setMessage("你还没有开启通知功能，开启后才可以及时接收动态")
                .setPositiveButton("去开启") { _, _ ->
                    setNotification(this)
                }
                .setNegativeButton("取消", null)
                .create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } else {
            mViewModel.versionInfo.observe(this) {
                // Only a version_code above 113 opens the update dialog.
                if (it.version_code > 113) showUpdateDialog()
            }
        }
        // Adds both counts for the badge, so 2 notices and 3 letters show 5, and also posts each
        // count on its own key.
        mViewModel.noticeAndLetter.observe(this){
            LiveEventBus.get<Int>("notification_count").post(it.notice_num.toInt())
            LiveEventBus.get<Int>("message_count").post(it.letter_num.toInt())
            newsBadgeView.setBadgeNumber(it.notice_num.toInt()+it.letter_num.toInt())
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only the version-check request is handled here, and only by logging; this activity does
        // nothing else on other failures.
        if (loadStatus.requestCode == "/apps/api/fupanapi/check_android_version") {
            logD("已是最新版本")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Keeps the activity and its pages alive in the background rather than finishing.
            moveTaskToBack(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // No counts are requested while logged out.
        if (SP.isLogin) mViewModel.getNoticeAndLetter_2()
    }

    /**
     * Builds the update dialog from the current versionInfo using a custom layout. The init
     * listener fills in that layout's views.
     */
    private fun showUpdateDialog() {
        UpdateAppUtils.getInstance()
            .apkUrl(mViewModel.versionInfo.value?.download_url!!)
            .updateTitle("发现新版本")
            .updateContent(mViewModel.versionInfo.value?.update_log!!)
            .updateConfig(
                UpdateConfig(
                    dialogImage = R.mipmap.ic_launcher,
                )
            )
            .uiConfig(UiConfig("CUSTOM", R.layout.dialog_update_check))
            .setOnInitUiListener(
                object : OnInitUiListener {
                    override fun onInitUpdateUi(
                        view: View?,
                        updateConfig: UpdateConfig,
                        uiConfig: UiConfig
                    ) {
                        view?.findViewById<TextView>(R.id.tv_version_name)?.let {
                            it.text = mViewModel.versionInfo.value?.version_name
                        }
                        val tvContent: TextView? = view?.findViewById(R.id.tv_content)
                        tvContent?.movementMethod = ScrollingMovementMethod.getInstance()
                        tvContent?.text = mViewModel.versionInfo.value?.update_log
                        val view1: AppCompatImageView? = view?.findViewById(R.id.btn_update_cancel)
                        // The cancel button shows only when update_install is 0; any other value
                        // hides it.
                        if (mViewModel.versionInfo.value?.update_install == 0) view1?.visible()
                        else view1?.gone()
                    }
                }
            )
            .update()
    }
}
