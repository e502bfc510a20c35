/*
 * Holds the app's HTTP endpoint strings as compile-time constants: a host, a success code that
 * ResponseParser compares against, and relative paths. Most paths are API_PREFIX plus a group
 * segment (fupanapi, circleapi, report, person, login) plus an action name; two relative paths,
 * LOGIN and HOME_LIST, carry no prefix. A trailing "?" on some paths lets a caller append query
 * parameters directly, while the others need the caller to add that separator. Because every value
 * is const, it is inlined where it is used, so callers must be recompiled after any edit here.
 */
package com.cy.investment.app.api

/**
 * 通用网络 URL
 */
object NetUrl {

    /**
     * Private, but as a const it is folded into every public path at compile time, so editing it
     * moves all prefixed endpoints at once; a prefix of "/v2" would turn set_faction into
     * "/v2/fupanapi/set_faction".
     */
    private const val API_PREFIX = "/apps/api"

    const val BASE_URL = "https://app-api.example"

    /**
     * 成功code
     */
    const val SUCCESS_CODE = 2000

    /**
     * apk更新
     */
    const val DOWNLOAD_URL = "http://update.9158.com/miaolive/Miaolive.apk"
    /**
     * 上传图片
     */
    const val UPLOAD_URL = "http://t.xinhuo.com/index.php/Api/Pic/uploadPic"


    /**
     * 注册登录获取验证码
     */
    const val reg_login_code = API_PREFIX + "/login/reg_login_code?"

    /**
     * app登录
     */
    const val app_login = API_PREFIX + "/login/app_login?"
    /**
     * app登录
     */
    const val app_logins = API_PREFIX + "/login/app_logins?"
    /**
     * 获取首页文章列表
     *
     */
    const val art_list = API_PREFIX + "/fupanapi/art_list"

    /**
     * 获取评论列表
     */
    const val com_list = API_PREFIX + "/fupanapi/com_list?"

    /**
     * 用户登录
     */
    const val LOGIN = "user/login"

    /**
     * A format template rather than a fixed path: "%1\$d" is a positional integer placeholder (the
     * backslash only escapes Kotlin's string template), so String.format(HOME_LIST, 2) gives
     * "article/list/2/json"; like LOGIN it has neither API_PREFIX nor a leading slash.
     */
    const val HOME_LIST = "article/list/%1\$d/json"


    /**
     * 获取个人主页股友圈
     */
    const val ta_circle_list = API_PREFIX + "/fupanapi/ta_circle_list?"

    /**
     * 用户信息
     */
    const val userinfo = API_PREFIX + "/fupanapi/userinfo?"

    /**
     * A fupanapi path with no trailing "?", so any query string must bring its own separator.
     */
    const val taperson = API_PREFIX + "/fupanapi/taperson"

    /**
     * 设置 ---机构
     */
    const val set_faction = API_PREFIX + "/fupanapi/set_faction"

    /**
     *  设置 ---投资风格
     */

    const val set_invest_style = API_PREFIX + "/fupanapi/set_invest_style"

    /**
     * Shares its final segment with set_invest_style minus the "set_" part; the two are separate
     * server paths.
     */
    const val invest_style = API_PREFIX + "/fupanapi/invest_style"

    /**
     * 专业 --- 释义
     */
    const val mydes = API_PREFIX + "/fupanapi/mydes"

    /**
     * 我的关注 --- 释义
     */
    const val attention_users = API_PREFIX + "/fupanapi/tafollow"

    /**
     * The segment here is "myfllow", distinct from the "tafollow" used by attention_users; the
     * string is sent exactly as written.
     */
    const val my_attention_users = API_PREFIX + "/fupanapi/myfllow"

    /**
     * 我的粉丝 --- 释义
     */
    const val my_fans = API_PREFIX + "/fupanapi/fllowme"

    /**
     * Holds the same string as my_fans, so both resolve to "/apps/api/fupanapi/fllowme"; fllowme
     * further down is that same path with a trailing "?".
     */
    const val fans = API_PREFIX + "/fupanapi/fllowme"
    /**
     * 设置头像
     */
    const val set_cover_img = API_PREFIX + "/fupanapi/set_cover_img?"

    /**
     *建议
     */
    const val feedback = API_PREFIX + "/fupanapi/suggestion"

    /**
     * 退出圈子
     */
    const val circle_out = API_PREFIX + "/fupanapi/circle_out"


