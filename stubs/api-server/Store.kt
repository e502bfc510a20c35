// In-memory state of the stand-in backend (see ApiServer.kt) and the seed data read from data.json.
package apiserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** data.json: version info, static lists, stocks, organisations, authors and research reports. */
class Seed(root: JsonObject) {
    val version: JsonObject = root.getAsJsonObject("version")
    val investStyles = root.strings("invest_styles")
    val factions = root.strings("factions")
    val complaintReasons = root.strings("complaint_reasons")
    val covers = root.strings("covers")
    val stocks = root.objects("stocks")
    val orgs = root.objects("orgs")
    val authors = root.objects("authors")
    val reports = root.objects("reports")

    companion object {
        private fun JsonObject.strings(key: String) = getAsJsonArray(key).map { it.asString }
        private fun JsonObject.objects(key: String) = getAsJsonArray(key).map { it.asJsonObject }

        /** Reads [file], else stubs/api-server/data.json under the working directory or above the class files. */
        fun load(file: File?): Seed {
            val rel = "stubs/api-server/data.json"
            val classes = runCatching { File(ApiServer::class.java.protectionDomain.codeSource.location.toURI()) }.getOrNull()
                ?: runCatching { File(ApiServer::class.java.getResource("ApiServer.class")!!.toURI()) }.getOrNull()
            val found = file ?: File(rel).takeIf { it.isFile } ?: generateSequence(classes?.absoluteFile) { it.parentFile }
                .map { File(it, rel) }.firstOrNull { it.isFile } ?: error("data file $rel not found")
            return Seed(JsonParser.parseString(found.readText()).asJsonObject)
        }
    }
}

fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

val now: Long get() = System.currentTimeMillis()
fun fmt(t: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern).format(Date(t))

class User(val id: String) {
    var phone = ""
    var openid = ""
    var unionid = ""
    var nickname = ""
    var img = ""
    var cover = ""
    var des = ""
    var investStyle = ""
    var faction = ""
    var pushToken = ""
    val noticeSet = linkedMapOf("apply_set" to 1, "circle_set" to 1, "circle_sub" to 1, "com_set" to 1, "letter_set" to 1)
}

/** An article (artId "") or a forward of the post artId (text = the forwarder's words). */
class Post(val id: String, val userid: String, val title: String, val html: String, val text: String,
           val type: Int, val stocks: String, val artId: String) {
    val created = now
    var top = 0
    var deleted = false
    val likes = LinkedHashSet<String>()
    val collects = LinkedHashSet<String>()
    val isForward get() = artId.isNotEmpty()
}

/** A comment on a post (article or circle post): replies point at it by [parent]. */
class Comment(val id: String, val parent: String, val userid: String, val content: String, val img: String) {
    val created = now
    var deleted = false
    val likes = LinkedHashSet<String>()
}

class Reply(val id: String, val commentId: String, val from: String, val to: String, val toNick: String,
            val content: String, val img: String) {
    val created = now
    var deleted = false
    val likes = LinkedHashSet<String>()
}

class Letter(val id: String, val from: String, val to: String, val content: String, val img: String) {
    val created = now
    var read = false
    val hiddenFor = HashSet<String>()
}

/**
 * A notification for [to]. kind "art": [type] 1 comment on my article, 4 reply to my comment (ref =
 * comment/reply id, post = article id); "fans": a new follower; "circle": [type] 0 comment on my
 * circle post, 1 reply to my circle comment, 2 answer to my join request (post = circle post id).
 */
class Notice(val id: String, val to: String, val kind: String, val type: Int, val from: String,
             val ref: String, val post: String, val content: String, val circleId: String = "") {
    val created = now
    var read = false
}

class Circle(val id: String, val owner: String, var title: String, var content: String, var img: String) {
    val created = now
    var verify = ""
    var openStatus = 0
    var circlerTalk = 0
    var newJoin = 0
    var deleted = false
    val members = LinkedHashMap<String, Member>()
}

/** role: 1 owner, 2 admin, 3 guest, 0 member. */
class Member(val id: String, val userid: String, var role: Int) {
    val joined = now
    var muted = false
    var subscribed = 1
    var lastSeen = now
}

