/*
 * Tests circle management screens against the test server, with data seeded through its endpoints
 * and checked in server.store. The helpers create users with fresh phone numbers, circles with
 * members joined, and posts. Row helpers find a view by its text and climb to the RecyclerView row
 * that holds it, so each action targets one list item. Tests sign in as the role under test
 * (member, admin or owner), check which menu entries that role is offered, and check that each
 * action changes both the screen and the stored circle, members, comments or replies.
 */
package com.cy.investment.jobs

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cy.investment.AppTest
import com.cy.investment.R
import com.cy.investment.app.widget.SwitchView
import com.cy.investment.ui.activity.CircleCommentDetailActivity
import com.cy.investment.ui.activity.CircleDetailActivity
import com.cy.investment.ui.activity.CircleHomeAddedActivity
import com.cy.investment.ui.activity.CircleSetUpActivity
import com.cy.investment.ui.activity.CommonEditActivity
import com.cy.investment.ui.activity.CreateCircleActivity
import com.cy.investment.ui.activity.HomeActivity
import com.cy.investment.ui.activity.MyCircleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Comment threads, moderation, subscribing and quitting, configuring a circle, its members, creating one; the role rules of the circle screens. */
@Config(qualifiers = "w360dp-h1280dp") // a tall screen: the lists' rows all in view
class CircleAdminTest : AppTest() {
    /**
     * %04d pads the user count plus one to four digits, so each call gives a new number as long as
     * every sign-in adds a user. nextPhone must be evaluated before the sign-in that uses it.
     */
    private fun nextPhone() = "1370000%04d".format(server.store.users.size + 1)
    private fun user(name: String) = server.signIn(nextPhone(), name)["id"].toString()

    /** A circle of [owner] (with [members] joined); gives its id. */
    private fun circle(owner: String, vararg members: String): String {
        // Titles are numbered by the circle count, giving each new circle a distinct title that
        // openCircle can find on screen.
        val title = "圈${server.store.circles.size + 1}"
        api("fupanapi/circle", "userid" to owner, "title" to title, "content" to "介绍", "img" to "")
        // The last stored circle is taken to be the one just created.
        val id = server.store.circles.values.last().id
        members.forEach { api("fupanapi/join_circle", "userid" to it, "circle_id" to id) }
        return id
    }

    private fun post(circle: String, userid: String, content: String): String {
        api("circleapi/add_circle_msg", "userid" to userid, "circle_id" to circle, "content" to content, "img" to "")
        return server.store.cposts.values.last().id
    }

    /** The view [id] in the list row that shows [text]. */
    private fun inRow(text: String, id: Int): View {
        var v: View = view(text)
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        return v.findViewById<View>(id)!!
    }

    private fun tapIn(text: String, id: Int) { inRow(text, id).performClick(); idle() }

    /**
     * The input is found under the send button's root view, which can be a different window from
     * the activity's.
     */
    private fun send(text: String) {
        waitUntil("the input box") { views("发送").isNotEmpty() }
        (all(view("发送").rootView).first { it.id == R.id.comment_input } as EditText).setText(text)
        tap("发送")
    }

    /** From Home's 圈子 tab, opens the joined circle [id]. */
    private fun openCircle(id: String) {
        launch(HomeActivity::class.java)
        tap("圈子")
        // Reads the title from the store so the joined circle can be matched by its text on
        // screen.
        val title = server.store.circles[id]!!.title
        waitUntil("my circles") { views(title).isNotEmpty() }
        tap(title)
        waitUntil("the circle") { current is CircleHomeAddedActivity && current.findViewById<TextView>(R.id.circle_title)!!.text == title }
    }

    /** The circle's ⋮ (in its header). */
    private fun circleMenu() { (current.findViewById<View>(R.id.circle_title)!!.parent as View).findViewById<View>(R.id.iv_more)!!.performClick(); idle() }