    /**
     * 设置昵称
     */
    const val set_nickname = API_PREFIX + "/fupanapi/set_nickname"


    /**
     * Differs from join_circle only by the "_list" suffix, so swapping the two sends the request
     * to the other endpoint without any compile error.
     */
    const val join_circle_list = API_PREFIX + "/fupanapi/join_circle_list"


    /**
     * 加入圈子
     *
     */
    const val join_circle = API_PREFIX + "/fupanapi/join_circle"


    /**
     * 搜索圈子
     *
     */
    const val search_circle = API_PREFIX + "/fupanapi/search_circle?"

    /**
     * The only camelCase name in this object; it points at the bare "/fupanapi/search" path,
     * whereas search_circle and search_member end in "?".
     */
    const val searchArticle = API_PREFIX + "/fupanapi/search"
    /**
     * 获取圈子列表
     *
     */
    const val find_circle = API_PREFIX + "/fupanapi/find_circle"
    /**
     * 圈子取消作者
     *
     */
    const val del_member = API_PREFIX + "/fupanapi/del_member?"


    /**
     * 搜索圈子成员
     *
     */
    const val search_member = API_PREFIX + "/fupanapi/search_member?"

    /**
     * 查看原文
     */
    const val set_read  = API_PREFIX+ "/fupanapi/set_read"

    /**
     * 关注操作
     */
    const val sub_foucs = API_PREFIX + "/fupanapi/sub_foucs"


    /**
     * 获取投资孅言子页面列表内容
     */
    const val sub_list = API_PREFIX + "/fupanapi/sub_list"


    /**
     * 获取投资孅言详情
     */
    const val sub_detail = API_PREFIX + "/fupanapi/sub_detail"

    /**
     * 发布评论
     */
    const val sub_com = API_PREFIX + "/fupanapi/sub_com"

    /**
     * 推荐孅言或取消推荐
     */
    const val sub_recom = API_PREFIX + "/fupanapi/sub_recom"

    /**
     * 开通
     */
    const val open_exa = API_PREFIX + "/fupanapi/open_exa?"

    /**
     * The bare report group path "/apps/api/report", which is the stem of search_report,
     * check_stock_report and report_detail below.
     */
    const val report = API_PREFIX + "/report"

    /**
     *股报分析报告列表搜索
     */
    const val search_report = API_PREFIX + "/report/search_report"


    /**
     *获取股报储备金堂课等
     */
    const val check_stock_report = API_PREFIX + "/report/check_stock"


    /**
     *完整股报分析报告数据
     */
    const val report_detail = API_PREFIX + "/report/report_detail"


    /**
     * A fupanapi path with no trailing "?"; a caller adding query parameters must supply the
     * separator itself.
     */
    const val get_reply = API_PREFIX + "/fupanapi/get_reply"


    /**
     * complaint, complaint_list and complaint_report all share the "/fupanapi/complaint" stem, yet
     * each is a distinct path.
     */
    const val complaint = API_PREFIX + "/fupanapi/complaint"

    const val complaint_list = API_PREFIX + "/fupanapi/complaint_list"


    /**
     * 提交差评
     */
    const val complaint_report = API_PREFIX + "/fupanapi/complaint_report"

    /**
     * Shares the "_follow" stem with del_follow below; both are fupanapi paths without a trailing
     * "?".
     */
    const val get_follow = API_PREFIX + "/fupanapi/get_follow"

    /**
     * 黑名单
     */
    const val blacklist = API_PREFIX + "/fupanapi/blacklist"


    /**
     * 删除
     */
    const val del_follow = API_PREFIX + "/fupanapi/del_follow"

    /**
     * 拉黑
     */
    const val set_blackname = API_PREFIX + "/fupanapi/set_blackname"

    /**
     * 解除黑名单
     */
    const val remove_blackname = API_PREFIX + "/fupanapi/remove_blackname"

    /**
     * 文章收藏
     */
    const val collect = API_PREFIX + "/fupanapi/collect?"

    /**
     * 获取文章收藏数据
     */
    const val collect_list = API_PREFIX + "/fupanapi/collect_list?"

    /**
     * 取消文章收藏
     */
    const val collect_cancle = API_PREFIX + "/fupanapi/collect_cancle?"


    /**
     * 评论点赞
     */
    const val com_zan = API_PREFIX + "/fupanapi/com_zan"

    /**
     * 点赞记录
     */
    const val zan_list = API_PREFIX + "/fupanapi/zan_list?"

