/*
 * Drives the article screens against the test server from AppTest. Helpers create users, articles,
 * comments and replies directly through api. Each test then opens screens, taps by visible text,
 * and waits until both the UI and server.store show the expected state. The tests cover a comment
 * thread with replies, a photo, likes and deletes. They also cover replies under a forwarded post,
 * collecting, complaints, share targets, and search with highlighting and following. Other tests
 * check the liked and commented tabs of 动态, and that logged-out actions open the login screen.
 */
package com.cy.investment.jobs

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cy.investment.AppTest
import com.cy.investment.R
import com.cy.investment.ui.activity.ArticleDetailsActivity
import com.cy.investment.ui.activity.ArticleSearchActivity
import com.cy.investment.ui.activity.CommentDetailActivity
import com.cy.investment.ui.activity.ForwardDetailActivity
import com.cy.investment.ui.activity.HomeActivity
import com.cy.investment.ui.activity.MyDynamicActivity
import com.cy.investment.ui.activity.WXLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttpPlugins
import java.time.Duration

/** Comment threads, collecting, complaints, sharing, search, articles I liked and commented on. */
class ArticleActionsTest : AppTest() {
    /**
     * Unlike signIn, this only creates the user on the server and leaves SP alone, so the app
     * stays signed in as the first user.
     */
    private fun user(phone: String, name: String) = server.signIn(phone, name)["id"].toString()

    /** [by] publishes an article as the editor does; gives its id. */
    private fun publish(title: String, by: String): String {
        api("fupanapi/add_msg", "userid" to by, "title" to title, "content" to "<p>${title}的正文</p>", "type" to 1)
        // Relies on add_msg adding exactly one post and on the newest post being last in
        // server.store.posts.
        return server.store.posts.values.last().id
    }

    /**
     * Gives the new comment's id from the data object of the reply envelope. relay_type 0 makes a
     * plain comment.
     */
    private fun comment(by: String, article: String, text: String) =
        api("fupanapi/sub_com", "userid" to by, "id" to article, "comment" to text, "relay_type" to 0)
            .getAsJsonObject("data")["id"].asString

    private fun openFromHome(title: String) {
        launch(HomeActivity::class.java)
        // The home list loads asynchronously, so the title must be on screen before tap can find
        // it.
        waitUntil("$title in 精选") { views(title).isNotEmpty() }
        tap(title)
        waitUntil("the article") { current is ArticleDetailsActivity && title in texts() }
    }

    /**
     * The toolbar's more button has no text for tap to find, so it is clicked directly. 复制链接
     * appearing shows the sheet is open.
     */
    private fun share(item: String) {
        (current as ArticleDetailsActivity).mToolbar.getMore().performClick()
        waitUntil("the share sheet") { "复制链接" in texts() }
        tap(item)
    }

    /** Taps [v] after a pause, as [tap] does. */
    private fun press(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        v.performClick()
        idle()
    }

