/*
 * Covers writing articles in the rich editor, managing my posts and forwards, and handling
 * comments on my content. Helpers handle the steps a tap by label can't reach: click and tapIn let
 * 600 ms of main-looper time pass before clicking, keyboardDown reaches the screen's
 * KeyboardChangeListener by reflection, pullToRefresh triggers a SmartRefreshLayout, and row finds
 * the RecyclerView child that shows a text. Each test seeds server data through api calls, drives
 * the UI, then checks the server store's posts, comments, replies or notices.
 */
package com.cy.investment.jobs

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cy.investment.AppTest
import com.cy.investment.R
import com.cy.investment.app.util.KeyboardChangeListener
import com.cy.investment.app.widget.richeditor.RichEditor
import com.cy.investment.ui.activity.ArticleDetailsActivity
import com.cy.investment.ui.activity.CommentMineActivity
import com.cy.investment.ui.activity.HomeActivity
import com.cy.investment.ui.activity.RichEditorActivity
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Writing an article, my posts and forwards, comments on my content. */
class MyContentTest : AppTest() {
    private fun click(id: Int) {
        // Lets 600 ms of looper time pass first, so work posted with a delay up to that long runs
        // before the click lands.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        current.findViewById<View>(id).performClick()
        idle()
    }

    private fun openEditor() {
        launch(HomeActivity::class.java)
        tap("我的")
        click(R.id.add)
        waitUntil("the editor") { current is RichEditorActivity }
    }

    /** The user closes the soft keyboard: Robolectric shows none, so the screen's KeyboardChangeListener is told. */
    private fun keyboardDown() {
        // Reads the decor view's global-layout listener list by reflection, since it is not
        // public.
        val observers = ReflectionHelpers.getField<Any>(current.window.decorView.viewTreeObserver, "mOnGlobalLayoutListeners")
        ReflectionHelpers.getField<List<*>>(observers, "mData").filterIsInstance<KeyboardChangeListener>()
            .forEach { ReflectionHelpers.getField<KeyboardChangeListener.KeyboardListener>(it, "listener").onKeyboardChange(false, 0) }
        idle()
    }

    /** Pulls the innermost list on screen down to refresh it. */
    private fun pullToRefresh() {
        // Tries layouts in reverse of all()'s order; first stops at the first that is shown, on
        // screen and whose autoRefresh() returns true, and throws if none does.
        all(current.window.decorView).filterIsInstance<SmartRefreshLayout>().reversed()
            .first { it.isShown && it.getGlobalVisibleRect(Rect()) && it.autoRefresh() }
        idle()
    }

    /** The list row on screen that shows a text ending with [text] (a pinned title starts with its tag). */
    private fun row(text: String): View {
        views(text) // scrolls a row showing just [text] onto the screen
        // Matches by suffix, so a pinned row shown as 置顶  甲文 is still found by 甲文, and the
        // visible-rect check skips copies that are off screen.
        var v: View = all(current.window.decorView).filterIsInstance<TextView>()
            .first { it.text.endsWith(text) && it.isShown && it.getGlobalVisibleRect(Rect()) }
        // Climbs to the view whose parent is the RecyclerView, which is the whole row, so ids
        // inside it can be found.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun tapIn(row: View, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        row.findViewById<View>(id).performClick()
        idle()
    }

    /** Swipes up over a screen whose header folds away, so the list below it fills the screen. */
    private fun swipeUp() {
        // Collapses each AppBarLayout immediately and without animation, so the list below takes
        // the screen.
        all(current.window.decorView).filterIsInstance<AppBarLayout>().forEach { it.setExpanded(false, false) }
        idle()
    }

    private val editor get() = current.findViewById<RichEditor>(R.id.rich_editor)

    private fun addStock(query: String, name: String) {
        tap("+ 添加")
        waitUntil("the stock search") { "取消" in texts() }
        // The search box is the only EditText in the newest window, the stock search.
        all(windows().last()).filterIsInstance<EditText>().single().setText(query)
        waitUntil("$name found") { name in texts() }
        tap(name)
    }