    /**
     * 获取评论图片
     */
    const val comment_img = API_PREFIX + "/fupanapi/comment_img"

    /**
     * 获取我的图文或文章列表
     */
    const val letter_list = API_PREFIX + "/fupanapi/letter_list"

    /**
     * 清空图文或文章列表
     */
    const val del_letter = API_PREFIX + "/fupanapi/del_letter"

    /**
     * Its segment matches the constant name, unlike get_notice, whose path is "getnotice" with no
     * underscore.
     */
    const val get_notice_letter = API_PREFIX + "/fupanapi/get_notice_letter"

    /**
     * 解释删除
     */
    const val del_commnet = API_PREFIX + "/fupanapi/del_commnet"

    /**
     * 解释删除
     */
    const val del_recommnet = API_PREFIX + "/fupanapi/del_recommnet"

    /**
     * 获取最新系统消息
     */
    const val get_notice = API_PREFIX + "/fupanapi/getnotice"

    const val del_notice = API_PREFIX + "/fupanapi/del_notice"

    /**
     * 评论消息
     */
    const val letter_list_detail = API_PREFIX + "/fupanapi/letter_list_detail"

    /**
     * 全部文章
     */
    const val read_all = API_PREFIX + "/fupanapi/read_all"

    /**
     * 保存草稿
     */
    const val save_draft = API_PREFIX + "/fupanapi/save_draft?"

    /**
     * 获取草稿内容
     */
    const val get_draft = API_PREFIX + "/fupanapi/get_draft?"

    /**
     * 专属UP主榜
     */
    const val parse = API_PREFIX + "/fupanapi/parse"

    /**
     * The same path as feedback ("/fupanapi/suggestion") plus a trailing "?", so both constants
     * reach one endpoint.
     */
    const val suggestion = API_PREFIX + "/fupanapi/suggestion?"


    const val tipoff = API_PREFIX + "/fupanapi/tipoff"

    /**
     * 推栏目荐
     */
    const val recomzan = API_PREFIX + "/fupanapi/recomzan"

    /**
     * 清除推栏目荐
     */
    const val unrecomzan = API_PREFIX + "/fupanapi/unrecomzan"

    /**
     * 点赞
     */
    const val zan = API_PREFIX + "/fupanapi/zan"

    /**
     * 取消点赞
     */
    const val unzan = API_PREFIX + "/fupanapi/unzan"

    /**
     * 取消评论点赞
     */
    const val uncom_zan = API_PREFIX + "/fupanapi/uncom_zan"

    /**
     * 股票名称和股票代码搜索接口
     */
    const val check_stock = API_PREFIX + "/fupanapi/check_stock?"

    /**
     * 发布文章
     */
    const val circle = API_PREFIX + "/fupanapi/circle"

    /**
     * 上传封面图
     */
    const val upload_cover_img = API_PREFIX + "/fupanapi/upload_cover_img?"

    /**
     * One of several upload paths (upload_cover_img, upload_circle_cover_img, upload_user_img,
     * upload_circletx_img, upload_circle_img); this one has no underscore in its segment and ends
     * in "?".
     */
    const val uploadimg = API_PREFIX + "/fupanapi/uploadimg?"

    /**
     * 上传股友圈封面消息的
     */
    const val upload_circle_cover_img = API_PREFIX + "/fupanapi/upload_circle_cover_img"

    /**
     * 创建圈子
     */
    const val create_circle = API_PREFIX + "/fupanapi/circle"

    /**
     * 新人，转发，中的和处于审核，或过审核还未开始，新用户点击了屏蔽
     */
    const val new_user_set = API_PREFIX + "/circleapi/new_user_set?"


    /**
     * 获取过审核圈子的信息
     */
    const val circle_detail = API_PREFIX + "/fupanapi/circle_detail?"

    /**
     * Like upload_circle_cover_img, and unlike uploadimg and upload_cover_img, this path has no
     * trailing "?".
     */
    const val upload_user_img = API_PREFIX + "/fupanapi/upload_user_img"


    /**
     * A sibling of circle_edit_content; both end in "?" so query parameters can be appended
     * directly.
     */
    const val circle_edit_title = API_PREFIX + "/fupanapi/circle_edit_title?"

    /**
     * 修改圈介绍
     */
    const val circle_edit_content = API_PREFIX + "/fupanapi/circle_edit_content?"

