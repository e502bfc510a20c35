/*
 * Exercises Home's bottom navigation: tabs must switch the visible page, seeded unread notices and
 * letters must produce a numeric badge, and a raised latest version code must bring up the update
 * dialog.
 */
package com.cy.investment.jobs

import android.view.View
import com.cy.investment.AppTest
import com.cy.investment.R
import com.cy.investment.ui.activity.HomeActivity
import org.junit.Test
import q.rorbin.badgeview.QBadgeView

/** Home's four tabs switch pages; unread notices + letters badge the 4th tab; a newer version prompts an update. */
class HomeTabsTest : AppTest() {
    @Test
    fun tabsSwitchPages() {
        launch(HomeActivity::class.java)
        val pages = listOf("圈子" to "我加入的圈子", "研报" to "热门研报", "我的" to "我的原发", "文章" to "精选")
        for ((tab, shows) in pages) {
            tap(tab)
            // Requires this tab's marker text and none of the other tabs' markers, so a page left
            // over from an earlier tab fails the wait.
            waitUntil("the $tab page") { texts().let { t -> shows in t && pages.none { it.second != shows && it.second in t } } }
        }
    }

    @Test
    fun unreadNoticesAndLettersBadgeTheFourthTab() {
        val me = signIn()
        val other = server.signIn("13800000002", "老李")["id"]!!
        api("fupanapi/get_follow", "userid" to other, "follow_userid" to me)
        repeat(2) { api("fupanapi/letter", "from_userid" to other, "to_userid" to me, "content" to "你好") }
        val home = launch(HomeActivity::class.java)
        val badge = { all(home.findViewById<View>(R.id.main_navigation)).filterIsInstance<QBadgeView>().single() }
        // The expected 3 is the one follow notice plus the two letters seeded above.
        waitUntil("badge 3 on 我的") { badge().isShown && badge().text == "3" }
    }

    @Test
    fun newerVersionShowsTheUpdateDialog() {
        server.latestVersionCode = 114
        try {
            launch(HomeActivity::class.java)
            waitUntil("the update dialog") { texts().containsAll(listOf("发现新版本", "立即更新")) }
        } finally {
            // Restored in finally so the raised value does not stay set if the wait fails.
            server.latestVersionCode = 113
        }
    }
}
