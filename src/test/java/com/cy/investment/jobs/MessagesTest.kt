/*
 * Drives the messaging screens end to end: the letter list with unread counts and swipe actions, a
 * thread with send and report, the notification centre, circle post replies and circle join
 * reviews. Each test creates its data through api calls first, opens the screens from the 我的 tab,
 * then checks on-screen text and the server store.
 */
package com.cy.investment.jobs

import com.cy.investment.AppTest
import com.cy.investment.R
import com.cy.investment.ui.activity.CircleDetailActivity
import com.cy.investment.ui.activity.CircleNotificationActivity
import com.cy.investment.ui.activity.HomeActivity
import com.cy.investment.ui.activity.MessageActivity
import com.cy.investment.ui.activity.MessageDetailActivity
import com.cy.investment.ui.activity.MyFansActivity
import com.cy.investment.ui.activity.NotificationActivity
import com.cy.investment.ui.activity.UserHomePageActivity
import com.yanzhenjie.recyclerview.SwipeMenuLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Private messages, the notification centre, circle notices and join requests. */
class MessagesTest : AppTest() {
    /**
     * Returns the server-side id for this phone as text, for use as api parameters.
     */
    private fun user(phone: String, name: String) = server.signIn(phone, name)["id"].toString()

    private fun openFromMe(entry: String) {
        launch(HomeActivity::class.java)
        tap("我的")
        tap(entry)
    }

    /** Swipes the conversation row showing [name] open and taps the menu item [item]. */
    private fun swipe(name: String, item: String) {
        // Climbs parents from the label's view up to the row that owns the swipe menu.
        var row = view(name).parent
        while (row !is SwipeMenuLayout) row = row.parent
        // Opens the right-hand menu with a zero duration so its items can be tapped at once.
        row.smoothOpenRightMenu(0)
        tap(item)
    }

    @Test
    fun privateMessages() {
        val other = user("13800000012", "老李")
        val third = user("13800000013", "老王")
        val me = signIn("13800000011", "小张")
        repeat(2) { api("fupanapi/letter", "from_userid" to other, "to_userid" to me, "content" to "你好$it") }
        api("fupanapi/letter", "from_userid" to third, "to_userid" to me, "content" to "打扰了")
        openFromMe("私信")
        // 老李 sent two letters and 老王 one, so the rows must show the latest letters 你好1 and 打扰了
        // with counts 2 and 1.
        waitUntil("two conversations with unread counts") { texts().containsAll(listOf("老李", "你好1", "2", "老王", "打扰了", "1")) }

        swipe("老李", "标为已读")
        // Marking 老李 read drops his 2 while 老王's 1 remains.
        waitUntil("老李 read") { "2" !in texts() && "1" in texts() }
        swipe("老王", "删除")
        waitUntil("老王 deleted") { "老王" !in texts() }

        tap("你好1")
        waitUntil("the thread") { current is MessageDetailActivity && texts().containsAll(listOf("你好0", "你好1")) }
        tap("发送")
        // Empty input must be refused with a toast that is already there, without any wait.
        assertEquals("请输入内容", lastToast())
        enter("输入消息…", "收到")
        tap("发送")
        waitUntil("the sent letter") { "收到" in texts() && "收到" != view("收到").hint }
        tap("举报")
        // The first seeded complaint reason is used both to wait for the list and to pick from it.
        waitUntil("the reasons") { server.store.seed.complaintReasons[0] in texts() }
        tap(server.store.seed.complaintReasons[0])
        waitUntil("举报成功") { lastToast() == "举报成功" }

        back()
        waitUntil("the list again") { current is MessageActivity && "收到" in texts() }
        // Switches the app's user to 老李 to check the letter from the receiving side.
        signIn("13800000012")
        launch(HomeActivity::class.java)
        tap("我的")
        // One unread letter gives a 1 on the 我的 tab badge and a 1 on the 私信 entry, so exactly two.
        waitUntil("老李's badges: the 我的 tab and 私信") { texts().count { it == "1" } == 2 }
        tap("私信")
        waitUntil("老李 sees the letter") { texts().containsAll(listOf("小张", "收到", "1")) }
        all(current.window.decorView).first { it.id == R.id.iv_from_avatar }.performClick()
        waitUntil("小张's page, loaded") { current is UserHomePageActivity && texts().containsAll(listOf("私信", "小张")) }
        tap("私信")
        waitUntil("the thread from the user page") { current is MessageDetailActivity && "收到" in texts() }
    }

