package com.cy.investment.ui.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.ActivityXiaomiMainBinding
import com.cy.investment.ui.fragment.Home1Fragment
import com.cy.investment.ui.fragment.Home2Fragment
import com.cy.investment.ui.fragment.Home4Fragment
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

class XiaomiMainActivity : BaseActivity<HomeViewModel, ActivityXiaomiMainBinding>() {

    companion object{
        const val PAGE_ONE = 0
        const val PAGE_TWO = 1
        const val PAGE_THREE = 2
    }

    lateinit var newsBadgeView:QBadgeView

    override fun showToolBar(): Boolean = false
    override fun initView(savedInstanceState: Bundle?) {
        mBind.mainViewPager.adapter = XiaomiHomeAdapter(this)
        mBind.mainViewPager.offscreenPageLimit = mBind.mainViewPager.adapter!!.itemCount
        mBind.mainViewPager.isUserInputEnabled = false
        mBind.mainNavigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation1 -> {
                    if (mBind.mainViewPager.getCurrentItem() === PAGE_ONE) {
                        LiveEventBus.get<String>("navigation1").post("")
                    }else mBind.mainViewPager.setCurrentItem(PAGE_ONE,false)
                }
                R.id.navigation2 -> {
                    if (mBind.mainViewPager.getCurrentItem() === PAGE_TWO) {
                        LiveEventBus.get<String>("navigation2").post("")
                    }else  mBind.mainViewPager.setCurrentItem(PAGE_TWO,false)
                }
                R.id.navigation4 -> {
                    if (mBind.mainViewPager.getCurrentItem() === PAGE_THREE) {
                        LiveEventBus.get<String>("navigation4").post("")
                    }else  mBind.mainViewPager.setCurrentItem(PAGE_THREE,false)
                }
            }
            true
        }
        mBind.mainNavigation.selectedItemId = mBind.mainNavigation.menu.getItem(PAGE_TWO).itemId
        val bottomNavigationMenuView = mBind.mainNavigation.getChildAt(0) as BottomNavigationMenuView
        val view = bottomNavigationMenuView.getChildAt(2) as BottomNavigationItemView
        newsBadgeView = QBadgeView(this)
        newsBadgeView.setBadgeBackgroundColor(getColorExt(R.color.color_badge))
        newsBadgeView.setGravityOffset(35f,0f,true)
        newsBadgeView.bindTarget(view)
        LiveEventBus.get<Int>("my_news_num").observe(this){
            newsBadgeView.setBadgeNumber(it)
        }
        MvvmHelper.open = true
        mViewModel.checkNewVersion()
        LiveEventBus.get<String>("initSdk").post("")
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        if (!isNotificationEnabled(this) && SP.isFirst) {
            SP.isFirst = false
            val dialog = AlertDialog.Builder(this)
                .setTitle("请打开投研星球通知")
                .setMessage("你还没有开启通知功能，开启后才可以及时接收动态")
                .setPositiveButton("去开启") { _, _ ->
                    setNotification(this)
                }
                .setNegativeButton("取消", null)
                .create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }else{
            mViewModel.versionInfo.observe(this) { it ->
                if (it.version_code>114){
                    showUpdateDialog()
                }
            }
        }

        mViewModel.noticeAndLetter.observe(this) { it ->
            LiveEventBus.get<Int>("notification_count").post(Integer.parseInt(it.notice_num))
            LiveEventBus.get<Int>("message_count").post(Integer.parseInt(it.letter_num))
            newsBadgeView.setBadgeNumber(Integer.parseInt(it.notice_num)+Integer.parseInt(it.letter_num))
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "/apps/api/fupanapi/check_android_version"){
            "已是最新版本".logD()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            moveTaskToBack(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        if (SP.isLogin){
            mViewModel.getNoticeAndLetter_2()
        }
    }

    inner class XiaomiHomeAdapter(fa: FragmentActivity) :
        FragmentStateAdapter(fa) {
        private val fragments: SparseArray<Fragment> = SparseArray()

        init {
            fragments.put(PAGE_ONE, Home1Fragment.newInstance())
            fragments.put(PAGE_TWO, Home2Fragment.newInstance())
            fragments.put(PAGE_THREE, Home4Fragment.newInstance())
        }

        override fun createFragment(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getItemCount(): Int {
            return fragments.size()
        }
    }

    private fun showUpdateDialog() {
        UpdateAppUtils.getInstance()
            .apkUrl(mViewModel.versionInfo.value?.download_url!!)
            .updateTitle("发现新版本")
            .updateContent(mViewModel.versionInfo.value?.update_log!!)
            .updateConfig(
                UpdateConfig(
                    alwaysShowDownLoadDialog = true,
                    notifyImgRes = R.mipmap.ic_launcher
                )
            ).uiConfig(
                UiConfig(
                    uiType = "CUSTOM",
                    customLayoutId = R.layout.dialog_update_check
                )
            )
            .setOnInitUiListener(object : OnInitUiListener{
                override fun onInitUpdateUi(
                    view: View?,
                    updateConfig: UpdateConfig,
                    uiConfig: UiConfig
                ) {
                    // 设置版本名
                    val tvVersionName = view?.findViewById<TextView>(R.id.tv_version_name)
                    if (tvVersionName != null) {
                        tvVersionName.text = mViewModel.versionInfo.value?.version_name
                    }
                    val tvContent  = view?.findViewById<TextView>(R.id.tv_content)
                    tvContent?.movementMethod = ScrollingMovementMethod.getInstance()
                    if (tvContent != null) {
                        tvContent.text = mViewModel.versionInfo.value?.update_log
                    }
                    val btnUpdateCancel = view?.findViewById<AppCompatImageView>(R.id.btn_update_cancel)
                    if (mViewModel.versionInfo.value?.update_install?.toInt() == 0){
                        btnUpdateCancel?.visible()
                    }else btnUpdateCancel?.gone()
                }
            })
            .update()
    }

}
