/*
 * Exercises the article detail and forward detail screens against the test server. The helpers
 * seed users, posts, comments and forwards through the server's endpoints and take each new id
 * from the last entry in the store. Each test opens a screen from Home, or opens a forward
 * directly by its id, then checks what is shown along with the matching server state. Likes,
 * comments and forwards are made as a signed-in user, and the last test checks that each of these
 * actions sends a logged-out user to WXLoginActivity.
 */
package com.cy.investment.jobs

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import apiserver.Upload
import com.cy.investment.AppTest
import com.cy.investment.R
import com.cy.investment.ui.activity.ArticleDetailsActivity
import com.cy.investment.ui.activity.ForwardDetailActivity
import com.cy.investment.ui.activity.HomeActivity
import com.cy.investment.ui.activity.TBSAffixViewActivity
import com.cy.investment.ui.activity.WXLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Reading an article, liking, commenting on and forwarding it; the login gates of these actions. */
class ArticleReadTest : AppTest() {
    private fun user(phone: String, name: String) = server.signIn(phone, name)["id"].toString()

    private fun post(author: String, title: String, body: String = "<p>内容</p>", stocks: String = ""): String {
        api("fupanapi/add_msg", "userid" to author, "title" to title, "content" to body, "type" to 1, "stock_name" to stocks)
        return synchronized(server.store) { server.store.posts.values.last().id }
    }

    /**
     * sub_com with relay_type 1 stores the forward as a post, so its id is the store's last post;
     * readArticle uses relay_type 0 to post a plain comment.
     */
    private fun forward(userid: String, id: String, remark: String): String {
        api("fupanapi/sub_com", "userid" to userid, "id" to id, "comment" to remark, "relay_type" to 1)
        return synchronized(server.store) { server.store.posts.values.last().id }
    }

    private fun shown(vararg t: String) = t.all { views(it).isNotEmpty() }

    /**
     * Lets 600 ms of main-looper time pass before the click, the same pause used before taps, and
     * then idle() runs whatever the click posted.
     */
    private fun tapId(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        byId(id).performClick()
        idle()
    }

    private fun openFromHome(title: String) {
        launch(HomeActivity::class.java)
        tap(title)
        waitUntil("the article") { current is ArticleDetailsActivity && shown(title) }
    }

    /**
     * Opens a forward directly by passing its id in the articleId extra, which skips navigating
     * from Home.
     */
    private fun openForward(id: String) = launch(ForwardDetailActivity::class.java, Bundle().apply { putString("articleId", id) })

    @Test
    fun readArticle() {
        // Puts a PDF into the server's files under the key doc1, so the link in the article body
        // below points at a file the server can serve.
        synchronized(server.store) { server.store.files["doc1"] = Upload("a.pdf", "application/pdf", "%PDF-1.4".toByteArray()) }
        val author = user("13800000011", "老王")
        val art = post(author, "年报解读", "<p>营收增长20%</p><a href=\"${server.baseUrl}/files/doc1/a.pdf\">年报.pdf</a>", "贵州茅台")
        val c = api("fupanapi/sub_com", "userid" to user("13800000012", "小李"), "id" to art, "comment" to "好文", "relay_type" to 0)
            .getAsJsonObject("data")["id"].asString
        // Four replies to one comment; the detail should show only the three newest plus a "view
        // all 4" link, so reply 1 must be absent.
        for (i in 1..4) api("fupanapi/sub_recom", "from_userid" to author, "comment_id" to c, "content" to "回复$i")

        openFromHome("年报解读")
        waitUntil("the article with its comment and three newest replies") {
            shown("老王", "贵州茅台", "年报.pdf", "(1)", "小李", "好文", "老王：回复4", "老王：回复2", "查看全部4条回复>>") && !shown("老王：回复1")
        }
        val web = current.findViewById<android.webkit.WebView>(R.id.webView)
        // The body is loaded into the WebView with loadDataWithBaseURL rather than drawn as text
        // views, so the HTML is checked through Robolectric's WebView shadow.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("营收增长20%"))

        // The permission is granted before the tap so that the attachment download can write its
        // file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap("年报.pdf")
        waitUntil("the downloaded attachment") { current is TBSAffixViewActivity && texts().any { it.startsWith("a.pdf") } }
        // The attachment is saved under the app's external files directory with its original name.
        assertTrue(File(current.getExternalFilesDir(null), "a.pdf").isFile)
    }