    @Test
    fun commentThreads() {
        val owner = user("圈主甲")
        val other = user("路人丙")
        val me = signIn(nextPhone(), "成员乙")
        // The signed-in user and the other user both join, so both may comment.
        val c = circle(owner, me, other)
        val p = post(c, owner, "第一帖")
        // The other user's comment is seeded through the API, so the member has someone else's
        // comment to act on.
        api("circleapi/add_comment_detail", "userid" to other, "id" to p, "content" to "丙的评论", "img" to "")
        launch(CircleDetailActivity::class.java, Bundle().apply { putString("POST_ID", p) })
        waitUntil("the comment") { "丙的评论" in texts() }
        tap("写评论…")
        send("乙的评论")
        // (2) is the comment count once this comment joins the seeded one.
        waitUntil("my comment") { "乙的评论" in texts() && "(2)" in texts() }
        // The row's comment icon replies to that comment, and the reply then shows inline as
        // name：text.
        tapIn("丙的评论", R.id.comment)
        send("乙回复丙")
        waitUntil("my reply") { views("成员乙：乙回复丙").isNotEmpty() }
        // Like followed by unlike moves the row's count from 1 back to 0.
        tapIn("丙的评论", R.id.like)
        waitUntil("the like") { (inRow("丙的评论", R.id.like) as TextView).text == "1" }
        tapIn("丙的评论", R.id.like)
        waitUntil("the unlike") { (inRow("丙的评论", R.id.like) as TextView).text == "0" }
        // a member can't delete another's comment; own one goes
        tap("丙的评论"); assertEquals(null, views("删除").firstOrNull())
        // The member's own comment offers 删除, and deleting it drops the count back to (1).
        tap("乙的评论"); tap("删除")
        waitUntil("my comment gone") { "乙的评论" !in texts() && "(1)" in texts() }
        // the thread: like a reply, reply to it, delete my reply
        tap("成员乙：乙回复丙")
        waitUntil("the thread") { current is CircleCommentDetailActivity }
        tapIn("乙回复丙", R.id.like)
        waitUntil("the reply liked") { (inRow("乙回复丙", R.id.like) as TextView).text == "1" }
        tapIn("乙回复丙", R.id.comment)
        send("乙再回复")
        // A reply to a reply is shown as 回复@name：text, and the thread count becomes (2).
        waitUntil("the reply to my reply") { "回复@成员乙：乙再回复" in texts() && "(2)" in texts() }
        // Here 点赞 acts on the thread's head comment, the other user's comment, which this user
        // liked and unliked earlier.
        tap("点赞")
        waitUntil("the comment liked") { current.findViewById<TextView>(R.id.like)!!.text == "1" }
        tap("回复@成员乙：乙再回复"); tap("删除")
        waitUntil("the reply deleted") { "回复@成员乙：乙再回复" !in texts() && "(1)" in texts() }
        // After all the toggling each likes set holds only this user: the reply was liked once,
        // and the comment was liked again after its unlike.
        assertEquals(setOf(me), server.store.creplies.values.first { it.content == "乙回复丙" }.likes)
        assertEquals(setOf(me), server.store.ccomments.values.first { it.content == "丙的评论" }.likes)
        // the owner may delete anyone's comment
        signIn(server.store.users[owner]!!.phone)
        launch(CircleDetailActivity::class.java, Bundle().apply { putString("POST_ID", p) })
        waitUntil("the owner's view") { current is CircleDetailActivity && "丙的评论" in texts() }
        tap("丙的评论"); tap("删除")
        // The owner's delete marks the stored comment as deleted, and the comment is still found
        // among the stored comments.
        waitUntil("丙's comment deleted") { "丙的评论" !in texts() && server.store.ccomments.values.first { it.content == "丙的评论" }.deleted }
    }

