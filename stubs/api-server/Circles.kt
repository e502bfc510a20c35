// Routes of the stand-in backend (ApiServer.kt) for circles: creation and settings, members and
// roles, join requests, subscriptions, posts with likes, comments, replies, pin and essence.
package apiserver

/** A circle as a row of the circle lists (Circle) as seen by [me]. */
fun ApiServer.circleRow(c: Circle, me: String?): Map<String, Any> {
    val owner = store.user(c.owner)
    val m = c.members[me]
    val posts = store.cposts.values.filter { it.circleId == c.id && !it.deleted }
    return linkedMapOf("id" to c.id, "circle_id" to c.id, "userid" to c.owner, "title" to c.title, "content" to c.content,
        "img" to c.img, "adtime" to fmt(c.created), "nickname" to owner.nickname, "userimg" to owner.img,
        "is_join_circle" to if (m != null) 1 else 0,
        "update_num" to (m?.let { posts.count { p -> p.userid != me && p.created > it.lastSeen } } ?: 0),
        "total" to c.members.size, "circle_content_num" to posts.size)
}

/** Comments and their replies of a circle post, flattened (Comment): type "0" comment, "1" reply. */
fun ApiServer.flatComments(p: CPost, me: String?): List<Map<String, Any>> {
    val s = store
    val c = s.circles[p.circleId] ?: return emptyList()
    val rows = ArrayList<Map<String, Any>>()
    s.ccommentsOf(p.id).forEach { cm ->
        val author = s.user(cm.userid)
        rows += linkedMapOf("id" to cm.id, "from_userid" to cm.userid, "to_userid" to p.userid,
            "from_nickname" to author.nickname, "to_nickname" to s.user(p.userid).nickname, "type" to "0",
            "comment_id" to cm.id, "idx" to rows.size.toString(), "from_user_is_owner" to s.role(c, cm.userid).toString(),
            "to_user_owner" to s.role(c, p.userid).toString(), "content" to cm.content, "is_owner" to if (cm.userid == me) "1" else "0")
        s.crepliesOf(cm.id).forEach { r ->
            rows += linkedMapOf("id" to r.id, "from_userid" to r.from, "to_userid" to r.to,
                "from_nickname" to s.user(r.from).nickname, "to_nickname" to (s.users[r.to]?.nickname ?: r.toNick), "type" to "1",
                "comment_id" to cm.id, "idx" to rows.size.toString(), "from_user_is_owner" to s.role(c, r.from).toString(),
                "to_user_owner" to s.role(c, r.to).toString(), "content" to r.content, "is_owner" to if (r.from == me) "1" else "0")
        }
    }
    return rows
}

/** A circle post as a row of the circle feeds (CircleDetailContent). */
fun ApiServer.cpostRow(p: CPost, me: String?): Map<String, Any> {
    val s = store
    val u = s.user(p.userid)
    val flat = flatComments(p, me)
    return linkedMapOf("id" to p.id, "circle_id" to p.circleId, "userid" to p.userid, "nickname" to u.nickname,
        "userimg" to u.img, "content" to p.content, "img" to p.img, "adtime" to fmt(p.created), "essence" to p.essence,
        "top" to p.top, "zan" to p.likes.size, "is_zan" to if (me in p.likes) 1 else 0,
        "is_owner" to s.role(s.circle(p.circleId), p.userid), "more" to if (p.content.length > 100) 1 else 0,
        "comment_num" to flat.size, "comment" to flat.take(6), "set_font_size" to 0, "is_prompt" to false)
}

fun ApiServer.creplyRow(r: Reply, me: String?): Map<String, Any> {
    val from = store.user(r.from)
    val to = store.users[r.to]
    return linkedMapOf("id" to r.id, "comment_id" to r.commentId, "content" to r.content, "from_userid" to r.from,
        "to_userid" to r.to, "from_nickname" to from.nickname, "to_nickname" to (to?.nickname ?: r.toNick), "img" to r.img,
        "adtime" to fmt(r.created), "addtime" to fmt(r.created), "from_userimg" to from.img, "to_userimg" to (to?.img ?: ""),
        "zan" to r.likes.size, "zan_status" to if (me in r.likes) 1 else 0,
        "from_user_is_owner_reply" to if (r.from == me) 1 else 0, "to_user_is_owner_reply" to if (r.to == me) 1 else 0,
        "is_owner" to if (r.from == me) 1 else 0)
}

