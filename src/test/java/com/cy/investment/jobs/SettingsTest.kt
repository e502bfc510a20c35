/*
 * Robolectric tests of the profile editor, push switches, feedback, font size, update check and
 * agreement pages. Each test signs in a distinct phone and nickname, walks the screens by tapping
 * labels, and checks the result both on screen and in the server's in-memory store through `me()`.
 * Tests that change server behaviour (a route, latestVersionCode) restore it in `finally`, so a
 * failing assertion cannot leak into later tests.
 */
package com.cy.investment.jobs

import android.view.View
import com.cy.investment.AppTest
import com.cy.investment.R
import com.cy.investment.app.util.SP
import com.cy.investment.app.widget.SwitchView
import com.cy.investment.ui.activity.CommonEditActivity
import com.cy.investment.ui.activity.FontSizeActivity
import com.cy.investment.ui.activity.HomeActivity
import com.cy.investment.ui.activity.PrivacyPolicyActivity
import com.cy.investment.ui.activity.PushSettingActivity
import com.cy.investment.ui.activity.SettingsActivity
import com.ljx.view.FontResizeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** My profile, push settings, feedback, font size, update check, agreements. */
class SettingsTest : AppTest() {
    private fun openSettings(name: String) {
        launch(HomeActivity::class.java)
        tap("我的")
        // Settings is opened only after the signed-in nickname shows on the profile tab, so the
        // profile has loaded first.
        waitUntil("my name on 我的") { name in texts() }
        tap("设置")
        waitUntil("Settings") { current is SettingsActivity }
    }
    /**
     * This reads the live server-side user for SP.userId on every call, so each `waitUntil` sees
     * updates. It fails with `!!` when nobody is signed in.
     */
    private fun me() = server.store.users[SP.userId]!!

    /** Opens the editor behind [row], types [value] and saves. */
    private fun edit(row: String, value: String) {
        tap(row)
        waitUntil("the editor") { current is CommonEditActivity }
        enter("请输入", value)
        tap("保存")
    }