    @Test
    fun moderatePosts() {
        val member = user("成员丁")
        val me = signIn(nextPhone(), "圈主戊")
        val c = circle(me, member)
        post(c, member, "丁的帖子")
        post(c, member, "丁的广告")
        post(c, me, "戊的帖子")
        openCircle(c)
        waitUntil("the feed") { views("丁的帖子").isNotEmpty() }
        // 顶置 pins the member's post: it moves above the owner's later post and shows the top
        // badge.
        tapIn("丁的帖子", R.id.iv_more); tap("顶置")
        waitUntil("pinned first") { texts().let { it.indexOf("丁的帖子") in 0 until it.indexOf("戊的帖子") } && inRow("丁的帖子", R.id.top).isShown }
        tapIn("丁的帖子", R.id.iv_more); tap("设为精华")
        waitUntil("the essence badge") { inRow("丁的帖子", R.id.essence).isShown }
        tapIn("丁的广告", R.id.iv_more); tap("删除")
        waitUntil("the post deleted") { views("丁的广告").isEmpty() }
        // The 精华 tab lists only essence posts, so the owner's post is missing there.
        tap("精华")
        waitUntil("the essence tab") { views("丁的帖子").isNotEmpty() && views("戊的帖子").isEmpty() }
    }

    @Test
    fun memberSubscribesAndQuits() {
        val owner = user("圈主己")
        val me = signIn(nextPhone(), "成员庚")
        val c = circle(owner, me)
        post(c, owner, "己的帖子")
        post(c, me, "庚的帖子")
        openCircle(c)
        waitUntil("the feed") { views("己的帖子").isNotEmpty() }
        // a member: ⋮ only on own posts, and there only 删除; no 圈子设置 in the circle's ⋮
        assertFalse(inRow("己的帖子", R.id.iv_more).isShown)
        // On a member's own post, the sheet's last two entries are 删除 and 取消, with no moderation
        // options.
        tapIn("庚的帖子", R.id.iv_more)
        assertEquals(listOf("删除", "取消"), texts().takeLast(2)); assertTrue(views("顶置").isEmpty())
        tap("取消")
        circleMenu()
        assertTrue(views("圈子设置").isEmpty())
        tap("取消订阅")
        // The stored membership's subscribed flag goes from 1 to 0 here and back to 1 below.
        waitUntil("unsubscribed") { lastToast() == "取消成功" && server.store.circles[c]!!.members[me]!!.subscribed == 0 }
        circleMenu()
        tap("订阅圈子")
        waitUntil("subscribed") { lastToast() == "订阅成功" && server.store.circles[c]!!.members[me]!!.subscribed == 1 }
        circleMenu()
        tap("退出圈子")
        // After quitting, the section between the joined and discover headers holds only its
        // empty-state text.
        waitUntil("back on Home without the circle") {
            current is HomeActivity && lastToast() == "操作成功" &&
                texts().let { it.subList(it.indexOf("我加入的圈子"), it.indexOf("发现圈子")) } == listOf("我加入的圈子", "暂未加入圈子")
        }
    }

    /** An admin moderates others' posts and has 设置, not 退圈; in 设置 the last row quits instead of dissolving. */
    @Test
    fun adminRoleRules() {
        val owner = user("圈主卯")
        val member = user("成员辰")
        val me = signIn(nextPhone(), "管理员巳")
        val c = circle(owner, member, me)
        // set_admin is called as the owner and makes the signed-in user an admin.
        api("circleapi/set_admin", "circle_id" to c, "userid" to owner, "admin_guest_userid" to me)
        post(c, member, "辰的帖子")
        openCircle(c)
        waitUntil("the feed") { views("辰的帖子").isNotEmpty() }
        tapIn("辰的帖子", R.id.iv_more)
        assertTrue(texts().containsAll(listOf("顶置", "设为精华", "删除")))
        tap("取消")
        settings(c)
        tap("退出圈子"); tap("确定")
        // Quitting removes the user from the circle's members map.
        waitUntil("quit") { lastToast() == "退出圈子成功" && current is HomeActivity && me !in server.store.circles[c]!!.members }
    }

    /**
     * Opens the circle's settings from its ⋮ menu, first asserting that the menu has no 退出圈子 entry
     * for the signed-in owner or admin.
     */
    private fun settings(id: String) {
        openCircle(id)
        circleMenu()
        assertTrue(views("退出圈子").isEmpty())
        tap("圈子设置")
        waitUntil("the settings") { current is CircleSetUpActivity }
    }

