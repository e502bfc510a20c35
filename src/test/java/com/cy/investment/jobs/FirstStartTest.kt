/*
 * Checks first-start consent through the launcher intent: agreeing must land on Home and a
 * relaunch must skip the prompt, while disagreeing must destroy the splash screen.
 */
package com.cy.investment.jobs

import com.cy.investment.AppTest
import com.cy.investment.ui.activity.HomeActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The first start asks for consent; 同意 opens Home, 不同意 exits; later starts go straight to Home. */
class FirstStartTest : AppTest() {
    /**
     * Starts from the launcher intent, as an icon tap does, so the app itself picks the first
     * screen.
     */
    private fun tapIcon() = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Test
    fun agreeOpensHomeAndIsRemembered() {
        tapIcon()
        waitUntil("the consent prompt") { "服务协议和隐私政策" in texts() }
        tap("同意")
        waitUntil("Home on 精选") { current is HomeActivity && texts().containsAll(listOf("精选", "圈子", "文章", "研报", "我的")) }

        current.finish()
        tapIcon()
        waitUntil("Home again") { current is HomeActivity }
        assertFalse(texts().contains("同意"))
    }

    @Test
    fun disagreeExits() {
        tapIcon()
        waitUntil("the consent prompt") { "不同意" in texts() }
        // Held before the tap, because afterwards current may already be another activity.
        val splash = current
        tap("不同意")
        assertTrue(splash.isDestroyed)
    }
}
