/*
 * Covers circles as a user meets them from Home's 圈子 tab: the discover and joined lists, search,
 * preview, joining or applying, the feed tabs with role labels, posting with photos, likes and
 * comments, and the mute rules. One lazily created owner owns every circle, and the helpers create
 * circles, add members and posts, and run owner-side management calls through the test server's
 * endpoints. Screens are checked by walking views: parent chains locate a feed row or the joined
 * grid, and scrolling the visible RecyclerView collects a whole feed's text.
 */
package com.cy.investment.jobs

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cy.investment.AppTest
import com.cy.investment.R
import com.cy.investment.ui.activity.CircleDetailActivity
import com.cy.investment.ui.activity.CircleHomeActivity
import com.cy.investment.ui.activity.CircleHomeAddedActivity
import com.cy.investment.ui.activity.CircleSearchActivity
import com.cy.investment.ui.activity.HomeActivity
import com.cy.investment.ui.activity.PostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import rxhttp.RxHttpPlugins
import java.time.Duration

/** Circles from Home1: discover, search, join or apply, read the feeds, post, like and comment. */
class CirclesTest : AppTest() {
    /**
     * Lazy, so the owner is signed in on the server the first time a circle is created or a
     * management call runs in a test.
     */
    private val owner by lazy { server.signIn("13900000009", "圈主老王")["id"].toString() }

    /** A circle created by its owner's app as users do; gives its id. */
    private fun circle(title: String): String {
        api("fupanapi/circle", "userid" to owner, "title" to title, "content" to "${title}简介", "img" to "")
        // Takes the last circle with this title, so the id belongs to the circle just created even
        // when others exist.
        return server.store.circles.values.last { it.title == title }.id
    }

    /**
     * Signs the user in on the server and joins them to the circle, returning their id.
     */
    private fun member(circle: String, phone: String, nickname: String? = null) =
        server.signIn(phone, nickname)["id"].toString().also { api("fupanapi/join_circle", "userid" to it, "circle_id" to circle) }

    private fun post(circle: String, userid: String, content: String) =
        api("circleapi/add_circle_msg", "userid" to userid, "circle_id" to circle, "content" to content, "img" to "")

    /**
     * Every management call is made as the owner; any extra parameters are appended after circle
     * and user.
     */
    private fun manage(path: String, circle: String, vararg more: Pair<String, Any>) =
        api(path, "circle_id" to circle, "userid" to owner, *more)

    /** Home1 → the circle [title] (joined grid or discover list). */
    private fun openFromHome(title: String) {
        launch(HomeActivity::class.java)
        tap("圈子")
        waitUntil("$title on Home1") { title in texts() }
        tap(title)
        waitUntil("the circle") { current is CircleHomeAddedActivity && "全部" in texts() }
    }

    /**
     * True when some view showing the title has the joined-circles grid among its ancestors, which
     * tells the joined list apart from a discover entry with the same title.
     */
    private fun inJoinedGrid(title: String) = views(title).any { v ->
        generateSequence(v as View) { it.parent as? View }.any { it.id == R.id.recyclerView_joined_circles }
    }

    /** The [id] view of the feed row showing [content]. */
    private fun row(content: String, id: Int): View =
        generateSequence(view(content) as View) { it.parent as? View }.first { it.id == R.id.ll_item_content_circle }.findViewById(id)