    /**
     * 获取圈子信息
     */
    const val circle_list = API_PREFIX + "/fupanapi/circle_list"

    /**
     * 成员列表（列表内容要显示创建者信息）
     */
    const val member_list = API_PREFIX + "/fupanapi/member_list?"


    /**
     * A circleapi path without a trailing "?", unlike get_apply and check_apply_circle in the same
     * group.
     */
    const val dispose_apply = API_PREFIX + "/circleapi/dispose_apply"

    const val circle_cancel = API_PREFIX + "/fupanapi/circle_cancel?"


    /**
     * Lives under fupanapi, while the similarly named add_circle_msg lives under circleapi, so the
     * group segment decides which endpoint is hit.
     */
    const val add_msg = API_PREFIX + "/fupanapi/add_msg?"

    /**
     * 股友圈个人消息
     */
    const val letter = API_PREFIX + "/fupanapi/letter?"

    /**
     * 创始人删除某个股友圈消息
     */
    const val log_del = API_PREFIX + "/fupanapi/log_del?"

    /**
     * 查看用户信息
     */
    const val user_letter = API_PREFIX + "/fupanapi/user_letter?"

    /**
     * 置顶消息
     */
    const val log_top = API_PREFIX + "/fupanapi/log_top"

    /**
     * 成员列表

     */
    const val circle_owner = API_PREFIX + "/fupanapi/circle_owner?"

    /**
     * 主贴详情
     */
    const val circle_content_detail = API_PREFIX + "/circleapi/circle_content_detail?"

    /**
     * 创建股圈
     */
    const val apply_circle = API_PREFIX + "/circleapi/apply_circle?"

    /**
     * Differs from apply_circle only by the "check_" prefix; both are circleapi paths that end in
     * "?".
     */
    const val check_apply_circle = API_PREFIX + "/circleapi/check_apply_circle?"

    const val add_circle_msg = API_PREFIX + "/circleapi/add_circle_msg?"

    /**
     * add_comment and add_comment_detail differ only by "_detail", so mixing them up sends the
     * request to the other circleapi endpoint.
     */
    const val add_comment = API_PREFIX + "/circleapi/add_comment?"

    /**
     * Sits among circleapi paths but is itself under fupanapi.
     */
    const val del_relay = API_PREFIX + "/fupanapi/del_relay?"


    const val add_comment_detail = API_PREFIX + "/circleapi/add_comment_detail?"



    /**
     * The first of the six "/person" group paths: set_com, get_pushtoken, get_notice_set,
     * set_circle, set_letter and set_circlesub.
     */
    const val set_com = API_PREFIX + "/person/set_com"

    const val get_pushtoken = API_PREFIX + "/person/get_pushtoken"

    const val get_notice_set = API_PREFIX + "/person//get_notice_set"

    /**
     * 股票答案
     */
    const val stock_expect = API_PREFIX + "/report/stock_expect"

    /**
     * set_essence further down uses the same group and stem with "set_" instead of "get_"; both
     * end in "?".
     */
    const val get_essence = API_PREFIX + "/circleapi/get_essence?"

    /**
     * 股票揭密
     */
    const val stock_detail = API_PREFIX + "/report/stock_detail"


    /**
     * 股票揭密走势
     */
    const val stock_qt = API_PREFIX + "/report/stock_qt"

    /**
     * 股票行情
     */
    const val stock_detailall = API_PREFIX + "/report/stock_detailall"


    /**
     * A report-group search path with no trailing "?", next to search_report in the same group.
     */
    const val sphinx_search = API_PREFIX + "/report/sphinx_search"

    /**
     * 管理申请上的同意
     */
    const val get_apply = API_PREFIX + "/circleapi/get_apply?"

    /**
     * A sibling of del_circle_replay_msg; both are circleapi paths that end in "?".
     */
    const val del_circle_msg = API_PREFIX + "/circleapi/del_circle_msg?"

    /**
     * 股友圈删除评论
     */
    const val del_circle_replay_msg = API_PREFIX + "/circleapi/del_circle_replay_msg?"

    /**
     * 文章接口
     */
    const val set_circle = API_PREFIX + "/person/set_circle"

    /**
     * A person-group path between set_circle and set_circlesub, which share its "set_" stem.
     */
    const val set_letter = API_PREFIX + "/person/set_letter"

    /**
     * 设置孅言
     */
    const val set_circlesub = API_PREFIX + "/person/set_circlesub"


