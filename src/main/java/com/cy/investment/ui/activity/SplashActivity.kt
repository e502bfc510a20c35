/*
 * Shows the splash layout for 800 ms, then opens the home screen or, on first launch, shows a
 * prompt that back presses and outside taps cannot dismiss. A launch that only brings an existing
 * task to the front closes at once. checkPermissions asks for storage and camera access, runs the
 * same routing again when both are granted, and exits the app otherwise.
 */
package com.cy.investment.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.cy.investment.R
import com.cy.investment.app.util.SP
import com.cy.investment.app.widget.CustPrompt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.toStartActivity
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import extension.exitApp

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 已有任务被带到前台时直接关闭
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        // This runs only after the early return and before inflation, so the layout uses the app
        // theme.
        setTheme(R.style.AppTheme)
        setContentView(R.layout.activity_splash)

        Handler(mainLooper).postDelayed({
            jumpToMainActivity()
        }, 800)
    }

    private fun jumpToMainActivity() {
        if (SP.isFirst) {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(CustPrompt(this, this))
                .show()
        } else {
            toStartActivity(HomeActivity::class.java)
            // Finishing here keeps the back button on the home screen from returning to the
            // splash.
            finish()
        }
    }

    //检查权限
    fun checkPermissions() {
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    LiveEventBus.get<String>("permissions_success").post("")
                    jumpToMainActivity()
                } else {
                    exitApp()
                }
            }
    }
}