    /**
     * Edits one settings row in CommonEditActivity, taking the first EditText in the window as the
     * field, and waits to return to the settings.
     */
    private fun edit(row: String, value: String) {
        tap(row)
        waitUntil("the editor") { current is CommonEditActivity }
        (all(current.window.decorView).first { it is EditText } as EditText).setText(value)
        tap("保存")
        waitUntil("saved") { current is CircleSetUpActivity }
    }

    @Test
    fun configureMyCircle() {
        val me = signIn(nextPhone(), "圈主辛")
        val c = circle(me)
        // This is the stored object itself, so later waits see the server's updates without
        // fetching it again.
        val circle = server.store.circles[c]!!
        settings(c)
        // The twelve-character name ends up shown as its first ten characters.
        edit("圈子名称", "一二三四五六七八九十十一")
        edit("圈子简介", "新的简介")
        waitUntil("the new title and intro") { "一二三四五六七八九十" in texts() && "新的简介" in texts() }
        tap("圈子简介")
        waitUntil("the intro editor holds the new intro") { current is CommonEditActivity && "新的简介" in texts() }
        back()
        // Supplies logo.png, which tapping the avatar row then uploads; the stored img becomes a
        // /files/ URL.
        addPicture("logo.png")
        tap("圈子头像")
        waitUntil("the logo uploaded") { circle.img.contains("/files/") }
        (current.findViewById<View>(R.id.admin_speak)!!).performClick()
        (current.findViewById<View>(R.id.audit)!!).performClick(); idle()
        (all(view("确定").rootView).first { it is EditText } as EditText).setText("请说明来意")
        // Turning on audit asks for a prompt text, which is saved as the circle's verify text.
        tap("确定")
        (current.findViewById<View>(R.id.ban_new_users)!!).performClick()
        // The three switches map to circlerTalk, openStatus with verify, and newJoin in the store.
        waitUntil("the switches saved") { circle.circlerTalk == 1 && circle.openStatus == 1 && circle.verify == "请说明来意" && circle.newJoin == 1 }
        back(); back()
        settings(c)
        assertTrue(texts().containsAll(listOf("一二三四五六七八九十", "新的简介")))
        // Reopening the settings shows all three switches on, as read back from the server.
        assertTrue(listOf(R.id.admin_speak, R.id.audit, R.id.ban_new_users).all { current.findViewById<SwitchView>(it)!!.opened })
        tap("解散圈子"); tap("确定")
        // Dissolving marks the circle deleted and removes it from Home.
        waitUntil("dissolved") { lastToast() == "圈子解散成功" && current is HomeActivity && circle.deleted && "一二三四五六七八九十" !in texts() }
    }

