/*
 * Lets the user check for a newer app build on a screen that reuses the splash layout. Pressing
 * the check button asks the view model for version info. The versionInfo observer then either
 * opens the update dialog or reports that the app is current. UpdateAppUtils builds the dialog
 * with a custom layout, and its fields are filled from the same versionInfo value.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.databinding.ActivitySplashBinding
import com.cy.investment.ui.viewmodel.CheckVersionViewModel
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.visible
import com.lc.mvvmhelper.net.LoadStatusEntity
import listener.OnInitUiListener
import model.UiConfig
import model.UpdateConfig
import update.UpdateAppUtils

class UpdateCheckActivity : BaseActivity<CheckVersionViewModel, ActivitySplashBinding>(){

    override fun initView(savedInstanceState: Bundle?) {

        mToolbar.initBack("检查更新", hideMore = true, onBack = {
            finish()
        })
        // Only the version label and the check button are shown; the label is fixed text and is
        // not read from the package.
        mBind.apply {
            splashSummary.isVisible = false
            splashVersion.isVisible = true
            splashCheckVersion.isVisible = true
            splashBlank.isVisible = false
            splashVersion.text = "v1.1.3"

        }

    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.splashCheckVersion) {
            checkNewVersion()
        }
    }

    private fun checkNewVersion() {
        mViewModel.checkNewVersion()
    }

    override fun onRequestSuccess() {
        mViewModel.versionInfo.observe(this){
            // A remote version_code above 113 opens the dialog, so 114 does and 113 does not; a
            // null info also counts as up to date.
            if (it != null && it.version_code> 113){
                showUpdateDialog()
            }else{
                toast("已是最新版本")
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
       // A failure on the version-check endpoint is reported as already up to date; errors with
       // other request codes produce no message here.
       if (loadStatus.requestCode=="/apps/api/fupanapi/check_android_version"){
           toast("已是最新版本")
       }
    }

    private fun showUpdateDialog(){

        // download_url and update_log must be non-null, because the !! operators throw otherwise;
        // the listener below reads versionInfo again when the custom layout is inflated.
        UpdateAppUtils
            .getInstance()
            .apkUrl(mViewModel.versionInfo.value?.download_url!!) //安装包下载地址
            .updateTitle("发现新版本")
            .updateContent(mViewModel.versionInfo.value?.update_log!!)
            .updateConfig(
                UpdateConfig(
                    needFitAndroidVersion = true,
                    notifyImgRes = R.mipmap.ic_launcher
                )
            )
            .uiConfig(UiConfig("CUSTOM", R.layout.dialog_update_check))
            .setOnInitUiListener(object : OnInitUiListener {
                override fun onInitUpdateUi(view: View?, updateConfig: UpdateConfig, uiConfig: UiConfig) {
                    val title: TextView? = view?.findViewById(R.id.tv_update_title)
                    title?.text = "发现新版本"
                    val versionName: TextView? = view?.findViewById(R.id.tv_version_name)
                    versionName?.text = mViewModel.versionInfo.value?.version_name
                    val updateContent: TextView? = view?.findViewById(R.id.tv_content)
                    updateContent?.movementMethod = ScrollingMovementMethod.getInstance()
                    updateContent?.text = mViewModel.versionInfo.value?.update_log

                    val cancel: AppCompatImageView? = view?.findViewById(R.id.btn_update_cancel)
                    // The close button is visible only when update_install is 0, and any other
                    // value hides it.
                    if (mViewModel.versionInfo.value?.update_install==0){
                        cancel?.visible()
                    }else{
                        cancel?.gone()
                    }

                }
            })
            .update()

    }
}