    @Test
    fun notificationCentre() {
        val other = user("13800000022", "老李")
        val me = signIn("13800000021", "小张")
        api("fupanapi/add_msg", "userid" to me, "title" to "复盘", "content" to "<p>今日复盘</p>")
        val post = server.store.posts.values.last().id
        api("fupanapi/sub_com", "userid" to other, "id" to post, "comment" to "写得好")
        api("fupanapi/get_follow", "userid" to other, "follow_userid" to me)
        openFromMe("通知")
        waitUntil("the categories") { current is NotificationActivity && texts().containsAll(listOf("老李评论了您的文章", "老李关注了您")) }
        // One comment and one follow give a count of 1 on each of the two categories.
        assertEquals(2, texts().count { it == "1" })

        tap("全部已读")
        waitUntil("no unread counts") { "1" !in texts() && "老李关注了您" in texts() }
        tap("新增粉丝")
        waitUntil("my fans") { current is MyFansActivity && "老李" in texts() }
    }

    @Test
    fun circleNotices() {
        val other = user("13800000032", "老李")
        val me = signIn("13800000031", "小张")
        api("fupanapi/circle", "userid" to me, "title" to "价值圈", "content" to "长期投资")
        val circle = server.store.circles.values.last().id
        api("fupanapi/join_circle", "userid" to other, "circle_id" to circle)
        // 老李 joins first, then replies to my circle post, which produces the circle notice checked
        // below.
        api("circleapi/add_circle_msg", "userid" to me, "circle_id" to circle, "content" to "我的帖子")
        val post = server.store.cposts.values.last().id
        api("circleapi/add_comment", "userid" to other, "id" to post, "content" to "赞同")
        openFromMe("通知")
        tap("圈子通知")
        waitUntil("the notice") { current is CircleNotificationActivity && texts().containsAll(listOf("老李 回复了你的帖子", "赞同")) }
        tap("赞同")
        waitUntil("the post") { current is CircleDetailActivity && texts().containsAll(listOf("我的帖子", "赞同")) }
    }

    @Test
    fun joinRequests() {
        val a = user("13800000042", "老李")
        val b = user("13800000043", "老王")
        val me = signIn("13800000041", "小张")
        api("fupanapi/circle", "userid" to me, "title" to "审核圈", "content" to "需审核")
        val circle = server.store.circles.values.last().id
        // Turns on join review for the circle, so the applications below wait for approval, as the
        // final membership check expects.
        api("circleapi/open_exa", "userid" to me, "circle_id" to circle, "verify" to "说明来意")
        for ((u, why) in listOf(a to "想学习", b to "随便看看"))
            api("circleapi/apply_circle", "myuserid" to u, "userid" to me, "circle_id" to circle, "blur_text" to why)
        openFromMe("通知")
        // The row sums up the latest request, 老王's, since he applied second.
        waitUntil("the review row") { "老王申请加入审核圈" in texts() }
        tap("审核通知")
        waitUntil("two requests") { texts().containsAll(listOf("老李 申请加入 审核圈", "老王 申请加入 审核圈")) }

        tap("同意") // the newest first: 老王
        waitUntil("approved") { "已同意" in texts() }
        // Opens the status dropdown of the request still shown, 老李's, to reach 拒绝.
        all(current.window.decorView).first { it.id == R.id.iv_verify_status_drop && it.isShown }.performClick()
        idle()
        tap("拒绝")
        waitUntil("the reason dialog") { "请填写原因" in texts() }
        enter("请填写原因，不超过30个字，可不填写。", "名额已满")
        tap("确定")
        waitUntil("rejected") { "已拒绝" in texts() }
        val members = server.store.circles[circle]!!.members.keys
        // Approved 老王 is a member; rejected 老李 is not.
        assertTrue(b in members && a !in members)
    }
}