    /**
     * Takes the first et_search that is actually visible across all windows. The IME search action
     * runs the query the way the keyboard's search key would.
     */
    private fun search(q: String) {
        val et = windows().flatMap(::all).first { it.id == R.id.et_search && it.getGlobalVisibleRect(Rect()) } as EditText
        et.setText(q)
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    /** Taps [row], then [action] in its sheet, and waits for 操作成功 and [done]. */
    private fun act(row: String, action: String, done: () -> Boolean) {
        // Resetting the toasts keeps an earlier 操作成功 from satisfying this wait.
        ShadowToast.reset()
        tap(row); tap(action)
        waitUntil(action) { lastToast() == "操作成功" && done() }
    }

    @Test
    fun manageMembers() {
        val (ren, gui, zi) = listOf("成员壬", "成员癸", "成员子").map(::user)
        val me = signIn(nextPhone(), "圈主丑")
        val c = circle(me, ren, gui, zi)
        val members = server.store.circles[c]!!.members
        settings(c)
        tap("成员管理")
        waitUntil("the members") { texts().containsAll(listOf("成员壬", "成员癸", "成员子")) }
        // rotate checks that the member list is still there after a configuration change.
        rotate()
        waitUntil("the members after turning") { texts().containsAll(listOf("成员壬", "成员癸", "成员子")) }
        // A query of only a space is refused with a toast.
        search(" ")
        assertEquals("请输入用户昵称", lastToast())
        search("壬")
        waitUntil("the search result") { "成员壬" in texts() && "成员癸" !in texts() }
        // 设为管理员 sets the stored role to 2, and 取消管理 returns it to 0.
        act("成员壬", "设为管理员") { members[ren]!!.role == 2 }
        act("成员壬", "取消管理") { members[ren]!!.role == 0 }
        // Clears the search, then searches 成员 so that all three members are listed again.
        search("")
        search("成员")
        waitUntil("all again") { "成员子" in texts() }
        // 设为嘉宾 sets role 3, after which the member's sheet offers 取消嘉宾.
        act("成员癸", "设为嘉宾") { members[gui]!!.role == 3 }
        tap("成员癸"); assertTrue(views("取消嘉宾").isNotEmpty()); tap("取消")
        tap("成员子"); tap("禁言")
        // A muted member leaves the 参与中 list and shows under 禁言中 until unmuted.
        waitUntil("子 muted") { members[zi]!!.muted && views("成员子").isEmpty() }
        tap("禁言中")
        waitUntil("the muted tab") { views("成员子").isNotEmpty() }
        tap("成员子"); tap("解除禁言")
        waitUntil("子 unmuted") { !members[zi]!!.muted && views("成员子").isEmpty() }
        tap("参与中")
        waitUntil("子 back") { views("成员子").isNotEmpty() }
        tap("成员子"); tap("移出圈子")
        // 移出圈子 deletes the member's entry from the members map.
        waitUntil("子 removed") { zi !in members && views("成员子").isEmpty() }
        // in the circle: the guest's post carries its label
        post(c, gui, "癸的帖子")
        openCircle(c)
        waitUntil("the post") { views("癸的帖子").isNotEmpty() }
        // A guest's post carries the 嘉宾 label in its owner field.
        assertEquals("嘉宾", (inRow("癸的帖子", R.id.owner) as TextView).text)
    }

    @Test
    fun createACircle() {
        val me = signIn(nextPhone(), "圈主寅")
        launch(HomeActivity::class.java)
        tap("我的")
        current.findViewById<View>(R.id.ll_my_circle)!!.performClick(); idle()
        waitUntil("我建的圈子") { current is MyCircleActivity }
        current.findViewById<View>(R.id.iv_more)!!.performClick(); idle()
        waitUntil("the form") { current is CreateCircleActivity }
        // Submit checks title, intro and cover in that order, one toast for each.
        tap("提交")
        assertEquals("缺少圈子标题", lastToast())
        enter("请输入圈子名称", "寅的圈子")
        tap("提交")
        assertEquals("缺少圈子介绍", lastToast())
        enter("请输入圈子简介", "聊聊寅的事")
        tap("提交")
        assertEquals("缺少圈子头像", lastToast())
        addPicture("cover.png")
        current.findViewById<View>(R.id.ll_upload_img)!!.performClick()
        // The cover counts as uploaded once the view model holds its path.
        waitUntil("the cover uploaded") { (current as CreateCircleActivity).mViewModel.imgPath.value != null }
        tap("提交")
        waitUntil("created and listed") { lastToast() == "创建成功" && current is MyCircleActivity && views("寅的圈子").isNotEmpty() }
        val c = server.store.circles.values.last()
        // The creator is stored as owner with member role 1.
        assertEquals(listOf("寅的圈子", "聊聊寅的事", me, 1), listOf(c.title, c.content, c.owner, c.members[me]!!.role))
        assertTrue(c.img.contains("/files/"))
        tap("寅的圈子")
        waitUntil("my circle") { current is CircleHomeAddedActivity && views("寅的圈子").isNotEmpty() }
        circleMenu()
        assertTrue(views("圈子设置").isNotEmpty() && views("退出圈子").isEmpty())
    }
}