    /**
     * 申请管理员
     */
    const val set_admin = API_PREFIX + "/circleapi/set_admin?"
    /**
     * 管理员退群
     */
    const val set_admin_cancle = API_PREFIX + "/circleapi/set_admin_cancle?"

    /**
     * 取消置顶
     */
    const val set_top = API_PREFIX + "/circleapi/set_top?"
    /**
     * 取消加精
     */
    const val set_essence = API_PREFIX + "/circleapi/set_essence?"

    /**
     * Lives under circleapi, while fupanapi has its own blacklist, set_blackname and
     * remove_blackname paths; choosing the wrong constant switches group.
     */
    const val blacklist_remove = API_PREFIX + "/circleapi/blacklist_remove?"

    /**
     * 加黑名单
     */
    const val set_black_name = API_PREFIX + "/circleapi/set_black_name?"

    /**
     * 设置嘉宾
     */
    const val set_guest = API_PREFIX + "/circleapi/set_guest?"
    /**
     * 取消设置嘉宾
     */
    const val set_guest_cancle = API_PREFIX + "/circleapi/set_guest_cancle?"

    /**
     * 上传圈子消息图片
     */
    const val upload_circle_img = API_PREFIX + "/circleapi/upload_circle_img?"

    /**
     * 发表内容
     */
    const val circleapi = API_PREFIX + "/circleapi?"

    /**
     * 获取股圈信息
     */
    const val get_circle_owner = API_PREFIX + "/circleapi/get_circle_owner?"

    /**
     * The same final segment as open_exa, but under circleapi instead of fupanapi; the name suffix
     * marks the group.
     */
    const val open_exa_circleapi = API_PREFIX + "/circleapi/open_exa?"

    /**
     * The same pattern again: the fupanapi unzan has no "?", while this circleapi one does.
     */
    const val unzan_circleapi = API_PREFIX + "/circleapi/unzan?"

    /**
     * Has "circle" in its name yet sits under fupanapi; upload_circle_img is the upload path under
     * circleapi.
     */
    const val upload_circletx_img = API_PREFIX + "/fupanapi/upload_circletx_img?"

    /**
     * 股圈主子贴
     */
    const val sub_circle = API_PREFIX + "/circleapi/sub_circle?"

    /**
     * 股圈主子贴点赞
     */
    const val zan_circleapi = API_PREFIX + "/circleapi/zan?"

    /**
     * 投资公司
     */
    const val faction = API_PREFIX + "/fupanapi/faction"

    /**
     * The third constant for the fllowme path, differing from my_fans and fans only by its
     * trailing "?".
     */
    const val fllowme = API_PREFIX + "/fupanapi/fllowme?"

    const val my_sub = API_PREFIX + "/fupanapi/my_sub"

    /**
     * getreading
     */
    const val reading = API_PREFIX + "/circleapi/reading?"

    /**
     * 股圈首页列表
     */
    const val notice_list = API_PREFIX + "/circleapi/notice_list?"

    /**
     * comment_zan/comment_unzan and relay_zan/relay_unzan form circleapi pairs, separate from the
     * fupanapi com_zan/uncom_zan pair.
     */
    const val comment_unzan = API_PREFIX + "/circleapi/comment_unzan?"

    /**
     * 点赞接口
     */
    const val comment_zan = API_PREFIX + "/circleapi/comment_zan?"

    const val relay_unzan = API_PREFIX + "/circleapi/relay_unzan?"

    /**
     * 点赞接口
     */
    const val relay_zan = API_PREFIX + "/circleapi/relay_zan?"
    /**
     * 股圈消息列表
     */
    const val notice_detail = API_PREFIX + "/circleapi/notice_detail?"

    /**
     * 回复子贴
     */
    const val reply_circleapi = API_PREFIX + "/circleapi/reply?"


    /**
     * 我的发布
     */
    const val my_primary = API_PREFIX + "/fupanapi/mynote"

    /**
     * 我的转发
     */
    const val my_repost = API_PREFIX + "/fupanapi/relay_list"

    /**
     * 获取封面列表（头像）
     */
    const val get_cover_img = API_PREFIX + "/fupanapi/get_cover_img?"

    /**
     * 设置内容
     */
    const val set_userinfo = API_PREFIX + "/fupanapi/set_userinfo"


    /**
     * 更新APP
     */
    const val check_android_version = API_PREFIX + "/fupanapi/check_android_version"



}
