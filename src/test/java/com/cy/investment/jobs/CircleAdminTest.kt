package com.cy.investment.jobs

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cy.investment.AppTest
import com.cy.investment.R
import com.cy.investment.ui.activity.CircleCommentDetailActivity
import com.cy.investment.ui.activity.CircleDetailActivity
import com.cy.investment.ui.activity.CircleHomeAddedActivity
import com.cy.investment.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** J37-J42: comment threads, moderation, subscribing and quitting, configuring, members, creating a circle. */
@Config(qualifiers = "w360dp-h1280dp") // a tall screen: the lists' rows all in view
class CircleAdminTest : AppTest() {
    private var n = 0
    private fun user(name: String) = server.signIn("1370000%04d".format(++n + (System.nanoTime() % 900).toInt() * 10), name)["id"].toString()

    /** A circle of [owner] (with [members] joined); gives its id. */
    private fun circle(owner: String, vararg members: String): String {
        val title = "圈${server.store.circles.size + 1}"
        api("fupanapi/circle", "userid" to owner, "title" to title, "content" to "介绍", "img" to "")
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

    private fun send(text: String) {
        waitUntil("the input box") { views("发送").isNotEmpty() }
        (all(view("发送").rootView).first { it.id == R.id.comment_input } as android.widget.EditText).setText(text)
        tap("发送")
    }

    /** From Home's 圈子 tab, opens the joined circle [id]. */
    private fun openCircle(id: String) {
        launch(HomeActivity::class.java)
        tap("圈子")
        waitUntil("my circles") { views(server.store.circles[id]!!.title).isNotEmpty() }
        tap(server.store.circles[id]!!.title)
        waitUntil("the circle") { current is CircleHomeAddedActivity }
    }

    /** The circle's ⋮ (in its header). */
    private fun circleMenu() { (current.findViewById<View>(R.id.circle_title)!!.parent as View).findViewById<View>(R.id.iv_more)!!.performClick(); idle() }

    @Test
    fun moderatePosts() {
        val member = user("成员丁")
        val me = signIn(nickname = "圈主戊")
        val c = circle(me, member)
        post(c, member, "丁的帖子")
        post(c, member, "丁的广告")
        post(c, me, "戊的帖子")
        openCircle(c)
        waitUntil("the feed") { views("丁的帖子").isNotEmpty() }
        tapIn("丁的帖子", R.id.iv_more); tap("顶置")
        waitUntil("pinned first") { texts().let { it.indexOf("丁的帖子") in 0 until it.indexOf("戊的帖子") } && inRow("丁的帖子", R.id.top).isShown }
        tapIn("丁的帖子", R.id.iv_more); tap("设为精华")
        waitUntil("the essence badge") { inRow("丁的帖子", R.id.essence).isShown }
        tapIn("丁的广告", R.id.iv_more); tap("删除")
        waitUntil("the post deleted") { views("丁的广告").isEmpty() }
        tap("精华")
        waitUntil("the essence tab") { views("丁的帖子").isNotEmpty() && views("戊的帖子").isEmpty() }
    }

    @Test
    fun memberSubscribesAndQuits() {
        val owner = user("圈主己")
        val me = signIn(nickname = "成员庚")
        val c = circle(owner, me)
        post(c, owner, "己的帖子")
        post(c, me, "庚的帖子")
        openCircle(c)
        waitUntil("the feed") { views("己的帖子").isNotEmpty() }
        // a member: ⋮ only on own posts, and there only 删除; no 圈子设置 in the circle's ⋮
        assertFalse(inRow("己的帖子", R.id.iv_more).isShown)
        tapIn("庚的帖子", R.id.iv_more)
        assertEquals(listOf("删除", "取消"), texts().takeLast(2)); assertTrue(views("顶置").isEmpty())
        tap("取消")
        circleMenu()
        assertTrue(views("圈子设置").isEmpty())
        tap("取消订阅")
        waitUntil("unsubscribed") { lastToast() == "取消成功" && server.store.circles[c]!!.members[me]!!.subscribed == 0 }
        circleMenu()
        tap("订阅圈子")
        waitUntil("subscribed") { lastToast() == "订阅成功" && server.store.circles[c]!!.members[me]!!.subscribed == 1 }
        circleMenu()
        tap("退出圈子")
        waitUntil("back on Home without the circle") {
            current is HomeActivity && lastToast() == "操作成功" &&
                texts().let { it.subList(it.indexOf("我加入的圈子"), it.indexOf("发现圈子")) } == listOf("我加入的圈子", "暂未加入圈子")
        }
    }

    @Test
    fun commentThreads() {
        val owner = user("圈主甲")
        val other = user("路人丙")
        val me = signIn(nickname = "成员乙")
        val c = circle(owner, me, other)
        val p = post(c, owner, "第一帖")
        api("circleapi/add_comment_detail", "userid" to other, "id" to p, "content" to "丙的评论", "img" to "")
        launch(CircleDetailActivity::class.java, android.os.Bundle().apply { putString("POST_ID", p) })
        waitUntil("the comment") { "丙的评论" in texts() }
        tap("写评论…")
        send("乙的评论")
        waitUntil("my comment") { "乙的评论" in texts() && "(2)" in texts() }
        tapIn("丙的评论", R.id.comment)
        send("乙回复丙")
        waitUntil("my reply") { views("成员乙：乙回复丙").isNotEmpty() }
        tapIn("丙的评论", R.id.like)
        waitUntil("the like") { (inRow("丙的评论", R.id.like) as android.widget.TextView).text == "1" }
        tapIn("丙的评论", R.id.like)
        waitUntil("the unlike") { (inRow("丙的评论", R.id.like) as android.widget.TextView).text == "0" }
        // a member can't delete another's comment; own one goes
        tap("丙的评论"); assertEquals(null, views("删除").firstOrNull())
        tap("乙的评论"); tap("删除")
        waitUntil("my comment gone") { "乙的评论" !in texts() && "(1)" in texts() }
        // the thread: like a reply, reply to it, delete my reply
        tap("成员乙：乙回复丙")
        waitUntil("the thread") { current is CircleCommentDetailActivity }
        tapIn("乙回复丙", R.id.like)
        waitUntil("the reply liked") { (inRow("乙回复丙", R.id.like) as android.widget.TextView).text == "1" }
        tapIn("乙回复丙", R.id.comment)
        send("乙再回复")
        waitUntil("the reply to my reply") { "回复@成员乙：乙再回复" in texts() && "(2)" in texts() }
        tap("点赞")
        waitUntil("the comment liked") { me in server.store.ccomments.values.first { it.content == "丙的评论" }.likes }
        tap("回复@成员乙：乙再回复"); tap("删除")
        waitUntil("the reply deleted") { "回复@成员乙：乙再回复" !in texts() && "(1)" in texts() }
        assertEquals(setOf(me), server.store.creplies.values.first { it.content == "乙回复丙" }.likes)
        // the owner may delete anyone's comment
        signIn(server.store.users[owner]!!.phone)
        launch(CircleDetailActivity::class.java, android.os.Bundle().apply { putString("POST_ID", p) })
        waitUntil("the owner's view") { current is CircleDetailActivity && "丙的评论" in texts() }
        tap("丙的评论"); tap("删除")
        waitUntil("丙's comment deleted") { "丙的评论" !in texts() && server.store.ccomments.values.all { it.deleted } }
    }
}
