/*
 * Drives Home's article tab against the test server. The helpers seed users and posts through the
 * server's endpoints and read new ids back from its store, locking the store object for each
 * access. Each test then loads the featured or following list, by launching HomeActivity or
 * pulling down, and checks the rows, the paging and where taps lead. Fragments are found by
 * walking the activity's whole fragment tree, because the feed fragments sit inside Home's tab
 * fragments.
 */
package com.cy.investment.jobs

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cy.investment.AppTest
import com.cy.investment.ui.activity.ArticleDetailsActivity
import com.cy.investment.ui.activity.ArticleSearchActivity
import com.cy.investment.ui.activity.ForwardDetailActivity
import com.cy.investment.ui.activity.HomeActivity
import com.cy.investment.ui.activity.UserHomePageActivity
import com.cy.investment.ui.fragment.FeaturedFragment
import com.cy.investment.ui.fragment.MyFocusFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The featured and following feeds of Home › 文章, and their paging. */
class ArticleFeedTest : AppTest() {
    /**
     * Signs the user in on the server side only and returns the id from the reply as a string, for
     * use as an author or followed user.
     */
    private fun user(phone: String, name: String) = server.signIn(phone, name)["id"].toString()

    private fun post(author: String, title: String, stocks: String = ""): String {
        api("fupanapi/add_msg", "userid" to author, "title" to title, "content" to "<p>$title 正文</p>", "type" to 1, "stock_name" to stocks)
        // The id is taken from the last stored post, so this relies on the store keeping insertion
        // order and on no other post being added in between.
        return synchronized(server.store) { server.store.posts.values.last().id }
    }

    private fun clearPosts() = synchronized(server.store) { server.store.posts.clear() }

    /**
     * Depth-first flattening that includes each fragment's child fragments, so fragments nested in
     * tab fragments are found too.
     */
    private fun fragments(fm: FragmentManager): List<Any> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * single() throws if the fragment is absent or present more than once, so this must run after
     * the tab that holds it has been created.
     */
    private inline fun <reified T> fragment(): T = fragments((current as FragmentActivity).supportFragmentManager).filterIsInstance<T>().single()

    /**
     * Gives true only when every given text is on screen, and also when no text is given.
     */
    private fun shown(vararg t: String) = t.all { views(it).isNotEmpty() }

    @Test
    fun featuredFeed() {
        clearPosts()
        launch(HomeActivity::class.java)
        // The store was cleared before launch, so the first load shows the empty state, and the
        // posts made below appear only after a refresh.
        waitUntil("the empty feed") { "暂无数据" in texts() }
        val author = user("13800000101", "老王")
        post(author, "早盘复盘", stocks = "贵州茅台,宁德时代")
        // log_top pins the second post, which is then expected as a tagged row above the ordinary
        // one.
        api("fupanapi/log_top", "id" to post(author, "置顶的文章"), "userid" to author)

        // autoRefresh returns false when the layout won't start a refresh, so asserting it proves
        // a pull-down actually began.
        assertTrue("a pull-down", fragment<FeaturedFragment>().mBind.listSmartRefresh.autoRefresh())
        waitUntil("the rows in place of 暂无数据, the pinned one tagged and without its body") {
            "暂无数据" !in texts() && shown("置顶  置顶的文章", "早盘复盘", "早盘复盘 正文", "宁德时代") && !shown("置顶的文章 正文")
        }
        tap("早盘复盘")
        waitUntil("the article") { current is ArticleDetailsActivity && shown("早盘复盘") }
    }

    /** Paging through a feed: more while page_num < page_total/30+1; page 1 replaces the list, later pages append. */
    @Test
    fun featuredFeedPages() {
        clearPosts()
        val author = user("13800000102", "老李")
        // 31 posts is one more than a 30-row page, so there are exactly two pages.
        repeat(31) { post(author, "文章$it") }
        launch(HomeActivity::class.java)
        val list = fragment<FeaturedFragment>().mBind
        val rows = { list.recyclerView.adapter!!.itemCount }
        // Waiting for RefreshState.None as well as the row count keeps the next autoLoadMore from
        // arriving while a refresh or load is still running.
        val settled = { list.listSmartRefresh.state == RefreshState.None }
        waitUntil("page 1") { rows() == 30 && settled() }

        assertTrue(list.listSmartRefresh.autoLoadMore())
        waitUntil("page 2 appended") { rows() == 31 && settled() }
        list.recyclerView.scrollToPosition(30)
        // 文章0 is the oldest post and sits at row 30, the last one, so the list runs newest first.
        waitUntil("the last row") { shown("文章0") }
        // With 31 posts, page_total/30+1 is 31/30+1 = 2 in integer division, so once page 2 has
        // loaded no third load starts and autoLoadMore returns false.
        assertFalse("no page 3", list.listSmartRefresh.autoLoadMore())

        list.recyclerView.scrollToPosition(0)
        assertTrue(list.listSmartRefresh.autoRefresh())
        // A refresh reloads page 1 and replaces the list rather than appending, so the count drops
        // back to 30 and loading more is allowed again.
        waitUntil("page 1 again, replacing the list") { rows() == 30 && settled() }
        assertTrue(list.listSmartRefresh.autoLoadMore())
    }

    @Test
    fun followingFeed() {
        launch(HomeActivity::class.java)
        tap("关注")
        waitUntil("the empty feed when logged out") { "暂无数据" in texts() }
        // Finishing the logged-out Home lets the later launch start fresh after signing in.
        current.finish()

        val me = signIn("13800000103", "我")
        val author = user("13800000104", "老周")
        val other = user("13800000105", "老吴")
        // The signed-in user follows one author only, so the other user's posts must stay out of
        // this feed.
        api("fupanapi/get_follow", "userid" to me, "follow_userid" to author)
        val origin = post(other, "原文")
        post(other, "别人的文章")
        post(author, "关注的文章", stocks = "宁德时代")
        // relay_type 1 makes this a forward, with a remark, of the other user's post. It must
        // still show in the feed because the followed author made it.
        api("fupanapi/sub_com", "userid" to author, "id" to origin, "comment" to "转发理由", "relay_type" to 1)
        launch(HomeActivity::class.java)
        tap("关注")
        waitUntil("the forward of 老周") { shown("转发理由", "原文") }
        tap("原文")
        waitUntil("the forward") { current is ForwardDetailActivity && shown("转发理由") }
        back()
        tap("老周")
        waitUntil("the author's page") { current is UserHomePageActivity }
        back()

        // Scrolls to the second row, where the followed author's own post sits below the forward.
        fragment<MyFocusFragment>().mBind.recyclerView.scrollToPosition(1)
        waitUntil("the article of 老周, not those of others") { shown("关注的文章", "宁德时代") && !shown("别人的文章") }
        // Tapping a stock name on a row opens the article search for that stock.
        tap("宁德时代")
        waitUntil("the stock's search") { current is ArticleSearchActivity }
    }
}
