// Routes of the stand-in backend (ApiServer.kt) for sign-in, users, follows, blacklists, articles,
// forwards, comments, drafts, private letters, notifications and settings.
package apiserver

import java.net.HttpURLConnection
import java.net.URL

private val linkRe = Regex("<a\\s[^>]*href=[\"']([^\"']+)[\"'][^>]*>(.*?)</a>", RegexOption.IGNORE_CASE)
private val docRe = Regex("(?i)\\.(pdf|docx?|xlsx?|pptx?|txt|zip|rar)(\\?.*)?$")
private val imgRe = Regex("<img[^>]*src=[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE)

fun plain(html: String) = html.replace(Regex("<[^>]*>"), "").replace("&nbsp;", " ").trim()
fun firstImg(html: String) = imgRe.find(html)?.groupValues?.get(1) ?: ""

/** An article's attachments are the links in its HTML to documents: (names, urls) as comma lists. */
fun attachments(html: String): Pair<String, String> {
    val links = linkRe.findAll(html).map { it.groupValues[1] to plain(it.groupValues[2]) }
        .filter { docRe.containsMatchIn(it.first) }.toList()
    return links.joinToString(",") { (u, n) -> n.ifEmpty { u.substringAfterLast('/') }.replace(',', ' ') } to
        links.joinToString(",") { it.first }
}

/**
 * The answer of the three sign-in paths (login/app_logins, login/app_login) and of [ApiServer.signIn]:
 * `{id, userid (= id), nickname, img (avatar url, may be ""), cover_img, des, invest_style, faction,
 * phone, openid}`, all strings.
 */
fun loginResult(u: User): Map<String, Any> = linkedMapOf("id" to u.id, "userid" to u.id, "nickname" to u.nickname,
    "img" to u.img, "cover_img" to u.cover, "des" to u.des, "invest_style" to u.investStyle, "faction" to u.faction,
    "phone" to u.phone, "openid" to u.openid)

/** A user row for follow/fan/black/search lists (OtherUser, MyFans, SearchUserInfo) as seen by [me]. */
fun ApiServer.userRow(u: User, me: String?): Map<String, Any> {
    val fans = store.fansOf(u.id).size.toString()
    return linkedMapOf("id" to u.id, "userid" to u.id, "img" to u.img, "userimg" to u.img, "nickname" to u.nickname,
        "des" to u.des, "fans_num" to fans, "fs_num" to fans, "fans_status" to if (store.follows(me, u.id)) 1 else 0,
        "none_black" to if (store.blocked(me, u.id)) 0 else 1, "recom_status" to "0")
}

/** A post as one row of every article list (InvestmentResearch, MyFocus, MyPrimary, MyRepost fields). */
fun ApiServer.postRow(p: Post): MutableMap<String, Any> {
    val s = store
    val u = s.user(p.userid)
    val base = if (p.isForward) s.posts[p.artId]?.takeIf { !it.deleted } else p
    val (names, urls) = attachments(base?.html ?: "")
    val comments = s.commentsOf(p.id).size.toString()
    val baseZan = base?.likes?.size ?: 0
    val baseRelay = base?.let { s.relayCount(it.id) } ?: 0
    return linkedMapOf("id" to p.id, "userid" to p.userid, "userimg" to u.img, "nickname" to u.nickname,
        "invest_style" to u.investStyle, "faction" to u.faction, "adtime" to fmt(p.created),
        "name" to (base?.title ?: "原文已删除"), "title" to (base?.title ?: "原文已删除"),
        "content" to p.text, "img" to firstImg(base?.html ?: ""), "file_name" to names, "file_url" to urls,
        "stock_name" to (base?.stocks ?: ""), "zan" to p.likes.size.toString(), "count" to comments,
        "com_num" to comments, "num" to comments, "relay" to s.relayCount(p.id).toString(), "sub_top" to p.top,
        "top" to p.top, "art_id" to p.artId, "relay_status" to if (p.isForward) "1" else "0",
        "relay_content" to (if (p.isForward) base?.text ?: "" else ""), "relay_title" to (if (p.isForward) p.text else ""),
        "com_title" to "", "zan_num" to baseZan, "relay_num" to baseRelay, "art_zan" to baseZan,
        "art_relay" to baseRelay, "relay_zan" to baseZan,
        "date" to fmt(p.created, "yyyy-MM"), "day" to fmt(p.created, "dd"), "time" to fmt(p.created, "HH:mm"))
}

fun ApiServer.replyRow(r: Reply, me: String?): Map<String, Any> {
    val from = store.user(r.from)
    val to = store.users[r.to]
    return linkedMapOf("id" to r.id, "comment_id" to r.commentId, "from_userid" to r.from, "from_nickname" to from.nickname,
        "from_userimg" to from.img, "to_userid" to r.to, "to_nickname" to (to?.nickname ?: r.toNick),
        "to_userimg" to (to?.img ?: ""), "title" to r.content, "content" to r.content, "adtime" to fmt(r.created),
        "img" to r.img, "zan" to r.likes.size, "zan_status" to if (me in r.likes) 1 else 0)
}

/** A comment with its reply count and (at most [shown] of) its newest replies. */
fun ApiServer.commentRow(c: Comment, me: String?, shown: Int = Int.MAX_VALUE): Map<String, Any> {
    val u = store.user(c.userid)
    val replies = store.repliesOf(c.id)
    return linkedMapOf("id" to c.id, "userid" to c.userid, "username" to u.nickname, "userimg" to u.img,
        "content" to c.content, "adtime" to fmt(c.created), "com_img" to c.img, "com_zan" to c.likes.size,
        "com_zan_status" to if (me in c.likes) 1 else 0, "relay_num" to replies.size,
        "replylist" to replies.take(shown).map { replyRow(it, me) })
}

/** An article or forward with its comments, each showing at most [replies] replies inline. */
fun ApiServer.articleDetails(p: Post, me: String?, replies: Int): Map<String, Any> {
    val s = store
    val u = s.user(p.userid)
    val base = if (p.isForward) s.posts[p.artId]?.takeIf { !it.deleted } else p
    val (names, urls) = attachments(if (p.isForward) "" else p.html)
    val comments = s.commentsOf(p.id)
    val data = linkedMapOf("id" to p.id, "userid" to p.userid, "userimg" to u.img, "nickname" to u.nickname,
        "name" to (base?.title ?: "原文已删除"), "adtime" to fmt(p.created), "content" to p.text,
        "disk_analysis" to (if (p.isForward) "<p>${p.text}</p>" else p.html), "img" to firstImg(base?.html ?: ""),
        "file_name" to names, "file_url" to urls, "stock_name" to (if (p.isForward) "" else p.stocks),
        "zan" to p.likes.size, "relay" to s.relayCount(p.id), "collect_status" to if (me in p.collects) 1 else 0,
        "share_url" to shareUrl("article", p.id), "invest_style" to u.investStyle, "faction" to u.faction,
        "art_id" to p.artId, "replay_status" to if (p.isForward) "1" else "0")
    return linkedMapOf("status" to if (s.follows(me, p.userid)) 1 else 0, "zan_status" to if (me in p.likes) 1 else 0,
        "com_total" to comments.size, "commentlist" to comments.map { commentRow(it, me, replies) }, "data" to data)
}

/** A comment notice (kind "art") as a CommentMine row. */
private fun ApiServer.commentMine(n: Notice, me: String): Map<String, Any> {
    val s = store
    val from = s.user(n.from)
    val post = s.posts[n.post]
    val reply = if (n.type == 4) s.replies[n.ref] else null
    val comment = s.comments[reply?.commentId ?: n.ref]
    val likes = reply?.likes ?: comment?.likes ?: emptySet<String>()
    return linkedMapOf("id" to n.id, "comment_id" to n.ref, "from_userid" to n.from, "nickname" to from.nickname,
        "userimg" to from.img, "addtime" to fmt(n.created), "type" to n.type, "content" to n.content,
        "art_id" to n.post, "art_title" to (post?.let { if (it.isForward) s.posts[it.artId]?.title ?: "" else it.title } ?: ""),
        "relay_status" to if (post?.isForward == true) 1 else 0, "relay_num" to s.commentsOf(n.post).size,
        "relay_zan" to (post?.likes?.size ?: 0), "comment_num" to (comment?.let { s.repliesOf(it.id).size } ?: 0),
        "comment_zan" to likes.size, "zan" to likes.size, "zan_status" to if (me in likes) 1 else 0)
}

private fun noticeText(s: Store, n: Notice): String {
    val who = s.users[n.from]?.nickname ?: ""
    return when (n.kind) {
        "fans" -> "${who}关注了您"
        "art" -> if (n.type == 4) "${who}回复了您的评论" else "${who}评论了您的文章"
        else -> when (n.type) {
            0 -> "${who}评论了您的帖子"
            1 -> "${who}回复了您的评论"
            else -> "${s.circles[n.circleId]?.title ?: ""}：${n.content}"
        }
    }
}

/** The title of the page at [url], or of [page] when the page is already at hand. */
private fun fetchTitle(url: String, page: String? = null): String {
    if (!url.startsWith("http://") && !url.startsWith("https://")) fail("请输入正确的网址")
    val html = page ?: runCatching {
        (URL(url).openConnection() as HttpURLConnection).run {
            connectTimeout = 3000
            readTimeout = 3000
            inputStream.use { String(it.readNBytes(200_000), Charsets.UTF_8) }
        }
    }.getOrElse { fail("网页无法访问") }
    return Regex("(?is)<title[^>]*>(.*?)</title>").find(html)?.groupValues?.get(1)?.let(::plain)?.takeIf { it.isNotEmpty() }
        ?: fail("未获取到网页标题")
}

internal fun ApiServer.communityRoutes() {
    val s = store

    // ---- sign-in (GET or form POST; identity afterwards is only the userid the app keeps):
    //  login/reg_login_code  phone                   -> issues a 6-digit code, kept for ApiServer.smsCode(phone)
    //                                                   and printed to the log; msg "验证码已发送", data null
    //  login/app_logins      phone, code             -> signs in (creates the user at first sign-in);
    //                                                   a wrong or missing code: code 4000, msg "验证码错误"
    //  login/app_login       WechatData fields (openid, or userID; nickname, icon, unionid used)
    //                                                   -> signs in by openid, creating the user
    //  The data of both sign-ins is the user object of loginResult():
    //  {"id","userid" (= id),"nickname","img" (avatar url or ""),"cover_img","des","invest_style","faction","phone","openid"}
    route("login/reg_login_code") {
        val phone = p("phone").ifEmpty { p("mobile") }
        if (!phone.matches(Regex("1\\d{10}"))) fail("请输入正确的手机号")
        val code = (100000 + java.util.Random().nextInt(900000)).toString()
        s.smsCodes[phone] = code
        println("[api-server] SMS to $phone: 验证码 $code")
        done("验证码已发送")
    }
    route("login/app_logins") {
        val phone = p("phone").ifEmpty { p("mobile") }
        if (phone.isEmpty() || s.smsCodes[phone] == null || s.smsCodes[phone] != p("code")) fail("验证码错误")
        s.smsCodes.remove(phone)
        Answer(loginResult(s.userByPhone(phone)), "登录成功")
    }
    route("login/app_login") {
        val openid = p("openid").ifEmpty { p("userID") }.ifEmpty { fail("微信授权失败") }
        val u = s.users.values.firstOrNull { it.openid == openid } ?: s.newUser {
            this.openid = openid
            unionid = p("unionid")
            nickname = p("nickname").ifEmpty { "微信用户" }
            img = p("icon")
        }
        Answer(loginResult(u), "登录成功")
    }
    route("person/get_pushtoken") {
        s.user(p("userid")).pushToken = if (p("login") == "1") "" else p("token")
        done("操作成功")
    }

    // ---- profile and settings
    route("fupanapi/userinfo") {
        val u = s.user(p("userid"))
        linkedMapOf("id" to u.id, "img" to u.img, "nickname" to u.nickname, "des" to u.des, "invest_style" to u.investStyle,
            "faction" to u.faction, "cover_img" to u.cover)
    }
    route("fupanapi/invest_style") { s.seed.investStyles }
    route("fupanapi/faction") { s.seed.factions }
    route("fupanapi/set_invest_style") { s.user(p("userid")).investStyle = p("invest_style"); done("保存成功") }
    route("fupanapi/set_faction") { s.user(p("userid")).faction = p("faction"); done("保存成功") }
    route("fupanapi/set_nickname") {
        s.user(p("userid")).nickname = p("nickname").ifEmpty { fail("昵称不能为空") }
        done("保存成功")
    }
    route("fupanapi/mydes") { s.user(p("userid")).des = p("mydes"); done("保存成功") }
    route("fupanapi/upload_user_img") {
        val u = s.user(p("userid"))
        Answer(saveUpload().also { u.img = it }, "上传成功")
    }
    route("fupanapi/get_cover_img") { s.seed.covers.indices.map { coverUrl(it) } }
    route("fupanapi/set_cover_img") { s.user(p("userid")).cover = p("cover_img"); done("设置成功") }
    route("fupanapi/suggestion") {
        s.user(p("userid"))
        if (p("content").isEmpty()) fail("请填写反馈内容")
        s.records += mapOf("kind" to "suggestion", "userid" to p("userid"), "content" to p("content"))
        done("提交成功")
    }
    route("person/get_notice_set") { s.user(p("userid")).noticeSet }
    for ((path, key) in listOf("set_letter" to "letter_set", "set_circlesub" to "circle_sub", "set_com" to "com_set", "set_circle" to "circle_set"))
        route("person/$path") { s.user(p("userid")).noticeSet[key] = int(key); done("设置成功") }

    // ---- follows, user pages, blacklist
    route("fupanapi/get_follow") {
        val (me, target) = if (params.containsKey("follow_userid")) p("userid") to p("follow_userid") else p("myuserid") to p("userid")
        s.user(me); s.user(target)
        if (me == target) fail("不能关注自己")
        if (s.blocked(target, me)) fail("对方已将你拉黑，无法关注")
        if ((me to target) !in s.follows) {
            s.follows[me to target] = now
            s.notify(target, "fans", 0, me, me, "", "")
        }
        done("关注成功")
    }
    route("fupanapi/del_follow") {
        val (me, target) = if (params.containsKey("follow_userid")) p("userid") to p("follow_userid") else p("myuserid") to p("userid")
        s.follows.remove(me to target)
        done("已取消关注")
    }
    route("fupanapi/tafollow") { page(s.followedBy(s.user(p("userid")).id).reversed().map { userRow(s.user(it), p("myuserid")) }) }
    route("fupanapi/fllowme") { page(s.fansOf(s.user(p("userid")).id).reversed().map { userRow(s.user(it), p("myuserid")) }) }
    route("fupanapi/taperson") {
        val u = s.user(p("userid"))
        val me = p("myuserid")
        linkedMapOf("data" to linkedMapOf("id" to u.id, "nickname" to u.nickname, "img" to u.img, "cover_img" to u.cover,
            "openid" to u.openid, "des" to u.des, "recom_status" to "0", "invest_style" to u.investStyle, "faction" to u.faction),
            "black_status" to if (s.blocked(me, u.id)) 1 else 0, "status" to if (s.follows(me, u.id)) 1 else 0,
            "gz" to s.followedBy(u.id).size, "fs" to s.fansOf(u.id).size)
    }
    route("fupanapi/set_blackname") {
        val me = s.user(p("myuserid")).id
        if (me == s.user(p("userid")).id) fail("不能拉黑自己")
        s.blocks += me to p("userid")
        done("已拉黑")
    }
    route("fupanapi/remove_blackname") { s.blocks.remove(p("myuserid") to p("userid")); done("已取消拉黑") }
    route("fupanapi/blacklist") {
        val me = s.user(p("userid")).id
        page(s.blocks.filter { it.first == me }.reversed().map { userRow(s.user(it.second), me) })
    }

    // ---- article feeds and my content
    val live = { s.posts.values.filter { !it.deleted }.reversed() }
    route("fupanapi/sub_list") { page(live().filter { !it.isForward && it.type == 1 }.map { postRow(it) }) }
    route("fupanapi/my_sub") {
        val me = s.user(p("userid")).id
        page(live().filter { s.follows(me, it.userid) }.map { postRow(it) })
    }
    route("fupanapi/search") {
        val word = p("word")
        if (p("type") == "2") page(s.users.values.filter { it.nickname.contains(word, true) }.map { userRow(it, p("userid")) })
        else page(live().filter { !it.isForward && it.type == 1 && (it.title.contains(word, true) || it.text.contains(word, true)) }.map { postRow(it) })
    }
    route("fupanapi/mynote") {
        val uid = s.user(p("userid")).id
        page(live().filter { it.userid == uid && !it.isForward }.sortedByDescending { it.top }.map { postRow(it) })
    }
    route("fupanapi/relay_list") {
        val uid = s.user(p("userid")).id
        page(live().filter { it.userid == uid && it.isForward }.map { postRow(it) })
    }
    route("fupanapi/collect_list") { val me = p("userid"); page(live().filter { me in it.collects }.map { postRow(it) }) }
    route("fupanapi/zan_list") { val me = p("userid"); page(live().filter { me in it.likes }.map { postRow(it) }) }
    route("fupanapi/com_list") {
        val me = s.user(p("userid")).id
        page(s.comments.values.filter { it.userid == me && !it.deleted && s.posts[it.parent]?.deleted == false }.reversed().map { c ->
            postRow(s.post(c.parent)).apply { put("com_title", c.content); put("adtime", fmt(c.created)) }
        })
    }
    route("fupanapi/log_top") {
        val post = s.post(p("id"))
        if (post.userid != p("userid")) fail("只能置顶自己的文章")
        post.top = 1 - post.top
        Answer(true, if (post.top == 1) "置顶成功" else "已取消置顶")
    }
    route("fupanapi/log_del") {
        val post = s.post(p("id"))
        if (post.userid != p("userid")) fail("只能删除自己的文章")
        post.deleted = true
        Answer(true, "删除成功")
    }

    // ---- writing
    route("fupanapi/get_draft") {
        val d = s.drafts[s.user(p("userid")).id] ?: arrayOf("", "", "", "")
        linkedMapOf("id" to d[0], "title" to d[1], "content" to d[2], "stock_name" to d[3])
    }
    route("fupanapi/save_draft") {
        val me = s.user(p("userid")).id
        s.drafts[me] = arrayOf(s.drafts[me]?.get(0) ?: s.nextId(), p("title"), p("content"), p("stock_name"))
        done("保存成功")
    }
    route("fupanapi/add_msg") {
        val me = s.user(p("userid")).id
        if (p("title").isEmpty()) fail("请输入标题")
        if (p("content").isEmpty()) fail("请输入内容")
        val id = s.nextId()
        s.posts[id] = Post(id, me, p("title"), p("content"), p("this_text").ifEmpty { plain(p("content")) }, int("type", 1), p("stock_name"), "")
        s.drafts.remove(me)
        done("发布成功")
    }
    route("fupanapi/uploadimg", "fupanapi/comment_img", "fupanapi/upload_img", "fupanapi/upload_cover_img",
        "fupanapi/upload_circle_cover_img", "circleapi/upload_circle_img") { Answer(saveUpload(), "上传成功") }
    route("fupanapi/parse") {
        // The app sends every link as https://, which this server does not speak: its own pages are read from the store.
        val own = p("url").substringAfter("://").takeIf { it.startsWith(baseUrl.substringAfter("://") + "/share/") }
        fetchTitle(p("url"), own?.let { synchronized(s) { s.sharePage(it.substringAfter("/share/")) } ?: fail("网页无法访问") })
    }
    route("fupanapi/check_stock") {
        val q = p("stock_name")
        s.seed.stocks.filter { q.isNotEmpty() && (it.str("stock_name").contains(q) || it.str("stock_code").startsWith(q)) }
            .map { mapOf("stock_name" to it.str("stock_name"), "stock_code" to it.str("stock_code")) }
    }

    // ---- reading and reacting
    // the article screen shows up to 3 replies of a comment, the forward screen up to 6
    route("fupanapi/art_details") { articleDetails(s.post(p("id")), p("userid"), 3) }
    route("fupanapi/sub_detail") { articleDetails(s.post(p("id")), p("userid"), 6) }
    route("fupanapi/zan", "fupanapi/like") {
        val post = s.post(p("id").ifEmpty { p("art_id") })
        post.likes += s.user(p("userid")).id
        done("点赞成功")
    }
    route("fupanapi/unzan", "fupanapi/unlike") {
        s.post(p("id").ifEmpty { p("art_id") }).likes -= p("userid")
        done("已取消点赞")
    }
    route("fupanapi/collect") { s.post(p("art_id")).collects += s.user(p("userid")).id; done("收藏成功") }
    route("fupanapi/collect_cancle") { s.post(p("art_id")).collects -= p("userid"); done("取消收藏") }
    route("fupanapi/complaint_list") { mapOf("data" to s.seed.complaintReasons) }
    route("fupanapi/complaint") {
        s.user(p("userid")); s.post(p("art_id"))
        s.records += mapOf("kind" to "complaint", "userid" to p("userid"), "art_id" to p("art_id"), "content" to p("content"))
        done("投诉成功")
    }
    route("fupanapi/sub_com") {
        val me = s.user(p("userid")).id
        val post = s.post(p("id"))
        val forward = p("relay_type") == "1"
        if (!forward && p("comment").isEmpty() && p("img").isEmpty()) fail("请输入评论内容")
        val c = Comment(s.nextId(), post.id, me, p("comment"), p("img"))
        s.comments[c.id] = c
        if (forward) s.nextId().let { s.posts[it] = Post(it, me, "", "", p("comment"), 1, "", post.id) }
        s.notify(post.userid, "art", 1, me, c.id, post.id, c.content)
        Answer(commentRow(c, me), if (forward) "转发成功" else "评论成功")
    }
    route("fupanapi/get_reply") {
        val c = s.comments[p("id")]?.takeIf { !it.deleted } ?: fail("评论不存在或已删除")
        mapOf("data" to s.repliesOf(c.id).map { replyRow(it, p("userid")) })
    }
    route("fupanapi/sub_recom", "fupanapi/sub_reply") {
        val me = s.user(p("from_userid").ifEmpty { p("userid") }).id
        val ref = p("comment_id")
        val c = s.comments[s.replies[ref]?.commentId ?: ref]?.takeIf { !it.deleted } ?: fail("评论不存在或已删除")
        if (p("content").isEmpty() && p("img").isEmpty()) fail("请输入回复内容")
        val to = p("to_userid").takeIf { it in s.users } ?: c.userid
        val r = Reply(s.nextId(), c.id, me, to, p("to_nickname").ifEmpty { s.user(to).nickname }, p("content"), p("img"))
        s.replies[r.id] = r
        s.notify(to, "art", 4, me, r.id, c.parent, r.content)
        Answer(replyRow(r, me), "回复成功")
    }
    fun Call.comment(key: String) = s.comments[p(key)]?.takeIf { !it.deleted } ?: fail("评论不存在或已删除")
    fun Call.reply(key: String) = s.replies[p(key)]?.takeIf { !it.deleted } ?: fail("回复不存在或已删除")
    route("fupanapi/com_zan", "fupanapi/like_comment") { comment("id").likes += s.user(p("userid")).id; done("点赞成功") }
    route("fupanapi/uncom_zan", "fupanapi/unlike_comment") { comment("id").likes -= p("userid"); done("已取消点赞") }
    route("fupanapi/recomzan") { reply("comment_id").likes += s.user(p("userid")).id; done("点赞成功") }
    route("fupanapi/unrecomzan") { reply("comment_id").likes -= p("userid"); done("已取消点赞") }
    route("fupanapi/del_comment", "fupanapi/del_commnet") {
        val c = comment("id")
        if (p("userid") != c.userid && p("userid") != s.posts[c.parent]?.userid) fail("只能删除自己的评论")
        c.deleted = true
        done("删除成功")
    }
    route("fupanapi/del_recommnet") {
        val r = reply("id")
        if (p("userid") != r.from && p("userid") != s.posts[s.comments[r.commentId]?.parent]?.userid) fail("只能删除自己的回复")
        r.deleted = true
        done("删除成功")
    }

    // ---- private letters
    route("fupanapi/letter") {
        val me = s.user(p("from_userid")).id
        val to = s.user(p("to_userid")).id
        if (me == to) fail("不能给自己发私信")
        if (s.blocked(to, me)) fail("对方已将你拉黑，无法发送私信")
        if (p("content").isEmpty() && p("img").isEmpty()) fail("请输入内容")
        s.nextId().let { s.letters[it] = Letter(it, me, to, p("content"), p("img")) }
        done("发送成功")
    }
    fun thread(me: String, other: String) = s.letters.values.filter {
        me !in it.hiddenFor && ((it.from == me && it.to == other) || (it.from == other && it.to == me))
    }.reversed()
    fun message(l: Letter, me: String, num: Int): Map<String, Any> {
        val other = s.user(if (l.from == me) l.to else l.from)
        val from = s.user(l.from)
        val mine = s.user(me)
        return linkedMapOf("id" to l.id, "add_time" to fmt(l.created), "content" to l.content, "img" to l.img,
            "from_userid" to from.id, "from_nickname" to from.nickname, "from_userimg" to from.img,
            "to_userid" to l.to, "to_userimg" to mine.img, "sender_id" to l.from, "receiver_id" to l.to,
            "type" to if (l.to == me) "1" else "0", "num" to num.toString(), "other_userid" to other.id)
    }
    route("fupanapi/letter_list") {
        val me = s.user(p("userid")).id
        val others = s.letters.values.filter { me !in it.hiddenFor && (it.from == me || it.to == me) }.reversed()
            .map { if (it.from == me) it.to else it.from }.distinct()
        page(others.map { o ->
            val t = thread(me, o)
            message(t.first(), me, t.count { it.to == me && !it.read }).toMutableMap().apply {
                val u = s.user(o) // a conversation row names the other party as from_*
                put("from_userid", o); put("from_nickname", u.nickname); put("from_userimg", u.img)
            }
        })
    }
    route("fupanapi/letter_list_detail") {
        val me = s.user(p("to_userid")).id
        val t = thread(me, s.user(p("from_userid")).id)
        t.forEach { if (it.to == me) it.read = true }
        page(t.map { message(it, me, 0) })
    }
    route("fupanapi/set_read") {
        thread(p("to_userid"), p("from_userid")).forEach { if (it.to == p("to_userid")) it.read = true }
        done("操作成功")
    }
    route("fupanapi/del_letter") {
        val me = s.user(p("to_userid")).id
        thread(me, p("from_userid")).forEach { it.hiddenFor += me }
        done("删除成功")
    }
    route("fupanapi/tipoff") {
        s.user(p("userid")); s.user(p("tipuserid"))
        s.records += mapOf("kind" to "tipoff", "userid" to p("userid"), "tipuserid" to p("tipuserid"), "content" to p("content"))
        done("举报成功")
    }

    // ---- notifications
    fun pendingApplies(me: String) = s.applies.values.filter {
        it.status == "0" && s.circles[it.circleId]?.let { c -> !c.deleted && s.role(c, me) in 1..2 } == true
    }
    fun noticesOf(me: String, kind: String) = s.notices.values.filter { it.to == me && it.kind == kind }.reversed()
    route("fupanapi/get_notice_letter") {
        val me = s.user(p("userid")).id
        linkedMapOf("notice_num" to (s.notices.values.count { it.to == me && !it.read } + pendingApplies(me).size).toString(),
            "letter_num" to s.letters.values.count { it.to == me && !it.read && me !in it.hiddenFor }.toString())
    }
    route("fupanapi/getnotice") {
        val me = s.user(p("userid")).id
        val out = LinkedHashMap<String, Any>()
        for ((key, kind) in listOf("art" to "art", "fans" to "fans", "circle" to "circle")) {
            val list = noticesOf(me, kind)
            out[if (key == "fans") "fans" else "${key}_notice"] = list.firstOrNull()?.let { noticeText(s, it) } ?: ""
            out["${key}_num"] = list.count { !it.read }
            out["${key}_time"] = list.firstOrNull()?.let { fmt(it.created) } ?: ""
        }
        val applies = pendingApplies(me)
        out["apply"] = applies.lastOrNull()?.let { "${s.user(it.userid).nickname}申请加入${s.circles[it.circleId]?.title}" } ?: ""
        out["apply_num"] = applies.size
        out["apply_time"] = applies.lastOrNull()?.let { fmt(it.created) } ?: ""
        out
    }
    route("fupanapi/read_all") {
        val me = s.user(p("userid")).id
        s.notices.values.filter { it.to == me }.forEach { it.read = true }
        done("已全部标为已读")
    }
    route("fupanapi/art_list") {
        val me = s.user(p("userid")).id
        page(noticesOf(me, "art").map { commentMine(it, me) })
    }
    route("fupanapi/del_notice") {
        val n = s.notices[p("id")] ?: fail("消息不存在")
        if (n.to != p("userid")) fail("只能删除自己的消息")
        s.notices.remove(n.id)
        done("删除成功")
    }
    route("circleapi/notice_list") {
        val me = s.user(p("userid")).id
        page(noticesOf(me, "circle").map {
            linkedMapOf("id" to it.id, "type" to it.type.toString(), "from_userid" to it.from,
                "from_nickname" to (s.users[it.from]?.nickname ?: ""), "circle_id" to it.circleId,
                "circle_name" to (s.circles[it.circleId]?.title ?: ""), "content" to it.content,
                "read_status" to if (it.read) "1" else "0", "circle_content_id" to it.post, "addtime" to fmt(it.created))
        })
    }
}
