/*
 * Covers other users' pages and my own, following and unfollowing from an article, a user page and
 * the following and fans lists, blocking and unblocking, and changing my cover. Each test creates
 * users and data on the test server first, then drives the app as the user returned by signIn, and
 * checks what the screen shows against the server store's follow, block and user records.
 */
package com.cy.investment.jobs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cy.investment.AppTest
import com.cy.investment.R
import com.cy.investment.ui.activity.ArticleDetailsActivity
import com.cy.investment.ui.activity.ChangeCoverActivity
import com.cy.investment.ui.activity.HomeActivity
import com.cy.investment.ui.activity.UserHomePageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A user's page, following, the following/fans lists, the blacklist, my cover. */
class PeopleTest : AppTest() {
    /**
     * Returns the server-side id for this phone as text, for use as api parameters.
     */
    private fun user(phone: String, name: String) = server.signIn(phone, name)["id"].toString()
    /**
     * Makes a follow b on the server, b being the followed user.
     */
    private fun follow(a: String, b: String) = api("fupanapi/get_follow", "userid" to a, "follow_userid" to b)
    private fun follows(a: String, b: String) = server.store.follows(a, b)
    /**
     * Text of a TextView on the current screen by id, used to read the follow button and the
     * counters.
     */
    private fun shown(id: Int) = current.findViewById<TextView>(id).text.toString()
    /**
     * Lets 600 ms of main-looper time pass before clicking, so work posted with a delay up to that
     * long runs first.
     */
    private fun click(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        current.findViewById<View>(id).performClick()
        idle()
    }
    private fun article(userid: String, title: String): String {
        api("fupanapi/add_msg", "userid" to userid, "title" to title, "content" to "<p>$title</p>", "type" to 1)
        // The id of the post just added, which relies on the store keeping insertion order.
        return server.store.posts.values.last().id
    }
    private fun openMine(name: String) {
        launch(HomeActivity::class.java)
        tap("我的")
        waitUntil("my name on 我的") { name in texts() }
    }

    @Test
    fun j19UserHomePage() {
        val me = signIn("13800000101", "小明")
        val wang = user("13800000102", "老王")
        // Gives 老王 an article and a forward of it, 值得再读, for the TA的原发 and TA的转发 tabs.
        api("fupanapi/sub_com", "userid" to wang, "id" to article(wang, "老王谈白酒"), "relay_type" to 1, "comment" to "值得再读")
        api("fupanapi/circle", "userid" to wang, "title" to "老王的圈子", "content" to "聊白酒")
        // 老王 follows me, so his page shows 1 followed user and 0 fans.
        follow(wang, me)
        launch(HomeActivity::class.java)
        waitUntil("the article on 精选") { "老王谈白酒" in texts() }
        tap("老王")
        waitUntil("老王's page") { current is UserHomePageActivity && texts().containsAll(listOf("TA的主页", "老王", "私信", "TA的原发", "1")) }
        assertEquals(listOf("关注", "1", "0"), listOf(shown(R.id.attention), shown(R.id.important_person), shown(R.id.fan)))
        waitUntil("his posts") { views("老王谈白酒").isNotEmpty() }
        tap("TA的转发")
        waitUntil("his forward") { views("值得再读").isNotEmpty() }
        tap("TA建的圈子")
        waitUntil("his circle") { views("老王的圈子").isNotEmpty() }

        back()
        tap("我的")
        tap("小明")
        waitUntil("my own page") { texts().containsAll(listOf("我的主页", "我的原发", "我建的圈子", "更换封面")) }
        // My own page has no 私信 button; it offers 更换封面 instead.
        assertFalse("私信" in texts())
    }

    @Test
    fun j20FollowFromArticleAndUserPage() {
        val me = signIn("13800000201", "小红")
        val li = user("13800000202", "老李")
        article(li, "老李看银行")
        launch(HomeActivity::class.java)
        waitUntil("the article on 精选") { "老李看银行" in texts() }
        tap("老李看银行")
        waitUntil("the article") { current is ArticleDetailsActivity && "关注" in texts() }
        tap("关注") // sends userid + follow_userid
        waitUntil("followed") { "已关注" in texts() }
        assertTrue(follows(me, li))
        tap("老李")
        waitUntil("老李's page") { current is UserHomePageActivity && shown(R.id.attention) == "已关注" }
        // My follow shows as his one fan.
        assertEquals("1", shown(R.id.fan))
        click(R.id.attention) // sends myuserid + userid
        waitUntil("unfollowed") { shown(R.id.attention) == "关注" }
        assertFalse(follows(me, li))
        back()
        tap("老李")
        // Reopening his page must show that the unfollow persisted: 0 fans.
        waitUntil("老李's page again") { current is UserHomePageActivity && shown(R.id.fan) == "0" && shown(R.id.attention) == "关注" }
    }