/** A comment on a circle post with its replies (CommentList); to_userid names the comment's author. */
fun ApiServer.ccommentRow(cm: Comment, me: String?): Map<String, Any> {
    val s = store
    val c = s.circles[s.cposts[cm.parent]?.circleId]
    val u = s.user(cm.userid)
    val replies = s.crepliesOf(cm.id)
    val role = c?.let { s.role(it, cm.userid) } ?: 0
    return linkedMapOf("id" to cm.id, "userid" to cm.userid, "to_userid" to cm.userid, "from_nickname" to u.nickname,
        "userimg" to u.img, "content" to cm.content, "adtime" to fmt(cm.created), "img" to cm.img, "zan" to cm.likes.size,
        "is_comment_zan" to if (me in cm.likes) 1 else 0, "comment_num" to replies.size,
        "replylist" to replies.map { creplyRow(it, me) }, "isOwner" to if (cm.userid == me) 1 else 0, "is_owner" to role,
        "from_user_is_owner_comment" to role, "is_prompt" to false, "font_size" to "")
}

internal fun ApiServer.circleRoutes() {
    val s = store
    fun Call.circleArg() = s.circle(p("circle_id").ifEmpty { p("circleid") })
    fun Call.manager(c: Circle, key: String = "userid") = s.user(p(key)).id.also {
        if (s.role(c, it) !in 1..2) fail("只有圈主和管理员可以操作")
    }
    /** Members may speak unless muted, or unless only the owner and admins may (circler_talk 1). */
    fun speaker(c: Circle, me: String) {
        val m = c.members[me] ?: fail("请先加入圈子")
        if (m.muted) fail("您已被禁言")
        if (c.circlerTalk == 1 && m.role !in 1..2) fail("仅圈主和管理员可以发言")
    }
    fun join(c: Circle, userid: String) {
        if (userid !in c.members) c.members[userid] = Member(s.nextId(), userid, 0)
    }

    // ---- lists, detail, joining
    val live = { s.circles.values.filter { !it.deleted }.reversed() }
    route("fupanapi/join_circle_list") {
        val me = s.user(p("userid")).id
        page(live().filter { me in it.members }.sortedByDescending { it.members[me]!!.joined }.map { circleRow(it, me) })
    }
    route("fupanapi/find_circle") { val me = p("userid"); page(live().filter { me !in it.members }.map { circleRow(it, me) }) }
    route("fupanapi/search_circle") {
        val q = p("s_text")
        page(live().filter { it.title.contains(q, true) || it.content.contains(q, true) }.map { circleRow(it, p("userid")) })
    }
    route("fupanapi/ta_circle_list") {
        val uid = s.user(p("userid")).id
        page(live().filter { it.owner == uid }.map { circleRow(it, p("myuserid")) })
    }
    route("fupanapi/circle_detail") {
        val c = circleArg()
        val me = p("myuserid")
        val m = c.members[me]
        val owner = s.user(c.owner)
        linkedMapOf("owner_status" to (m?.role ?: 0), "isJoinCircle" to if (m != null) 1 else 0, "RemainDays" to -1,
            "data" to linkedMapOf("id" to c.id, "circle_id" to c.id, "userid" to c.owner, "title" to c.title,
                "content" to c.content, "des" to c.content, "rule" to "", "total" to c.members.size,
                "nickname" to owner.nickname, "userimg" to owner.img, "img" to c.img, "circle_imgbg" to c.img,
                "long_time" to ((now - c.created) / 86_400_000L).toInt(),
                "circle_content_num" to s.cposts.values.count { it.circleId == c.id && !it.deleted },
                "mynickname" to (s.users[me]?.nickname ?: ""), "open_status" to c.openStatus, "verify" to c.verify,
                "circler_talk" to c.circlerTalk, "new_join" to c.newJoin, "black_status" to if (m?.muted == true) 1 else 0,
                "sub_status" to (m?.subscribed ?: 0).toString()))
    }
    route("circleapi/reading") {
        val c = circleArg()
        mapOf("data" to s.cposts.values.filter { it.circleId == c.id && !it.deleted }.reversed().take(3).map {
            val u = s.user(it.userid)
            linkedMapOf("id" to it.id, "adtime" to fmt(it.created), "userid" to it.userid, "content" to it.content,
                "nickname" to u.nickname, "userimg" to u.img)
        })
    }
    route("fupanapi/join_circle") {
        val me = s.user(p("userid")).id
        val c = circleArg()
        if (me in c.members) fail("你已经是圈子成员")
        if (c.newJoin == 1) fail("该圈子暂不允许新成员加入")
        if (c.openStatus == 1) fail("加入该圈子需要圈主审核")
        join(c, me)
        done("加入成功")
    }
    route("circleapi/apply_circle") {
        val me = s.user(p("myuserid")).id
        val c = circleArg()
        if (me in c.members) fail("你已经是圈子成员")
        if (c.newJoin == 1) fail("该圈子暂不允许新成员加入")
        if (s.applies.values.any { it.circleId == c.id && it.userid == me && it.status == "0" }) fail("已提交过申请，请等待审核")
        s.nextId().let { s.applies[it] = Apply(it, c.id, me, p("blur_text")) }
        done("已提交申请")
    }
    route("circleapi/get_apply") {
        val me = s.user(p("userid")).id
        page(s.applies.values.filter { a -> s.circles[a.circleId]?.let { !it.deleted && s.role(it, me) in 1..2 } == true }.reversed().map {
            val u = s.user(it.userid)
            val c = s.circles[it.circleId]!!
            linkedMapOf("id" to it.id, "addtime" to fmt(it.created), "apply_nickname" to u.nickname, "apply_userid" to u.id,
                "circle_id" to c.id, "circle_name" to c.title, "circle_userid" to c.owner, "msg" to it.msg,
                "status" to it.status, "uesrimg" to u.img)
        })
    }
    route("circleapi/dispose_apply") {
        val a = s.applies[p("id")] ?: fail("申请不存在")
        val c = s.circle(a.circleId)
        val me = manager(c)
        if (a.status != "0") fail("该申请已处理")
        val ok = p("type") == "1"
        a.status = if (ok) "1" else "2"
        if (ok) join(c, a.userid)
        s.notify(a.userid, "circle", 2, me, a.id, "", if (ok) "已通过你的加入申请" else "拒绝了你的加入申请" +
            p("content").let { if (it.isEmpty()) "" else "：$it" }, c.id)
        done(if (ok) "已同意" else "已拒绝")
    }
    route("circleapi/sub_circle") {
        val m = circleArg().members[p("userid")] ?: fail("请先加入圈子")
        m.subscribed = 1 - m.subscribed
        Answer(m.subscribed, if (m.subscribed == 1) "订阅成功" else "取消成功")
    }
    route("fupanapi/circle_out") {
        val c = circleArg()
        val m = c.members[p("userid")] ?: fail("你不是圈子成员")
        if (m.role == 1) fail("圈主不能退出圈子，可以解散圈子")
        c.members.remove(m.userid)
        Answer(true, "退出圈子成功")
    }

    // ---- creating and managing
    route("fupanapi/circle") {
        val me = s.user(p("userid")).id
        if (p("title").isEmpty()) fail("缺少圈子标题")
        if (p("content").isEmpty()) fail("缺少圈子介绍")
        val c = Circle(s.nextId(), me, p("title"), p("content"), p("img"))
        c.members[me] = Member(s.nextId(), me, 1)
        s.circles[c.id] = c
        done("创建成功")
    }
    route("fupanapi/circle_edit_title") { circleArg().title = p("title").ifEmpty { fail("标题不能为空") }; done("修改成功") }
    route("fupanapi/circle_edit_content") { circleArg().content = p("content").ifEmpty { fail("介绍不能为空") }; done("修改成功") }
    route("fupanapi/upload_circletx_img") {
        val c = circleArg()
        manager(c)
        Answer(saveUpload().also { c.img = it }, "上传成功")
    }
    route("fupanapi/circle_owner") { val c = circleArg(); manager(c); c.circlerTalk = int("circler_talk"); done("设置成功") }
    route("circleapi/open_exa") {
        val c = circleArg()
        manager(c)
        c.openStatus = 1
        c.verify = p("verify")
        done("已开启审核")
    }
    route("fupanapi/open_exa") { val c = circleArg(); manager(c); c.openStatus = int("open_status"); done("已关闭审核") }
    route("circleapi/new_user_set") { val c = circleArg(); manager(c); c.newJoin = int("new_join"); done("设置成功") }
    route("fupanapi/circle_cancel") { s.circle(p("id")).deleted = true; done("圈子解散成功") }
    fun Call.members(c: Circle, filter: (Member) -> Boolean) = page(c.members.values.filter {
        it.role != 1 && it.muted == (p("black_list") == "1") && filter(it)
    }.reversed().map {
        val u = s.user(it.userid)
        linkedMapOf("id" to it.id, "userid" to u.id, "img" to u.img, "nickname" to u.nickname, "des" to u.des,
            "add_date" to fmt(it.joined, "yyyy-MM-dd"), "admin_guest_status" to when (it.role) { 2 -> 1; 3 -> 2; else -> 0 })
    })
    route("fupanapi/member_list") { members(circleArg()) { true } }
    route("fupanapi/search_member") { members(circleArg()) { s.user(it.userid).nickname.contains(p("nickname"), true) } }
    fun Call.target(c: Circle) = c.members[p("admin_guest_userid")]?.takeIf { it.role != 1 } ?: fail("该用户不是圈子成员")
    for ((path, role) in listOf("set_admin" to 2, "set_admin_cancle" to 0, "set_guest" to 3, "set_guest_cancle" to 0)) route("circleapi/$path") {
        val c = circleArg()
        if (s.role(c, p("userid")) != 1 && (role == 2 || path == "set_admin_cancle")) fail("只有圈主可以设置管理员")
        manager(c)
        val t = target(c)
        if (role != 0) t.role = role else if (t.role == (if (path == "set_admin_cancle") 2 else 3)) t.role = 0
        done("操作成功")
    }
    route("circleapi/set_black_name") { val c = circleArg(); manager(c); target(c).muted = true; done("已禁言") }
    route("circleapi/blacklist_remove") { val c = circleArg(); manager(c); target(c).muted = false; done("已解除禁言") }
    route("fupanapi/del_member") {
        val c = circleArg()
        val m = c.members.values.firstOrNull { it.id == p("id") || it.userid == p("userid") } ?: fail("该用户不是圈子成员")
        if (m.role == 1) fail("不能移除圈主")
        c.members.remove(m.userid)
        done("已移出圈子")
    }

    // ---- posts
    fun Call.feed(keep: (Circle, CPost) -> Boolean): Map<String, Any> {
        val c = circleArg()
        val me = p("userid")
        return page(s.cposts.values.filter { it.circleId == c.id && !it.deleted && keep(c, it) }.reversed()
            .sortedByDescending { it.top == "1" }.map { cpostRow(it, me) })
    }
    route("circleapi") { circleArg().members[p("userid")]?.lastSeen = now; feed { _, _ -> true } }
    route("circleapi/get_circle_owner") { feed { c, p -> s.role(c, p.userid) in listOf(1, 3) } }
    route("circleapi/get_essence") { feed { _, p -> p.essence == "1" } }
    route("circleapi/add_circle_msg") {
        val c = circleArg()
        val me = s.user(p("userid")).id
        speaker(c, me)
        if (p("content").isEmpty() && p("img").isEmpty()) fail("请输入内容")
        s.nextId().let { s.cposts[it] = CPost(it, c.id, me, p("content"), p("img")) }
        done("发布成功")
    }
    route("circleapi/zan") { s.cpost(p("id")).likes += s.user(p("userid")).id; done("点赞成功") }
    route("circleapi/unzan") { s.cpost(p("id")).likes -= p("userid"); done("已取消点赞") }
    route("circleapi/set_top") {
        val post = s.cpost(p("id"))
        manager(s.circle(post.circleId))
        post.top = if (p("top") == "1") "1" else "0"
        done(if (post.top == "1") "置顶成功" else "已取消置顶")
    }
    route("circleapi/set_essence") {
        val post = s.cpost(p("id"))
        manager(s.circle(post.circleId))
        post.essence = if (p("essence") == "1") "1" else "0"
        done(if (post.essence == "1") "已设为精华" else "已取消精华")
    }
    route("circleapi/del_circle_msg") {
        val post = s.cpost(p("id"))
        if (post.userid != p("userid")) manager(s.circle(post.circleId))
        post.deleted = true
        done("删除成功")
    }
    route("circleapi/circle_content_detail") {
        val post = s.cpost(p("id"))
        val c = s.circle(post.circleId)
        val me = p("userid")
        val u = s.user(post.userid)
        val flat = flatComments(post, me)
        linkedMapOf("owner_status" to s.role(c, me), "commentlist" to s.ccommentsOf(post.id).map { ccommentRow(it, me) },
            "data" to linkedMapOf("id" to post.id, "mynickname" to (s.users[me]?.nickname ?: ""),
                "myuserimg" to (s.users[me]?.img ?: ""), "myuserid" to me, "circle_id" to c.id, "img" to post.img,
                "adtime" to fmt(post.created), "essence" to post.essence, "top" to post.top, "userid" to post.userid,
                "zan" to post.likes.size, "is_content_zan" to if (me in post.likes) 1 else 0, "is_owner" to s.role(c, post.userid),
                "myOwner" to s.role(c, me), "nickname" to u.nickname, "userimg" to u.img, "comment_num" to flat.size,
                "content" to post.content, "commentlist" to flat))
    }

    // ---- comments and replies on posts
    fun Call.addComment(): Comment {
        val post = s.cpost(p("id"))
        val me = s.user(p("userid")).id
        speaker(s.circle(post.circleId), me)
        if (p("content").isEmpty() && p("img").isEmpty()) fail("请输入评论内容")
        val cm = Comment(s.nextId(), post.id, me, p("content"), p("img"))
        s.ccomments[cm.id] = cm
        s.notify(post.userid, "circle", 0, me, cm.id, post.id, cm.content, post.circleId)
        return cm
    }
    route("circleapi/add_comment") {
        val cm = addComment()
        Answer(flatComments(s.cposts[cm.parent]!!, cm.userid).first { it["id"] == cm.id }, "评论成功")
    }
    route("circleapi/add_comment_detail") { val cm = addComment(); Answer(ccommentRow(cm, cm.userid), "评论成功") }
    route("circleapi/reply") {
        val me = s.user(p("from_userid")).id
        val ref = p("comment_id")
        val cm = s.ccomments[s.creplies[ref]?.commentId ?: ref]?.takeIf { !it.deleted } ?: fail("评论不存在或已删除")
        val post = s.cpost(cm.parent)
        speaker(s.circle(post.circleId), me)
        if (p("content").isEmpty() && p("img").isEmpty()) fail("请输入回复内容")
        val to = p("to_userid").takeIf { it in s.users } ?: cm.userid
        val r = Reply(s.nextId(), cm.id, me, to, p("to_nickname").ifEmpty { s.user(to).nickname }, p("content"), p("img"))
        s.creplies[r.id] = r
        s.notify(to, "circle", 1, me, r.id, post.id, r.content, post.circleId)
        Answer(creplyRow(r, me), "回复成功")
    }
    fun Call.ccomment() = s.ccomments[p("id")]?.takeIf { !it.deleted } ?: fail("评论不存在或已删除")
    fun Call.creply() = s.creplies[p("id")]?.takeIf { !it.deleted } ?: fail("回复不存在或已删除")
    route("circleapi/comment_zan") { ccomment().likes += s.user(p("userid")).id; done("点赞成功") }
    route("circleapi/comment_unzan") { ccomment().likes -= p("userid"); done("已取消点赞") }
    route("circleapi/relay_zan") { creply().likes += s.user(p("userid")).id; done("点赞成功") }
    route("circleapi/relay_unzan") { creply().likes -= p("userid"); done("已取消点赞") }
    route("circleapi/del_circle_replay_msg") {
        val id = p("id")
        val cm = s.ccomments[id]?.takeIf { !it.deleted }
        val r = s.creplies[id]?.takeIf { !it.deleted }
        val author = cm?.userid ?: r?.from ?: fail("评论不存在或已删除")
        val post = s.cpost(cm?.parent ?: s.ccomments[r!!.commentId]!!.parent)
        if (author != p("userid")) manager(s.circle(post.circleId))
        cm?.deleted = true
        r?.deleted = true
        done("删除成功")
    }
}