    /** Types [word] into the search field (the one with [hint]) and presses the keyboard's search key. */
    private fun search(word: String, hint: String? = null) {
        // With no hint given, this takes the first shown EditText on the top activity, such as the
        // field on the search results screen.
        val field = all(current.window.decorView).filterIsInstance<EditText>().first { it.isShown && (hint == null || it.hint == hint) }
        field.setText(word)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    private fun shows(text: String) = views(text).isNotEmpty()

    /** The list row showing [text]; [id] picks a view in it. */
    private fun inRow(text: String, id: Int): TextView {
        var v: View = view(text)
        // Climbs to the direct child of the RecyclerView, which is the row. If the text is not
        // inside a RecyclerView, the climb reaches a parent that is not a View and the cast
        // throws.
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        return v.findViewById(id)
    }

    private fun dynamicTab(tab: String, shows: String) {
        // Starts from HomeActivity each time, so it works from whatever screen is on top.
        launch(HomeActivity::class.java)
        tap("我的")
        tap("动态")
        waitUntil("动态") { current is MyDynamicActivity }
        tap(tab)
        waitUntil("$shows on $tab") { shows in texts() }
    }

    @Test
    fun commentThread() {
        val me = signIn(nickname = "小明")
        val li = user("13800000002", "老李")
        val wang = user("13800000003", "老王")
        val article = publish("长期持有的逻辑", li)
        val thread = comment(li, article, "欢迎讨论")
        comment(me, article, "我来说两句")
        // Four replies make the article show the "查看全部4条回复>>" link.
        for (i in 1..4) api("fupanapi/sub_recom", "from_userid" to wang, "comment_id" to thread, "content" to "补充$i")
        openFromHome("长期持有的逻辑")
        val details = current as ArticleDetailsActivity
        tap("查看全部4条回复>>")
        waitUntil("all replies") { current is CommentDetailActivity && (1..4).all { shows("补充$it") } }

        // Replying to a reply addresses its author, which the field's hint then shows.
        press(inRow("补充2", R.id.comment))
        enter("正在评论@ 老王", "有道理")
        // The picture must exist before the photo button is pressed, so the album has something to
        // pick.
        addPicture()
        press(byId(R.id.choose_photo))
        waitUntil("the picked photo") { byId(R.id.rl_comment_image).isShown }
        tap("发送")
        waitUntil("the reply") { shows("回复@老王：有道理") }
        tap("写回复…")
        enter("正在评论@ 老李", "同意楼主")
        tap("发送")
        // 4 seeded replies plus the 2 just sent give (6).
        waitUntil("both replies") { shows("同意楼主") && shows("回复@老王：有道理") && shows("(6)") }
        // The picture sent with the first reply must not carry over to the next one.
        assertEquals("no picture of the reply before", "", server.store.replies.values.first { it.content == "同意楼主" }.img)

        val reply = server.store.replies.values.first { it.content == "补充1" }
        press(inRow("补充1", R.id.like))
        // Both the row's count and the server's like set must change.
        waitUntil("the reply liked") { inRow("补充1", R.id.like).text == "1" && me in reply.likes }
        press(inRow("补充1", R.id.like))
        waitUntil("the reply unliked") { inRow("补充1", R.id.like).text == "0" && reply.likes.isEmpty() }

        tap("同意楼主")
        tap("删除")
        // Deleting one of the 6 replies leaves (5).
        waitUntil("my reply deleted") { !shows("同意楼主") && shows("(5)") }
        // a like of the comment reloads the replies, so it comes last here; the article below reloads too
        val like = current.findViewById<TextView>(R.id.like)
        // Reads the like count of the thread's comment in the article screen still open below,
        // from its ViewModel.
        fun likesBelow() = details.mViewModel.article.value!!.commentlist.first { it.id == thread }.com_zan
        // the article's reload after the delete lands first, so it cannot overwrite the like's
        waitUntil("the reloads answered") { RxHttpPlugins.getOkHttpClient().dispatcher.runningCallsCount() == 0 }
        // Applies the answered reloads before the like is pressed.
        idle()
        press(like)
        waitUntil("the comment liked") { like.text == "1" && me in server.store.comments[thread]!!.likes && likesBelow() == 1 }
        press(like)
        waitUntil("the comment unliked") { like.text == "0" && server.store.comments[thread]!!.likes.isEmpty() && likesBelow() == 0 }
        back()
        // The article reloaded with the deleted reply gone, so the link now counts 5.
        waitUntil("the article again") { current is ArticleDetailsActivity && shows("查看全部5条回复>>") }
        tap("我来说两句")
        tap("删除")
        waitUntil("my comment deleted") { !shows("我来说两句") && shows("(1)") }
        // The comment stays in the store, only marked deleted.
        assertTrue(server.store.comments.values.single { it.content == "我来说两句" }.deleted)
    }

    @Test
    fun replyOnAForward() {
        val me = signIn(nickname = "小明")
        val li = user("13800000002", "老李")
        // relay_type 1 makes sub_com create a forward of the article, which becomes the newest
        // post.
        api("fupanapi/sub_com", "userid" to li, "id" to publish("被转发的文章", li), "comment" to "转发理由", "relay_type" to 1)
        val forward = server.store.posts.values.last().id
        val thread = comment(li, forward, "转发下的讨论")
        api("fupanapi/sub_recom", "from_userid" to li, "comment_id" to thread, "content" to "第一条回复")
        // Opens the forward's own detail screen directly through the articleId extra.
        launch(ForwardDetailActivity::class.java, Bundle().apply { putString("articleId", forward) })
        waitUntil("the comment and its reply") { current is ForwardDetailActivity && shows("老李：第一条回复") }

        press(inRow("转发下的讨论", R.id.comment))
        enter("正在评论@ 老李", "第二条回复")
        tap("发送")
        // Replies under the comment show as "name：content", and the comment's count goes from 1 to
        // 2.
        waitUntil("my reply shown") { shows("小明：第二条回复") && shows("老李：第一条回复") && inRow("转发下的讨论", R.id.comment).text == "2" }
        assertTrue(server.store.replies.values.any { it.content == "第二条回复" && it.from == me })
    }

    @Test
    fun collectAndUncollect() {
        signIn()
        publish("现金流折现入门", user("13800000002", "老李"))
        openFromHome("现金流折现入门")
        share("收藏")
        waitUntil("collected") { lastToast() == "收藏成功" }
        dynamicTab("收藏的文章", "现金流折现入门")

        tap("现金流折现入门")
        waitUntil("the article from 收藏") { current is ArticleDetailsActivity && "现金流折现入门" in texts() }
        // Once collected, the same share item reads 已收藏, and tapping it uncollects.
        share("已收藏")
        waitUntil("uncollected") { lastToast() == "取消收藏" }
        // With the only collected article removed, the tab shows its empty text.
        dynamicTab("收藏的文章", "暂无数据")
    }

    @Test
    fun complain() {
        val me = signIn()
        publish("内幕消息", user("13800000002", "老李"))
        openFromHome("内幕消息")
        share("举报")
        val reason = server.store.seed.complaintReasons.first()
        waitUntil("the reasons") { reason in texts() }
        tap(reason)
        waitUntil("投诉成功") { lastToast() == "投诉成功" }
        // The newest complaint record must hold the signed-in user and the tapped reason.
        assertEquals(me to reason, server.store.records.last().let { it["userid"] to it["content"] })
    }

    @Test
    fun share() {
        signIn()
        val id = publish("行业景气度", user("13800000002", "老李"))
        openFromHome("行业景气度")
        // No WeChat or QQ client is installed on the device, so each of these targets only shows a
        // toast.
        for ((item, says) in listOf("微信好友" to "微信客户端未安装", "朋友圈" to "微信客户端未安装", "QQ" to "QQ客户端未安装")) {
            share(item)
            waitUntil("$item reports back") { lastToast() == says }
        }
        share("复制链接")
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied link is the server's base URL followed by /share/article/ and the article id.
        assertEquals("${server.baseUrl}/share/article/$id", clip.getItemAt(0).text)
        assertEquals("复制成功", lastToast())
    }

    @Test
    fun searchArticlesAndUsers() {
        val me = signIn()
        val li = user("13800000002", "估值老李")
        publish("估值的艺术", li)
        publish("成长股笔记", li)
        launch(HomeActivity::class.java)
        // An empty keyword only shows a toast and opens no results screen.
        search("", hint = "搜索文章/股票/用户")
        assertEquals("请输入搜索关键词", lastToast())

        search("估值", hint = "搜索文章/股票/用户")
        waitUntil("the found article") { current is ArticleSearchActivity && "估值的艺术" in texts() }
        assertTrue("成长股笔记" !in texts())
        val spans = (view("估值的艺术").text as Spanned).let { t -> t.getSpans(0, t.length, ForegroundColorSpan::class.java).map { t.getSpanStart(it) to t.getSpanEnd(it) } }
        // Only the matched keyword, characters 0 to 2 of the title, is coloured.
        assertEquals(listOf(0 to 2), spans)

        tap("用户")
        waitUntil("the found user") { "估值老李" in texts() }
        tap("关注")
        waitUntil("followed") { "已关注" in texts() && server.store.follows(me, li) }
        tap("已关注")
        waitUntil("unfollowed") { "关注" in texts() && !server.store.follows(me, li) }

        search("成长")
        // The new search is seen on the 关键词文章 tab, which must show only the new match.
        tap("关键词文章")
        waitUntil("the new search") { "成长股笔记" in texts() && "估值的艺术" !in texts() }
    }

    @Test
    fun likedAndCommented() {
        val me = signIn()
        val li = user("13800000002", "老李")
        val liked = publish("红利策略", li)
        publish("周期股研究", li)
        openFromHome("红利策略")
        tap("点赞")
        waitUntil("liked") { me in server.store.posts[liked]!!.likes }
        openFromHome("周期股研究")
        tap("写评论…")
        // A comment on the article is addressed to its author.
        enter("正在评论@老李", "周期看库存")
        tap("发送")
        waitUntil("my comment") { "周期看库存" in texts() }
        dynamicTab("点赞的文章", "红利策略")
        assertTrue("周期股研究" !in texts())
        dynamicTab("我评论过的", "周期看库存")
        // The commented tab lists each comment with "@author：title" of its article.
        assertTrue("@老李：周期股研究" in texts())
    }

    @Test
    fun loggedOutActionsOpenTheLoginScreen() {
        // No signIn here, so the app stays logged out for the whole test.
        val li = user("13800000002", "老李")
        val article = publish("仓位管理", li)
        val thread = comment(li, article, "先说结论")
        for (i in 1..4) api("fupanapi/sub_recom", "from_userid" to li, "comment_id" to thread, "content" to "第${i}点")
        openFromHome("仓位管理")
        (current as ArticleDetailsActivity).mToolbar.getMore().performClick()
        waitUntil("the login screen") { current is WXLoginActivity }
        back()
        tap("查看全部4条回复>>")
        waitUntil("the login screen") { current is WXLoginActivity }
        back()
        // Opens the search results directly with the keyword in the SEARCH_ARTICLE extra.
        launch(ArticleSearchActivity::class.java, Bundle().apply { putString("SEARCH_ARTICLE", "老李") })
        tap("用户")
        tap("关注")
        waitUntil("the login screen") { current is WXLoginActivity }
    }
}