class Apply(val id: String, val circleId: String, val userid: String, val msg: String) {
    val created = now
    var status = "0"
}

class CPost(val id: String, val circleId: String, val userid: String, val content: String, val img: String) {
    val created = now
    var top = "0"
    var essence = "0"
    var deleted = false
    val likes = LinkedHashSet<String>()
}

class Store(val seed: Seed) {
    private var seq = 1000
    fun nextId() = (++seq).toString()

    val users = LinkedHashMap<String, User>()
    val smsCodes = HashMap<String, String>()
    val follows = LinkedHashMap<Pair<String, String>, Long>() // (follower, followed) -> since
    val blocks = LinkedHashSet<Pair<String, String>>()        // (blocker, blocked)
    val posts = LinkedHashMap<String, Post>()
    val comments = LinkedHashMap<String, Comment>()           // on articles
    val replies = LinkedHashMap<String, Reply>()
    val drafts = HashMap<String, Array<String>>()             // userid -> id, title, content, stock_name
    val letters = LinkedHashMap<String, Letter>()
    val notices = LinkedHashMap<String, Notice>()
    val circles = LinkedHashMap<String, Circle>()
    val applies = LinkedHashMap<String, Apply>()
    val cposts = LinkedHashMap<String, CPost>()
    val ccomments = LinkedHashMap<String, Comment>()          // on circle posts
    val creplies = LinkedHashMap<String, Reply>()
    val files = HashMap<String, Upload>()
    /** complaints, tip-offs, report complaints and feedback, kept as sent */
    val records = ArrayList<Map<String, String>>()
    val reports = seed.reports.associateBy { it.str("source_id") }

    fun user(id: String) = users[id] ?: fail("用户不存在")
    fun post(id: String) = posts[id]?.takeIf { !it.deleted } ?: fail("文章不存在或已删除")
    fun circle(id: String) = circles[id]?.takeIf { !it.deleted } ?: fail("圈子不存在或已解散")
    fun cpost(id: String) = cposts[id]?.takeIf { !it.deleted } ?: fail("帖子不存在或已删除")

    fun newUser(init: User.() -> Unit) = User(nextId()).apply(init).also { users[it.id] = it }
    fun userByPhone(phone: String) = users.values.firstOrNull { it.phone == phone }
        ?: newUser { this.phone = phone; nickname = "用户" + phone.takeLast(4) }

    fun follows(a: String?, b: String) = a != null && (a to b) in follows
    fun blocked(a: String?, b: String) = a != null && (a to b) in blocks
    fun fansOf(id: String) = follows.keys.filter { it.second == id }.map { it.first }
    fun followedBy(id: String) = follows.keys.filter { it.first == id }.map { it.second }

    fun relayCount(id: String) = posts.values.count { it.artId == id && !it.deleted }
    fun commentsOf(postId: String) = comments.values.filter { it.parent == postId && !it.deleted }.reversed()
    fun repliesOf(commentId: String) = replies.values.filter { it.commentId == commentId && !it.deleted }.reversed()
    fun ccommentsOf(postId: String) = ccomments.values.filter { it.parent == postId && !it.deleted }.reversed()
    fun crepliesOf(commentId: String) = creplies.values.filter { it.commentId == commentId && !it.deleted }

    fun notify(to: String, kind: String, type: Int, from: String, ref: String, post: String, content: String, circleId: String = "") {
        if (to != from) nextId().let { notices[it] = Notice(it, to, kind, type, from, ref, post, content, circleId) }
    }

    fun role(c: Circle, userid: String?) = c.members[userid]?.role ?: 0

    /** The page behind a share_url: the article or report as plain HTML. */
    fun sharePage(path: String): String? {
        val (kind, id) = path.split('/').let { (it.getOrNull(0) ?: "") to (it.getOrNull(1) ?: "") }
        val (title, body) = when (kind) {
            "article" -> posts[id]?.takeIf { !it.deleted }?.let { p ->
                val base = if (p.isForward) posts[p.artId] ?: p else p
                base.title to (if (p.isForward) "<p>${p.text}</p>" else "") + base.html
            }
            "report" -> reports[id]?.let { it.str("title") to it.str("report_text") }
            else -> null
        } ?: return null
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>"
    }
}