    @Test
    fun likeAndUnlike() {
        val author = user("13800000021", "老张")
        val art = post(author, "可点赞的文章")
        val fwd = forward(author, post(author, "原文"), "转一下")
        signIn("13800000022", "我")
        // count reads the like label, which is the number or 点赞 when there are no likes; liked
        // checks which drawable resource the like icon was created from.
        val count = { current.findViewById<TextView>(R.id.like).text.toString() }
        val liked = { shadowOf(current.findViewById<ImageView>(R.id.like_img).drawable).createdFromResId == R.mipmap.ic_liked }
        // Likes, reopens to show that the like is kept on the server, and unlikes. reopen must
        // land back on a screen showing the same item.
        fun likeUnlike(reopen: () -> Unit) {
            tapId(R.id.ll_like)
            waitUntil("liked") { count() == "1" && liked() }
            reopen()
            waitUntil("still liked after a reload") { count() == "1" && liked() }
            tapId(R.id.ll_like)
            waitUntil("unliked") { count() == "点赞" && !liked() }
        }

        openFromHome("可点赞的文章")
        likeUnlike { back(); tap("可点赞的文章") }
        // After the unlike, the stored article has an empty likes set.
        assertTrue(synchronized(server.store) { server.store.posts[art]!!.likes.isEmpty() })

        openForward(fwd)
        waitUntil("the forward") { shown("转一下") }
        likeUnlike { back(); openForward(fwd) }
    }

    @Test
    fun commentWithAnImage() {
        post(user("13800000031", "老赵"), "可评论的文章")
        signIn("13800000032", "我")
        openFromHome("可评论的文章")
        tap("写评论…")
        tap("发送")
        // An empty comment is refused with this toast.
        assertEquals("请输入", lastToast())

        enter("正在评论@老赵", "说得好")
        // addPicture supplies an image, which the choose_photo button then picks for the comment.
        addPicture()
        tapId(R.id.choose_photo)
        waitUntil("the picked photo") { byId(R.id.rl_comment_image).isShown }
        tap("发送")
        waitUntil("the comment with its image") { shown("我", "说得好", "(1)") && byId(R.id.image).isShown }
        val img = synchronized(server.store) { server.store.comments.values.last().img }
        // The file key is the path segment right after /files/ in the stored image URL.
        val stored = synchronized(server.store) { server.store.files[img.substringAfter("/files/").substringBefore('/')]!! }
        // A first byte of 0xFF begins a JPEG marker, so the app re-encoded the picked image before
        // uploading it.
        assertEquals("compressed to JPEG", 0xFF.toByte(), stored.bytes[0])
    }

    @Test
    fun forwardWithARemark() {
        post(user("13800000041", "老孙"), "可转发的文章")
        signIn("13800000042", "我")
        launch(HomeActivity::class.java)
        tap("我的")
        tap("我的转发")
        waitUntil("no forwards of mine yet") { shown("暂无数据") }
        tap("文章")
        tap("可转发的文章")
        waitUntil("the article") { current is ArticleDetailsActivity }
        tap("转发")
        enter("正在转发文章", "值得一看")
        tap("发送")
        // After forwarding, the success toast shows and the article's forward count becomes 1.
        waitUntil("the forward count") { lastToast() == "转发成功" && current.findViewById<TextView>(R.id.share).text == "1" }

        back()
        tap("我的")
        waitUntil("my forward") { shown("值得一看") }
        tap("可转发的文章")
        waitUntil("the forward") { current is ForwardDetailActivity && shown("值得一看", "可转发的文章") }
        tap("转发")
        enter("写下你的观点", "再转一次")
        tap("发送")
        // A forward of the forward counts on the forward's own screen, which also shows 1.
        waitUntil("the forward's count") { current.findViewById<TextView>(R.id.share).text == "1" }
        // Tapping the quoted title on a forward opens the parent article.
        tap("可转发的文章")
        waitUntil("its parent") { current is ArticleDetailsActivity && shown("老孙", "可转发的文章") }
    }

    @Test
    fun loggedOutActionsOpenTheLoginScreen() {
        val author = user("13800000051", "老钱")
        val fwd = forward(author, post(author, "原文"), "转一下")
        post(author, "要登录的文章")
        openFromHome("要登录的文章")
        // Each gated action opens the login screen, and back() returns to the article before the
        // next action is tried.
        for (action in listOf("点赞", "写评论…", "转发")) {
            tap(action)
            waitUntil("the login screen after $action") { current is WXLoginActivity }
            back()
        }
        openForward(fwd)
        waitUntil("the forward") { shown("转一下") }
        tap("点赞")
        waitUntil("the login screen") { current is WXLoginActivity }
    }
}