    @Test
    fun j21FollowingAndFansLists() {
        val me = signIn("13800000301", "阿强")
        val liu = user("13800000302", "大刘")
        val zhang = user("13800000303", "小张")
        follow(me, liu)
        follow(zhang, me)
        // 小张 follows both 大刘 and me, which gives the 2 on his page below.
        follow(zhang, liu)
        openMine("阿强")
        tap("关注")
        waitUntil("我的关注") { texts().containsAll(listOf("我的关注", "大刘", "已关注")) }
        tap("已关注")
        // The button flips back to 关注 in the list.
        waitUntil("unfollowed 大刘") { "已关注" !in texts() && "关注" in texts() }
        assertFalse(follows(me, liu))
        back()
        tap("粉丝")
        waitUntil("我的粉丝") { texts().containsAll(listOf("我的粉丝", "小张", "关注")) }
        tap("关注")
        waitUntil("followed 小张 back") { "已关注" in texts() }
        assertTrue(follows(me, zhang))
        tap("小张")
        waitUntil("小张's page") { current is UserHomePageActivity && shown(R.id.important_person) == "2" }
        click(R.id.important_person)
        waitUntil("TA的关注") { texts().containsAll(listOf("TA的关注", "大刘", "阿强", "关注")) }
        assertFalse("已关注" in texts())
    }

    @Test
    fun j22BlockAndUnblock() {
        val me = signIn("13800000401", "阿飞")
        val zhao = user("13800000402", "老赵")
        // Opens the page directly with the USER_ID extra rather than navigating to it.
        launch(UserHomePageActivity::class.java, bundleOf("USER_ID" to zhao))
        waitUntil("老赵's page") { "老赵" in texts() }
        click(R.id.iv_more)
        tap("拉黑")
        waitUntil("blocked") { lastToast() == "已拉黑" }
        assertTrue(server.store.blocked(me, zhao))
        back()

        openMine("阿飞")
        tap("设置")
        tap("黑名单")
        waitUntil("the blacklist") { texts().containsAll(listOf("黑名单", "老赵", "取消拉黑")) }
        tap("取消拉黑")
        // The blacklist row's button turns to 拉黑 once the user is unblocked.
        waitUntil("unblocked") { "拉黑" in texts() }
        assertFalse(server.store.blocked(me, zhao))
    }

    @Test
    fun j23ChangeCover() {
        val me = signIn("13800000501", "小美")
        openMine("小美")
        tap("小美")
        waitUntil("my page") { current is UserHomePageActivity && "更换封面" in texts() }
        val page = current as UserHomePageActivity
        tap("更换封面")
        // Read through the activity's binding on each call, since current changes.
        val covers = { (current as ChangeCoverActivity).mBind.recyclerView }
        // Five offered covers are expected; the third, at position 2, is scrolled into view and
        // clicked.
        waitUntil("the offered covers") { current is ChangeCoverActivity && covers().adapter!!.itemCount == 5 }
        covers().scrollToPosition(2)
        idle()
        covers().findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val cover = { server.store.users[me]!!.cover }
        // Compares the cover held by the page's view model with the server's stored cover, so the
        // page must update without being reopened.
        val shows = { page.mViewModel.hisInfo.value?.data?.cover_img == cover() }
        // Choosing offered cover 2 must store the server's URL for index 2.
        waitUntil("the offered cover on my page") { cover() == server.coverUrl(2) && shows() }

        // Queues cover.png for the picker opened by upload_image.
        addPicture("cover.png")
        click(R.id.upload_image)
        // An uploaded photo is stored under /files/.
        waitUntil("the photo on my page") { "/files/" in cover() && shows() }
        back()
        // Backing out must return to the same page instance whose view model was checked.
        assertTrue(current === page)
    }
}
