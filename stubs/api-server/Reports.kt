// Routes of the stand-in backend (ApiServer.kt) for research reports, stocks and the version check,
// all answered from data.json and searched or filtered per request.
package apiserver

import com.google.gson.JsonObject

internal fun ApiServer.reportRoutes() {
    val s = store
    val seed = s.seed
    fun stock(code: String) = seed.stocks.firstOrNull { code.isNotEmpty() && it.str("stock_code") == code }
    fun industry(code: String) = seed.stocks.firstOrNull { it.str("industry_code") == code }?.str("industry") ?: ""
    fun org(r: JsonObject) = seed.orgs.firstOrNull { it.str("org_code") == r.str("org_code") }
    fun authors(r: JsonObject) = r.getAsJsonArray("authors").mapNotNull { a -> seed.authors.firstOrNull { it.str("author_code") == a.asString } }
    fun types(r: JsonObject) = r.getAsJsonArray("types").map { it.asInt }
    val all = s.reports.values.sortedByDescending { it.str("report_time") }

    /** A report as a list row (Report). */
    fun row(r: JsonObject): Map<String, Any> {
        val st = stock(r.str("stock_code"))
        return linkedMapOf("id" to r.str("source_id"), "source_id" to r.str("source_id"), "title" to r.str("title"),
            "report_type" to if (r.get("stock_type").asInt == 2) "个股研报" else "行业研报",
            "pdf_pagenum" to r.get("pdf_pagenum").asInt, "org_name" to (org(r)?.str("org_name") ?: ""),
            "report_time" to r.str("report_time"), "rate" to r.str("rate"), "is_stock" to if (st != null) 1 else 0,
            "stock_name" to (st?.str("stock_name") ?: ""), "stock_code" to r.str("stock_code"),
            "is_prize" to if (authors(r).any { it.str("is_prize") == "1" }) 1 else 0,
            "today_price" to (st?.str("stock_price") ?: ""), "target_price" to r.str("target_price"))
    }

    /** A report with its text (ReportDetailData). */
    fun detail(r: JsonObject): Map<String, Any> {
        val id = r.str("source_id")
        return linkedMapOf("id" to id, "source_id" to id, "title" to r.str("title"), "report_text" to r.str("report_text"),
            "pdf_url" to "$baseUrl/static/report/$id.pdf", "pdf_name" to r.str("title") + ".pdf",
            "pdf_pagenum" to r.get("pdf_pagenum").asInt.toString(), "rate" to r.str("rate"), "change_rate" to r.str("change_rate"),
            "origina_rate" to r.str("origina_rate"), "report_time" to r.str("report_time"),
            "org_name" to (org(r)?.str("org_name") ?: ""), "org_code" to r.str("org_code"), "stock_type" to r.get("stock_type").asInt,
            "industry" to industry(r.str("industry_code")), "industry_code" to r.str("industry_code"),
            "stock_name" to (stock(r.str("stock_code"))?.str("stock_name") ?: ""), "stock_code" to r.str("stock_code"))
    }

    /** A stock's reports as a page (StockDetail) with their counts: all, rated 买入, rating raised. */
    fun Call.stockPage(code: String, alsoIndustry: Boolean): Map<String, Any> {
        val st = stock(code) ?: fail("没有数据")
        val own = all.filter { it.str("stock_code") == code }
        val list = if (alsoIndustry) all.filter { it in own || it.str("industry_code") == st.str("industry_code") } else own
        return page(list.map(::row), mapOf("report_num" to linkedMapOf("report_total" to own.size,
            "report_buy" to own.count { it.str("rate") == "买入" }, "report_rate" to own.count { it.str("change_rate") == "上调" })))
    }

    route("report") { val t = int("type"); page(all.filter { t == 0 || t in types(it) }.map(::row)) }
    route("report/stock_expect") { page(all.filter { it.str("target_price").isNotEmpty() }.map(::row)) }
    route("report/check_stock") {
        val q = p("searchValue")
        val st = seed.stocks.firstOrNull { q.isNotEmpty() && (it.str("stock_code") == q || it.str("stock_name") == q) } ?: fail("没有数据")
        mapOf("stock_code" to st.str("stock_code"), "stock_name" to st.str("stock_name"))
    }
    route("report/sphinx_search") { page(all.filter { it.str("title").contains(p("word"), true) }.map(::detail)) }
    route("report/search_report") {
        val match: (JsonObject) -> Boolean = when {
            params.containsKey("stock_code") -> { r -> r.str("stock_code") == p("stock_code") }
            params.containsKey("org_code") -> { r -> r.str("org_code") == p("org_code") }
            params.containsKey("author_code") -> { r -> authors(r).any { it.str("author_code") == p("author_code") } }
            params.containsKey("author_name") -> { r -> authors(r).any { it.str("author_name").contains(p("author_name")) } }
            params.containsKey("industry_code") -> { r -> r.str("industry_code") == p("industry_code") }
            else -> { r -> p("code").let { c -> c.isNotEmpty() && (r.str("stock_code") == c || r.str("org_code") == c || r.str("industry_code") == c) } }
        }
        page(all.filter(match).map(::detail))
    }
    route("report/report_detail") {
        val r = s.reports[p("source_id")] ?: fail("没有数据")
        linkedMapOf("share_url" to shareUrl("report", r.str("source_id")), "data" to detail(r), "author" to authors(r).map {
            linkedMapOf("author_name" to it.str("author_name"), "author_code" to it.str("author_code"),
                "org_code" to it.str("org_code"), "is_prize" to it.str("is_prize"),
                "org_name" to (seed.orgs.firstOrNull { o -> o.str("org_code") == it.str("org_code") }?.str("org_name") ?: ""))
        })
    }
    route("fupanapi/complaint_report") {
        s.user(p("userid"))
        s.reports[p("source_id")] ?: fail("研报不存在")
        s.records += mapOf("kind" to "complaint_report", "userid" to p("userid"), "source_id" to p("source_id"), "content" to p("content"))
        done("投诉成功")
    }
    route("report/stock_qt") {
        val st = stock(p("stock_code")) ?: fail("没有数据")
        listOf("stock_code", "stock_name", "stock_price", "stock_lh", "stock_lhp", "stock_time").associateWith { st.str(it) }
    }
    route("report/stock_detail") { stockPage(p("stock_code"), false) }
    route("report/stock_detailall") { stockPage(p("stock_code"), true) }
    route("fupanapi/check_android_version") {
        val v = seed.version
        linkedMapOf("id" to v.str("id"), "device" to v.str("device"), "version_code" to latestVersionCode,
            "version_name" to v.str("version_name"), "download_url" to baseUrl + v.str("download_path"),
            "update_log" to v.str("update_log"), "update_install" to v.get("update_install").asInt, "update_time" to v.str("update_time"))
    }
}
