/*
 * Covers phone sign-in reached from the 我的 tab's login gate and sign-out from Settings, checking
 * both the screens shown and SP.isLogin.
 */
package com.cy.investment.jobs

import com.cy.investment.AppTest
import com.cy.investment.app.util.SP
import com.cy.investment.ui.activity.HomeActivity
import com.cy.investment.ui.activity.SettingsActivity
import com.cy.investment.ui.activity.WXLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Signing in by phone and code from a login gate, a wrong code refused; signing out in Settings. */
class LoginTest : AppTest() {
    @Test
    fun phoneCodeSignInFromTheGate() {
        val phone = "13900000001"
        launch(HomeActivity::class.java)
        tap("我的")
        tap("点击登录账号")
        waitUntil("the login screen") { current is WXLoginActivity }
        enter("请输入手机号", phone)
        tap("获取验证码")
        // The code is read back from the test server, so the test never hard-codes it.
        waitUntil("the SMS code") { server.smsCode(phone) != null }
        val code = server.smsCode(phone)!!

        // Picks a code certain to differ from the real one: 654321 when the real code is 123456,
        // otherwise 123456.
        enter("请输入验证码", if (code == "123456") "654321" else "123456")
        tap("登录")
        waitUntil("the refusal") { lastToast() == "验证码错误" }
        assertFalse(SP.isLogin)

        enter("请输入验证码", code)
        tap("登录")
        waitUntil("Home again") { current is HomeActivity }
        // Fetches the server's record for this phone so its id and nickname can be compared with
        // what the app now shows and stores.
        val user = server.signIn(phone)
        assertEquals(user["id"], SP.userId)
        waitUntil("the user's name on 我的") { user["nickname"] in texts() }
    }

    @Test
    fun signOutInSettings() {
        signIn()
        launch(HomeActivity::class.java)
        tap("我的")
        tap("设置")
        waitUntil("Settings") { current is SettingsActivity }
        tap("退出登录")
        waitUntil("the login screen") { current is WXLoginActivity }
        assertFalse(SP.isLogin)
        // Backing out of the login screen must return to Home showing the login gate again.
        back()
        waitUntil("我的 logged out") { current is HomeActivity && "点击登录账号" in texts() }
    }
}