    /** What the user reads scrolling the shown feed from top to bottom. */
    private fun feed(): Set<String> {
        // Several recyclerView lists can exist, one per tab, so only the shown one with a visible
        // area is used. Scrolling to each position then collects text from rows beyond the
        // viewport too.
        val list = all(current.window.decorView).filterIsInstance<RecyclerView>()
            .first { it.id == R.id.recyclerView && it.isShown && it.getGlobalVisibleRect(Rect()) }
        return (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); idle(); texts() }.toSet()
    }

    /** Taps [v] (a view with no text) after a pause, as [tap] does. */
    private fun click(v: View) {
        // Gives 600 ms of main-looper time before the click, then idles so the click's posted work
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        v.performClick()
        idle()
    }

    @Test
    fun j32JoinedDiscoverAndSearch() {
        circle("价值投资圈")
        launch(HomeActivity::class.java)
        tap("圈子")
        // Logged out, the tab shows a login prompt and still lists circles to discover.
        waitUntil("请登录 and the discover list") { texts().containsAll(listOf("请登录", "价值投资圈")) }

        val me = signIn()
        // Joins only one of the two circles, so the other must stay in the discover list.
        api("fupanapi/join_circle", "userid" to me, "circle_id" to circle("短线交易圈"))
        launch(HomeActivity::class.java)
        tap("圈子")
        waitUntil("joined and discover lists") { inJoinedGrid("短线交易圈") && "价值投资圈" in texts() && "请登录" !in texts() }
        tap("价值投资圈")
        // A circle the user hasn't joined opens the preview screen, while a joined one opens
        // CircleHomeAddedActivity.
        waitUntil("the preview") { current is CircleHomeActivity }
        back()
        tap("短线交易圈")
        waitUntil("the joined circle") { current is CircleHomeAddedActivity }
        back()

        // Runs the search through the IME search action; only the circle whose title contains the
        // query should be listed.
        current.findViewById<EditText>(R.id.et_search).apply { setText("交易") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the search result") { current is CircleSearchActivity && "短线交易圈" in texts() && "价值投资圈" !in texts() }
        tap("短线交易圈")
        waitUntil("the joined circle") { current is CircleHomeAddedActivity }
    }

    @Test
    fun j33PreviewJoinAndApply() {
        post(circle("开放圈"), owner, "欢迎大家")
        val reviewed = circle("审核圈")
        // open_exa turns on review with a prompt, so joining that circle takes an application
        // instead of joining at once.
        manage("circleapi/open_exa", reviewed, "verify" to "请说明来意")
        signIn("13800000033")
        launch(HomeActivity::class.java)
        tap("圈子")
        tap("开放圈")
        // The preview shows the owner, the post count, the intro, the rules and the existing post.
        waitUntil("the preview") {
            current is CircleHomeActivity && listOf("圈主老王", "编辑帖子1篇", "开放圈简介", "圈子规则", "欢迎大家").all { views(it).isNotEmpty() }
        }
        // Joining an open circle enters it directly and adds it to Home's joined grid.
        tap("加入圈子")
        waitUntil("the joined circle") { current is CircleHomeAddedActivity }
        back()
        waitUntil("开放圈 among my circles") { current is HomeActivity && inJoinedGrid("开放圈") }

        tap("审核圈")
        waitUntil("the preview") { current is CircleHomeActivity && views("审核圈简介").isNotEmpty() }
        tap("加入圈子")
        // The dialog's field is found by the circle's verify prompt text.
        enter("请说明来意", "想学习复盘")
        tap("确定")
        waitUntil("已提交申请") { lastToast() == "已提交申请" }
        // The application's message is stored against the reviewed circle.
        assertEquals("想学习复盘", server.store.applies.values.single { it.circleId == reviewed }.msg)
    }

    @Test
    fun j34FeedTabsWithRoles() {
        val c = circle("复盘圈")
        val admin = member(c, "13800000341", "管理小张")
        val guest = member(c, "13800000342", "嘉宾老刘")
        val me = signIn("13800000343").also { api("fupanapi/join_circle", "userid" to it, "circle_id" to c) }
        manage("circleapi/set_admin", c, "admin_guest_userid" to admin)
        manage("circleapi/set_guest", c, "admin_guest_userid" to guest)
        post(c, owner, "圈主的帖子")
        post(c, admin, "管理员的帖子")
        post(c, guest, "嘉宾的帖子")
        post(c, me, "成员的帖子")
        // Essence is set on the last stored post, which is the plain member's post.
        manage("circleapi/set_essence", c, "id" to server.store.cposts.values.last().id, "essence" to "1")

        openFromHome("复盘圈")
        val all = listOf("圈主的帖子", "管理员的帖子", "嘉宾的帖子", "成员的帖子")
        waitUntil("all posts with role labels") { feed().containsAll(all + listOf("圈主", "管理员", "嘉宾")) }
        tap("圈主和嘉宾")
        // The 圈主和嘉宾 tab keeps the owner's and the guest's posts and drops the admin's and the
        // member's.
        waitUntil("owner and guest posts") { feed().let { t -> "圈主的帖子" in t && "嘉宾的帖子" in t && "成员的帖子" !in t && "管理员的帖子" !in t } }
        tap("精华")
        waitUntil("the essence post") { feed().let { t -> "成员的帖子" in t && "圈主的帖子" !in t } }
        // Rotates, then switches tabs, to check the feed still loads all posts after a
        // configuration change.
        rotate()
        tap("全部")
        waitUntil("all posts after turning") { feed().containsAll(all) }
    }

    @Test
    fun j35PostWithPhotos() {
        val c = circle("摄影圈")
        signIn("13800000035").also { api("fupanapi/join_circle", "userid" to it, "circle_id" to c) }
        // Supplies two pictures for the photo picker.
        addPicture("a.png"); addPicture("b.png")
        openFromHome("摄影圈")
        click(current.findViewById(R.id.fab))
        waitUntil("the post screen") { current is PostActivity }
        enter("分享你的观点…", "今天的复盘")
        val grid = current.findViewById<RecyclerView>(R.id.recyclerView)
        // In the empty grid the first tile is the add tile, and tapping it picks both pictures.
        click(grid.getChildAt(0).findViewById(R.id.image))
        // Two photo tiles plus the add tile, with uploadImgs holding the two upload results.
        waitUntil("two photos and the add tile, uploaded") { grid.childCount == 3 && (current as PostActivity).uploadImgs.size == 2 }
        // picked again before the first pick's uploads answer: only the new pick's uploads count
        val add = grid.getChildAt(2).findViewById<View>(R.id.image)
        // The clock advances 600 ms between the two picks, the same pause that click() gives.
        add.performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        add.performClick()
        val uploads = (current as PostActivity).uploadImgs
        // Waits until OkHttp has no running calls, so any late answers to the first pick have
        // arrived before counting.
        waitUntil("both picks uploaded") { uploads.size >= 2 && RxHttpPlugins.getOkHttpClient().dispatcher.runningCallsCount() == 0 }
        idle()
        // Two results, not the four that keeping both picks would give.
        assertEquals(2, uploads.size)
        // Deleting the first photo leaves one photo and the add tile, so one image is published.
        click(grid.getChildAt(0).findViewById(R.id.iv_delete))
        waitUntil("one photo and the add tile") { grid.childCount == 2 }
        tap("发布")
        waitUntil("发布成功 and the post in the feed") { lastToast() == "发布成功" && current is CircleHomeAddedActivity && "今天的复盘" in texts() }
        val imgs = row("今天的复盘", R.id.recyclerView) as RecyclerView
        waitUntil("the one image in the row") { imgs.isShown && imgs.adapter!!.itemCount == 1 }
        // The published post's stored image is a URL.
        assertTrue(server.store.cposts.values.last().img.startsWith("http"))
    }

    @Test
    fun j36LikeAndComment() {
        val c = circle("讨论圈")
        post(c, owner, "一起讨论")
        val me = signIn("13800000036", "小赵")
        api("fupanapi/join_circle", "userid" to me, "circle_id" to c)
        addPicture("c.png")
        openFromHome("讨论圈")
        waitUntil("the post") { "一起讨论" in texts() }
        // Liking the row sets its count to 1 and adds the user to the stored post's likes.
        click(row("一起讨论", R.id.like))
        waitUntil("one like") { (row("一起讨论", R.id.like) as TextView).text == "1" }
        assertTrue(me in server.store.cposts.values.last().likes)

        click(row("一起讨论", R.id.comment))
        // The comment box opens as the last window, which holds the photo button.
        click(windows().last().findViewById(R.id.choose_photo))
        waitUntil("the picked image") { windows().last().findViewById<View>(R.id.rl_comment_image).isShown }
        enter("正在评论@ 圈主老王", "说得好")
        tap("发送")
        // The comment shows inline under the post as nickname：text, and its stored image is a URL.
        waitUntil("the inline comment") { "小赵：说得好" in texts() }
        assertTrue(server.store.ccomments.values.last().img.startsWith("http"))

        tap("一起讨论")
        waitUntil("the post detail") { current is CircleDetailActivity && "说得好" in texts() }
        tap("写评论…")
        enter("正在评论@ 圈主老王", "再补充一点")
        tap("发送")
        // A second comment made from the detail screen raises the count to (2).
        waitUntil("the second comment") { "再补充一点" in texts() && "(2)" in texts() }
    }

    @Test
    fun postButtonAndCommentsFollowTheMuteRules() {
        val c = circle("规则圈")
        post(c, owner, "圈主发言")
        val me = signIn("13800000037")
        api("fupanapi/join_circle", "userid" to me, "circle_id" to c)
        // Relaunches the circle by deep link on each call, so the fab reflects the rules stored on
        // the server at that moment.
        val fab = {
            launch(Intent(app, CircleHomeAddedActivity::class.java).setData(Uri.parse("app://circle?owner_user_id=$owner&circle_id=$c")))
            waitUntil("the circle") { "圈主发言" in texts() }
            current.findViewById<View>(R.id.fab).isShown
        }
        assertTrue(fab())

        // Blacklisting the user hides the fab and refuses comments with a toast, both inline and
        // on the detail screen.
        manage("circleapi/set_black_name", c, "admin_guest_userid" to me)
        assertTrue(!fab())
        click(row("圈主发言", R.id.comment))
        assertEquals("您已被禁言", lastToast())
        tap("圈主发言")
        waitUntil("the post detail") { current is CircleDetailActivity && "写评论…" in texts() }
        tap("写评论…")
        enter("正在评论@ 圈主老王", "我想说话")
        tap("发送")
        waitUntil("the refusal") { lastToast() == "您已被禁言" }

        manage("circleapi/blacklist_remove", c, "admin_guest_userid" to me)
        // After unmuting, circler_talk 1 still hides the fab from a plain member, and making the
        // user an admin shows it again.
        manage("fupanapi/circle_owner", c, "circler_talk" to 1)
        assertTrue(!fab())
        manage("circleapi/set_admin", c, "admin_guest_userid" to me)
        assertTrue(fab())
    }
}