    @Test
    fun writeSaveAndPublish() {
        val me = signIn()
        val other = server.signIn("13800000002", "老李")["id"]!!
        api("fupanapi/add_msg", "userid" to other, "title" to "光伏点评", "content" to "<p>正文</p>", "type" to 1)
        val linked = server.store.posts.values.last().id
        // Seeds a saved draft, so opening the editor must load its title and text.
        api("fupanapi/save_draft", "userid" to me, "title" to "草稿", "content" to "旧的开头", "stock_name" to "")
        // Queues chart.png for the picture chosen when button_image is clicked below.
        addPicture("chart.png")
        openEditor()
        waitUntil("the draft") { "草稿" in texts() && editor.text.toString() == "旧的开头" }

        enter("请输入标题", "新能源周报")
        editor.requestFocus()
        editor.setText("重点 正文 ")
        // Selects the first two characters, 重点, so bold applies only to them, as the final html
        // check expects <b>重点</b>.
        editor.setSelection(0, 2)
        click(R.id.button_bold)
        editor.setSelection(editor.length())
        click(R.id.button_image)
        waitUntil("the picture inserted") { "<img src=\"${server.baseUrl}/files/" in editor.html }
        click(R.id.button_url)
        // The link is the seeded post's share URL without its scheme; 解析 must resolve its title,
        // and the stored html later holds an https link.
        enter("链接地址", server.baseUrl.removePrefix("http://") + "/share/article/$linked")
        tap("解析")
        waitUntil("the link's title") { "光伏点评" in texts() }
        tap("确定")
        keyboardDown()
        addStock("青禾", "青禾食品")
        tap("存草稿")
        // Saving returns to Home with a toast; reopening the editor below must restore the whole
        // draft, stock included.
        waitUntil("saved") { lastToast() == "保存成功" && current is HomeActivity }

        click(R.id.add)
        waitUntil("the draft again") { current is RichEditorActivity && "新能源周报" in texts() && "光伏点评" in editor.text.toString() }
        keyboardDown()
        assertTrue(texts().containsAll(listOf("青禾食品", "+ 添加")))
        tap("投稿")
        waitUntil("published") { lastToast() == "发布成功" && current is HomeActivity }
        val post = server.store.posts.values.last()
        // Published with 投稿, the post carries type 1 and the single stock name.
        assertEquals(listOf("新能源周报", "青禾食品", 1), listOf(post.title, post.stocks, post.type))
        // The bold text, the uploaded picture URL and the resolved link must appear in this order
        // in the stored html.
        assertTrue(post.html, Regex("<b>重点</b> 正文 <img src=\"[^\"]+/files/.*<a href=\"https://[^\"]+/share/article/$linked\">光伏点评</a>").containsMatchIn(post.html))
        waitUntil("in 我的原发") { "新能源周报" in texts() }
        tap("文章")
        pullToRefresh()
        waitUntil("in 精选") { "新能源周报" in texts() }
    }

    @Test
    fun editorChecks() {
        signIn("13800000003")
        openEditor()
        // An empty draft reports its hint, 请输入内容..., as html, which the last step of this test
        // relies on.
        waitUntil("the empty draft") { editor.html == "请输入内容..." }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the title takes the focus
        editor.requestFocus()
        click(R.id.button_url)
        tap("确定")
        // The link dialog checks the address before the title.
        waitUntil("no url refused") { lastToast() == "请输入网址" }
        enter("链接地址", "example.org")
        tap("确定")
        waitUntil("no link title refused") { lastToast() == "请输入标题" }
        tap("取消")
        keyboardDown()
        // Clears recorded toasts so the 请输入标题 from the link dialog cannot satisfy the next wait.
        ShadowToast.reset()
        tap("私发")
        waitUntil("blank title refused") { lastToast() == "请输入标题" }
        enter("请输入标题", "五股速览")
        tap("私发")
        waitUntil("blank content refused") { lastToast() == "请输入内容" }

        editor.setText("今日五只")
        val stocks = mapOf("600901" to "青禾食品", "600902" to "华信银行", "000901" to "凌云汽车", "300901" to "蓝海电池", "000902" to "青禾乳业")
        stocks.forEach { (code, name) -> addStock(code, name) }
        // Five tags is the limit: after the fifth the + 添加 button is gone.
        waitUntil("five tags and no more to add") { texts().containsAll(stocks.values) && views("+ 添加").isEmpty() }
        tap("私发")
        waitUntil("published") { lastToast() == "发布成功" && current is HomeActivity }
        val post = server.store.posts.values.last()
        // 私发 stores type 0, and the stocks field joins the names with commas in the order they
        // were added.
        assertEquals(listOf("五股速览", "今日五只", 0, stocks.values.joinToString(",")), listOf(post.title, post.html, post.type, post.stocks))

        click(R.id.add)
        waitUntil("a new empty draft") { current is RichEditorActivity && editor.html == "请输入内容..." }
        keyboardDown()
        enter("请输入标题", "只有标题")
        tap("私发")
        // Content equal to the hint counts as empty, and the check below shows no new post was
        // stored.
        waitUntil("the hint refused as content") { lastToast() == "请输入内容" }
        assertEquals(post, server.store.posts.values.last())
    }