    /** Checks [option] in the picker on screen and confirms. */
    private fun pick(option: String) {
        val list = ShadowAlertDialog.getLatestAlertDialog().listView
        // `first` throws NoSuchElementException when no adapter item equals the option. The click
        // passes a null view and uses the matching position.
        list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it) == option }, 0)
        tap("确定")
    }

    @Test
    fun j24EditProfile() {
        signIn("13800000601", "旧名字")
        openSettings("旧名字")
        addPicture("avatar.png")
        tap("头像")
        waitUntil("the avatar uploaded") { "/files/" in me().img }

        edit("昵称", "一二三四五六七八九十壹贰叁")   // 13 characters: the field keeps 12
        waitUntil("the new nickname") { current is SettingsActivity && me().nickname == "一二三四五六七八九十壹贰" }
        // A blank intro is refused with a toast, and the editor stays open. The next enter
        // therefore types into the same screen.
        edit("简介", "  ")
        waitUntil("the blank refused") { lastToast() == "请填写内容" }
        assertTrue(current is CommonEditActivity)
        enter("请输入", "长".repeat(31))
        tap("保存")
        // 31 characters are typed and 30 are stored, so the intro field keeps at most 30.
        waitUntil("the new intro") { current is SettingsActivity && me().des == "长".repeat(30) }

        tap("投资风格")
        pick("成长投资")
        tap("投资派系")
        pick("技术派")
        waitUntil("style and faction saved") { me().investStyle == "成长投资" && me().faction == "技术派" }
        assertTrue(texts().containsAll(listOf("一二三四五六七八九十壹贰", "长".repeat(30), "成长投资", "技术派")))
        back()
        waitUntil("我的 with the new values") {
            // The profile tab prefixes the intro and joins style and faction into a single text.
            current is HomeActivity && texts().containsAll(listOf("一二三四五六七八九十壹贰", "简介：" + "长".repeat(30), "成长投资的技术派"))
        }
    }

    @Test
    fun j29PushSettings() {
        signIn("13800000701", "小推")
        // Set in the store before the screen loads, so the first switch must load closed while the
        // others load open.
        me().noticeSet["letter_set"] = 0
        openSettings("小推")
        tap("推送设置")
        val switch = { id: Int -> current.findViewById<SwitchView>(id) }
        val ids = listOf(R.id.switch_letter, R.id.switch_circle_sub, R.id.switch_comment_me, R.id.switch_circle_msg)
        // The last switch opening serves as the sign that the server values have been applied.
        waitUntil("the loaded switches") { current is PushSettingActivity && switch(R.id.switch_circle_msg).opened }
        assertEquals(listOf(false, true, true, true), ids.map { switch(it).opened })

        switch(R.id.switch_letter).performClick()
        switch(R.id.switch_circle_sub).performClick()
        // Each click toggles and saves: letter goes from 0 to 1, circle_sub from 1 to 0.
        waitUntil("both saved") { me().noticeSet["letter_set"] == 1 && me().noticeSet["circle_sub"] == 0 }

        val saved = server.routes.getValue("person/set_com")
        // The original handler is restored in `finally`, so later tests get a working route even
        // if this block fails.
        server.routes["person/set_com"] = { error("down") } // the save fails (HTTP 500)
        try {
            switch(R.id.switch_comment_me).performClick()
            // The switch flips at once on the click, then must revert after the failed save; the
            // stored com_set stays 1.
            assertFalse(switch(R.id.switch_comment_me).opened)
            waitUntil("the switch rolled back") { switch(R.id.switch_comment_me).opened }
        } finally {
            server.routes["person/set_com"] = saved
        }
        assertEquals(1, me().noticeSet["com_set"])
    }

    @Test
    fun j30Feedback() {
        signIn("13800000801", "小反")
        launch(HomeActivity::class.java)
        tap("我的")
        waitUntil("my name on 我的") { "小反" in texts() }
        tap("反馈")
        // Layout check: the send button's left edge lies right of the back arrow's right edge.
        assertTrue("发送 right of the back arrow", view("发送").left > current.findViewById<View>(R.id.back).right)
        enter("请写下你的意见或建议", "一二三四五六七八九")
        tap("发送")
        // Nine characters are refused and ten accepted, so the minimum is 10.
        waitUntil("too short") { lastToast() == "请填写10字以上内容" }
        enter("请写下你的意见或建议", "一二三四五六七八九十")
        tap("发送")
        waitUntil("sent") { lastToast() == "发送成功" && current is HomeActivity }
        assertEquals("一二三四五六七八九十", server.store.records.last()["content"])
    }

    @Test
    fun j31FontSizeUpdateCheckAndAgreements() {
        signIn("13800000901", "小字")
        openSettings("小字")
        tap("字体大小")
        waitUntil("FontSize") { current is FontSizeActivity }
        val slider = { current.findViewById<FontResizeView>(R.id.font_resize_view) }
        slider().progress = 6 // slid to 24 sp
        // Moving the slider updates SP.fontSize right away, with no save step.
        assertEquals(24f, SP.fontSize)
        back()
        tap("字体大小")
        waitUntil("FontSize again") { current is FontSizeActivity }
        // Reopening the screen shows the size that was stored.
        assertEquals(24f, slider().fontSize)
        back()

        tap("检查更新")
        tap("检查更新")
        waitUntil("up to date") { lastToast() == "已是最新版本" }
        // 114 exceeds the app's 113, so the next check shows the update dialog. `finally` puts
        // back 113 for the other tests.
        server.latestVersionCode = 114
        try {
            tap("检查更新")
            waitUntil("the update dialog") { texts().containsAll(listOf("发现新版本", "立即更新")) }
            // The cancel button is searched across all windows because the dialog sits in its own
            // window.
            windows().flatMap(::all).first { it.id == R.id.btn_update_cancel }.performClick()
        } finally {
            server.latestVersionCode = 113
        }
        back()

        for ((row, url) in listOf("服务协议" to "service-agreement", "隐私政策" to "privacy-policy")) {
            tap(row)
            waitUntil(row) { current is PrivacyPolicyActivity }
            // Each row loads its agreement page at a fixed URL that differs only in the final path
            // segment.
            assertEquals("https://app.example/#/agreement/$url", shadowOf((current as PrivacyPolicyActivity).mBind.webView).lastLoadedUrl)
            back()
        }
    }
}
