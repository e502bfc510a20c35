/*
 * Runs the account settings screen: it shows the avatar, nickname, description, investment style
 * and faction, and lets the user edit each of them, log out, or open related pages. initView
 * places the user-info parcelable from the intent into the view model and binds the layout. The
 * settings observer and both event-bus listeners are attached in onRequestSuccess, so they take
 * effect only once it runs. Each change that completes sets needRefreshHomePage, and finishPage
 * turns that flag into RESULT_OK for the calling screen. The avatar flow chains three steps: album
 * pick, then Luban compression, then the view model upload.
 */
package com.cy.investment.ui.activity

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import coil.load
import coil.transform.CircleCropTransformation
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.getFileProviderAuthority
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.GlideEngine
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.ActivitySettingsBinding
import com.cy.investment.ui.viewmodel.SettingsViewModel
import com.forjrking.lubankt.Luban
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.ext.logE
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import java.io.File

class SettingsActivity : BaseActivity<SettingsViewModel, ActivitySettingsBinding>() {

    /**
     * Set to true by the nickname and description events and by the callbacks of the style,
     * faction and avatar updates. It is read only in finishPage and is never set back to false.
     */
    var needRefreshHomePage = false

    override fun initView(savedInstanceState: Bundle?) {
        // The toolbar back arrow goes through finishPage, so it sets the same result as the
        // hardware back button.
        mToolbar.initBack("设置", onBack = {
            finishPage()
        })
        // The value is seeded before the layout is bound. If the "USER_INFO" extra is missing, it
        // stays null and the observer's null-safe reads leave the fields empty.
        mViewModel.settings.value = intent.extras?.getParcelable("USER_INFO")
        mBind.vm = mViewModel
        mViewModel.getSettingsInitData()
    }