    @Test
    fun myPostsAndForwards() {
        val me = signIn("13800000004", "小王")
        val other = server.signIn("13800000005", "老张")["id"]!!
        api("fupanapi/add_msg", "userid" to other, "title" to "白酒观察", "content" to "原文", "type" to 1)
        val base = server.store.posts.values.last().id
        // Two of my posts, 甲文 then 乙文, to pin and delete below.
        for (t in listOf("甲文", "乙文")) api("fupanapi/add_msg", "userid" to me, "title" to t, "content" to "${t}正文", "type" to 1)
        // relay_type 1 makes this comment a forward of 老张's post, which is listed under 我的转发.
        api("fupanapi/sub_com", "userid" to me, "id" to base, "comment" to "值得一看", "relay_type" to 1)
        launch(HomeActivity::class.java)
        tap("我的")
        swipeUp()
        waitUntil("my posts") { views("乙文").isNotEmpty() && views("甲文").isNotEmpty() }
        tapIn(row("甲文"), R.id.iv_more)
        tap("置顶")
        // A pinned title shows the 置顶 tag before it, which is why row() matches by suffix.
        waitUntil("pinned") { "置顶  甲文" in texts() }
        assertEquals(1, server.store.posts.values.first { it.title == "甲文" }.top)
        tapIn(row("甲文"), R.id.iv_more)
        tap("取消置顶")
        waitUntil("unpinned") { "甲文" in texts() }
        tapIn(row("乙文"), R.id.iv_more)
        tap("删除")
        waitUntil("deleted") { lastToast() == "删除成功" && views("乙文").isEmpty() }
        // Added on the server only, so it appears only after the pull below, and the deleted 乙文
        // must not come back with it.
        api("fupanapi/add_msg", "userid" to me, "title" to "丙文", "content" to "新的", "type" to 1)
        pullToRefresh()
        waitUntil("refreshed without it") { views("丙文").isNotEmpty() && views("乙文").isEmpty() }

        tap("我的转发")
        waitUntil("my forwards") { views("值得一看").isNotEmpty() && "白酒观察" in texts() }
        tapIn(row("值得一看"), R.id.iv_more)
        tap("删除")
        waitUntil("forward deleted") { views("值得一看").isEmpty() }
        // Deleting a forward leaves the forward post in the store, marked deleted.
        assertTrue(server.store.posts.values.single { it.artId == base }.deleted)
    }

    @Test
    fun commentsOnMyContent() {
        val me = signIn("13800000006", "小赵")
        val other = server.signIn("13800000007", "老周")["id"]!!
        api("fupanapi/add_msg", "userid" to me, "title" to "我的文章", "content" to "内容", "type" to 1)
        val mine = server.store.posts.values.last().id
        api("fupanapi/add_msg", "userid" to other, "title" to "港股日记", "content" to "内容", "type" to 1)
        val his = server.store.posts.values.last().id
        api("fupanapi/sub_com", "userid" to other, "id" to mine, "comment" to "写得好", "relay_type" to 0)
        api("fupanapi/sub_com", "userid" to me, "id" to his, "comment" to "请教一下", "relay_type" to 0)
        api("fupanapi/sub_recom", "from_userid" to other, "comment_id" to server.store.comments.values.last().id, "content" to "回复你了")
        // Queued for the photo picker opened by choose_photo below.
        addPicture("reply.png")
        launch(HomeActivity::class.java)
        tap("我的")
        tap("通知")
        tap("评论和回复")
        waitUntil("comments on my content") { current is CommentMineActivity && views("回复你了").isNotEmpty() && views("写得好").isNotEmpty() }

        tapIn(row("写得好"), R.id.comment_num)
        waitUntil("the reply box") { views("正在评论@ 老周").isNotEmpty() }
        // The reply box is in the newest window, so the photo button is looked up there.
        tapIn(windows().last(), R.id.choose_photo)
        waitUntil("the picture attached") { windows().last().findViewById<View>(R.id.rl_comment_image).isShown }
        enter("正在评论@ 老周", "谢谢")
        tap("发送")
        waitUntil("replied") { lastToast() == "评论成功" }
        val reply = server.store.replies.values.last()
        assertEquals("谢谢", reply.content)
        assertTrue(reply.img, reply.img.startsWith(server.baseUrl + "/files/"))
        // The row's comment count rises to 1 after the reply.
        assertEquals("1", row("写得好").findViewById<TextView>(R.id.comment_num).text)

        val likes = { row("写得好").findViewById<TextView>(R.id.like_num).text }
        tapIn(row("写得好"), R.id.like_num)
        waitUntil("liked") { likes() == "1" }
        assertTrue(me in server.store.comments.values.first { it.content == "写得好" }.likes)
        tapIn(row("写得好"), R.id.like_num)
        // With no likes the counter shows 点赞 instead of 0.
        waitUntil("unliked") { likes() == "点赞" }

        tapIn(row("回复你了"), R.id.delete_comment)
        waitUntil("entry deleted") { views("回复你了").isEmpty() }
        // Deleting the entry also removes the reply notice addressed to me from the server store.
        assertTrue(server.store.notices.values.none { it.to == me && it.content == "回复你了" })
        tap("写得好")
        waitUntil("the article") { current is ArticleDetailsActivity && "我的文章" in texts() }
    }
}
