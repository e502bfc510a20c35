/*
 * Shows a centered consent popup over the given activity. Its text carries two tappable titles
 * that open the service agreement and the privacy policy in PrivacyPolicyActivity. onCreate binds
 * the three views from layout_prompt, builds the spanned text and wires the buttons. Declining
 * exits the app. Agreeing dismisses the popup, passes false to SP.setFirst, then starts
 * HomeActivity and finishes the host activity. checkPermissions is a separate path that asks for
 * storage and camera access: on success it ends the same way, and on denial it exits. The activity
 * constructor argument is the one that gets finished and the one PermissionX is bound to.
 */
package com.cy.investment.app.widget

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.cy.investment.R
import com.cy.investment.app.util.SP
import com.cy.investment.ui.activity.HomeActivity
import com.cy.investment.ui.activity.PrivacyPolicyActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.toStartActivity
import com.lxj.xpopup.core.CenterPopupView
import com.permissionx.guolindev.PermissionX
import extension.exitApp

class CustPrompt(val activity: AppCompatActivity, context: Context) :
    CenterPopupView(context) {

    /**
     * Assigned in onCreate; being lateinit, they throw if read before the popup has been created.
     */
    private lateinit var content: TextView
    private lateinit var disagree: TextView
    private lateinit var agree: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.layout_prompt
    }

    override fun onCreate() {
        super.onCreate()
        this.content = findViewById(R.id.content)
        this.disagree = findViewById(R.id.disagree)
        this.agree = findViewById(R.id.agree)

        content.setMovementMethod(ScrollingMovementMethod())

        val str =
            "请你务必审慎阅读、充分理解\"服务协议\"和\"隐私政策\"各条款，包括但不限于：为了向你提供内容分享等服务，\n我们需要收集你的设备信息，操作日志等个人信息，你可以在\"设置\"中查看、变更、删除个人信息并管理的你授权，\n你可阅读" + "《服务协议》" + "和" + "《隐私政策》" + "了解详细信息。如你同意，请点击同意开始接收我们的服务。"
        val tvContent = SpannableString(str)
        val clickableSpan1: ClickableSpan = TextViewURLSpan1()
        val clickableSpan2: ClickableSpan = TextViewURLSpan2()
        // Both ranges are six characters long with one character between them, matching the two
        // six-character bracketed titles joined by 和. Editing any text before them shifts those
        // positions, so these offsets and the colour spans below must change together with str.
        tvContent.setSpan(clickableSpan1, 109, 115, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.setSpan(clickableSpan2, 116, 122, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)),
            109, 115, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvContent.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)),
            116, 122, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Replaces the scrolling method set above. LinkMovementMethod still scrolls, and it is
        // what delivers taps to the ClickableSpans; without it the titles would not respond.
        content.setMovementMethod(LinkMovementMethod.getInstance())
        content.setText(tvContent)
        // Transparent, so a tapped title shows no highlight block behind it.
        content.setHighlightColor(Color.TRANSPARENT)

        disagree.setOnClickListener {
            exitApp()
        }

        agree.setOnClickListener {
            // The popup is dismissed first, then false is stored through SP.setFirst, and only
            // then does control leave for the home screen.
            dialog.dismiss()
            SP.setFirst(false)
            jumpToMainActivity()
        }
    }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    /**
     * A static nested span, so it holds no reference to the popup. A tap starts
     * PrivacyPolicyActivity with the page title and address in the bundle under the keys title and
     * url.
     */
    class TextViewURLSpan1 : ClickableSpan() {
        override fun onClick(widget: View) {
            val bundle = Bundle()
            bundle.putString("title", "投研星球服务协议")
            bundle.putString("url", "https://agreement.example/#/agreement/service-agreement")
            toStartActivity(PrivacyPolicyActivity::class.java, bundle)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Leaves the default link styling (underline, link color) unapplied
        }
    }

    /**
     * Works like TextViewURLSpan1, but with the privacy policy title and address.
     */
    class TextViewURLSpan2 : ClickableSpan() {
        override fun onClick(widget: View) {
            val bundle = Bundle()
            bundle.putString("title", "投研星球隐私政策")
            bundle.putString("url", "https://agreement.example/#/agreement/privacy-policy")
            toStartActivity(PrivacyPolicyActivity::class.java, bundle)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Leaves the default link styling (underline, link color) unapplied
        }
    }

    /**
     * Requests READ_EXTERNAL_STORAGE and CAMERA through PermissionX on the host activity. When all
     * are granted, it posts an empty string on the permissions_success channel and moves to
     * HomeActivity. Any denial exits the app.
     */
    fun checkPermissions() {
        PermissionX.init(activity).permissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                LiveEventBus.get<String>("permissions_success").post("")
                jumpToMainActivity()
            } else {
                exitApp()
            }
        }
    }

    private fun jumpToMainActivity() {
        toStartActivity(HomeActivity::class.java)
        // Finishing the host after starting home takes it off the back stack, so pressing back on
        // the home screen does not return here.
        activity.finish()
    }
}