    override fun onRequestSuccess() {
        // Every settings emission reloads the avatar with a circle crop. A null or failing img
        // shows the default avatar.
        mViewModel.settings.observe(this, Observer {
            mBind.ivSettingAvatar.load(it?.img) {
                error(R.mipmap.ic_default_avatar)
                crossfade(true)
                placeholder(R.mipmap.ic_default_avatar)
                transformations(CircleCropTransformation())
            }
            mBind.tvInvestStyle.text = it?.invest_style
            mBind.tvSettingFaction.text = it?.faction
            // The version label is a fixed string, not a value from settings.
            mBind.tvSettingUpdate.text = "v1.1.3"
        })

        // Changing a field of the current value does not emit, so the settings observer does not
        // rerun. The text view therefore has to be set here directly.
        LiveEventBus.get<String>("nickname").observe(this, Observer {
            mViewModel.settings.value?.nickname = it
            mBind.tvNickname.text = it
            needRefreshHomePage = true
        })

        // Same pattern as the nickname listener, for the description field and its text view.
        LiveEventBus.get<String>("user_des").observe(this, Observer {
            mViewModel.settings.value?.des = it
            mBind.tvSettingDes.text = it
            needRefreshHomePage = true
        })
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mBind.rlSettingAvatar,
            mBind.rlSettingNickname,
            mBind.rlSettingDes,
            mBind.rlInvestStyle,
            mBind.rlSettingFaction,
            mBind.rlSettingBlackList,
            mBind.rlSettingPush,
            mBind.rlSettingUpdate,
            mBind.tvLogOut,
            mBind.rlServiceAgreement,
            mBind.rlPrivacyPolicy,
            mBind.rlFontSize
        ) {
            // Only the nickname and description branches put anything in this bundle.
            val bundle = Bundle()
            when (it.id) {
                mBind.rlSettingAvatar.id -> {
                    updateAvatar()
                }
                mBind.rlSettingNickname.id -> {
                    // The shared edit screen gets type 3 and the current nickname as its hint. The
                    // description branch below sends type 4 instead.
                    bundle.putInt("EDIT_TYPE", 3)
                    bundle.putString("EDIT_HINT", mViewModel.settings.value?.nickname)
                    toStartActivity(CommonEditActivity::class.java, bundle)
                }
                mBind.rlSettingDes.id -> {
                    bundle.putInt("EDIT_TYPE", 4)
                    bundle.putString("EDIT_HINT", mViewModel.settings.value?.des)
                    toStartActivity(CommonEditActivity::class.java, bundle)
                }
                mBind.rlInvestStyle.id -> {
                    // The picker returns early only when the style list is null. A style missing
                    // from the list gives indexOf -1. For example, with the list [A, B, C] and the
                    // current style B, index is 1 and the wheel opens on B.
                    val index = mViewModel.investStyles.value?.indexOf(mViewModel.settings.value?.invest_style) ?: return@setOnclickNoRepeat
                    // options1 is the index of the first wheel. The chosen style is written into
                    // settings and the label before updateInvestStyle runs, and only that call's
                    // callback marks the home page for refresh.
                    val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
                        //返回的分别是三个级别的选中位置
                        mViewModel.settings.value?.invest_style = mViewModel.investStyles.value?.get(options1)
                        mBind.tvInvestStyle.text = mViewModel.investStyles.value?.get(options1)
                        mViewModel.updateInvestStyle { needRefreshHomePage = true }
                    }.setDecorView(window.decorView.findViewById(android.R.id.content))
                        .setSelectOptions(index)//默认选中项
                        .setSubCalSize(14)//确定和取消文字大小
                        .setSubmitColor(resources.getColor(R.color.colorPrimary))//确定按钮文字颜色
                        .setCancelColor(resources.getColor(R.color.colorBlackGry6))//取消按钮文字颜色
                        .setTitleBgColor(Color.WHITE)//标题背景颜色
                        .setContentTextSize(18)//滚轮文字大小
                        .build<Any>()
                    // Only one level of data is set, so the second and third indexes in the
                    // callback are ignored.
                    pvOptions.setPicker(mViewModel.investStyles.value)//一级选择器
                    pvOptions.show()
                }
                mBind.rlSettingFaction.id -> {
                    // Same flow as the style picker, using the faction list and updateFaction.
                    val index = mViewModel.factions.value?.indexOf(mViewModel.settings.value?.faction) ?: return@setOnclickNoRepeat
                    val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
                        //返回的分别是三个级别的选中位置
                        mViewModel.settings.value?.faction = mViewModel.factions.value?.get(options1)
                        mBind.tvSettingFaction.text = mViewModel.factions.value?.get(options1)
                        mViewModel.updateFaction { needRefreshHomePage = true }
                    }.setDecorView(window.decorView.findViewById(android.R.id.content))
                        .setSelectOptions(index)//默认选中项
                        .setSubCalSize(14)//确定和取消文字大小
                        .setSubmitColor(resources.getColor(R.color.colorPrimary))//确定按钮文字颜色
                        .setCancelColor(resources.getColor(R.color.colorBlackGry6))//取消按钮文字颜色
                        .setTitleBgColor(Color.WHITE)//标题背景颜色
                        .setContentTextSize(18)//滚轮文字大小
                        .build<Any>()
                    pvOptions.setPicker(mViewModel.factions.value)//一级选择器
                    pvOptions.show()
                }
                mBind.rlSettingBlackList.id -> {
                    toStartActivity(BlackListActivity::class.java)
                }
                mBind.rlSettingPush.id -> {
                    toStartActivity(PushSettingActivity::class.java)
                }
                mBind.rlSettingUpdate.id -> {
                    toStartActivity(UpdateCheckActivity::class.java)
                }
                mBind.rlFontSize.id -> {
                    toStartActivity(FontSizeActivity::class.java)
                }
                mBind.tvLogOut.id -> {
                    // Logout first unregisters push. Only if that succeeds is the token reported
                    // with flag 1 and the session ended. On failure the code only logs, and the
                    // user stays logged in on this screen.
                    XGPushManager.unregisterPush(
                        appContext,
                        object : XGIOperateCallback {
                            override fun onSuccess(data: Any?, flag: Int) {
                                Log.d("TPush", "反注册成功")
                                // After the token call completes, login is cleared and false is
                                // broadcast on "login_success". Then the login screen opens and
                                // this screen finishes.
                                mViewModel.pushToken(SP.userId, SP.pushToken as String, 1) {
                                    SP.isLogin = false
                                    LiveEventBus.get<Boolean>("login_success")
                                        .post(false)
                                    toStartActivity(WXLoginActivity::class.java)
                                    finish()
                                }
                            }

                            override fun onFail(data: Any?, errCode: Int, msg: String?) {
                                Log.d(
                                    "TPush",
                                    "反注册失败" + "，错误码：" + errCode + ",错误信息：" + msg
                                )
                            }
                        });
                }
                // The agreement and privacy rows open the same page activity, each with its own
                // title and url.
                mBind.rlServiceAgreement.id -> {
                    val b = Bundle()
                    b.putString("title", "示例应用服务协议")
                    b.putString("url", "https://app.example/#/agreement/service-agreement")
                    toStartActivity(PrivacyPolicyActivity::class.java, b)
                }
                mBind.rlPrivacyPolicy.id -> {
                    val b = Bundle()
                    b.putString("title", "示例应用隐私政策")
                    b.putString("url", "https://app.example/#/agreement/privacy-policy")
                    toStartActivity(PrivacyPolicyActivity::class.java, b)
                }
            }
        }
    }

    /**
     * Opens the album picker using the app's file provider authority, with the puzzle and clean
     * menus hidden.
     */
    private fun updateAvatar() {
        val resultPhotos = arrayListOf<Photo>()
        val uri = Uri.EMPTY
        EasyPhotos.createAlbum(this, true, false, GlideEngine.newInstance())
            .setFileProviderAuthority(getFileProviderAuthority())
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    // Only the first returned photo is compressed and uploaded.
                    if (photos != null) {
                        compression(photos[0].uri)
                    }
                }

                // Cancelling changes nothing, so the avatar and the refresh flag stay as they
                // were.
                override fun onCancel() {

                }

            });
    }

    /**
     * Luban compresses the image asynchronously. On success the file goes to upload. On error only
     * the message is logged, and the avatar stays unchanged.
     */
    fun compression(uri: Uri) {
        Luban.with(this).load(uri).compressObserver {
            onSuccess = { file -> upload(file) }
            onError = { throwable, _ -> throwable.localizedMessage.logE() }
        }.launch()
    }

    /**
     * The file is passed as a file Uri. The new image is shown and the flag is set only inside the
     * callback, so the old avatar stays until the view model calls back.
     */
    fun upload(file: File) {
        mViewModel.updateAvatar(Uri.fromFile(file)){
            mBind.ivSettingAvatar.load(file) {
                placeholder(R.mipmap.ic_placeholder)
                error(R.mipmap.ic_placeholder)
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            needRefreshHomePage = true
        }
    }

    /**
     * Hardware back shares finishPage with the toolbar arrow, so both paths report changes the
     * same way.
     */
    override fun onBackPressed() {
        finishPage()
    }

    /**
     * RESULT_OK is set only when something changed. Otherwise the Activity default of
     * RESULT_CANCELED is returned.
     */
    private fun finishPage() {
        if (needRefreshHomePage) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

}
