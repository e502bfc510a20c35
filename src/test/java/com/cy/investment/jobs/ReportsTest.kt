/*
 * Robolectric UI tests of the reports tab in HomeActivity, the stock and report search, a report's
 * detail page and a stock's page, driven through the AppTest helpers against the test server. Each
 * test starts with openReports() and uses `search()` to reach the other screens. `rows()` counts
 * the items of the visible list's adapter. Loading is asynchronous, so each screen change is
 * followed by a `waitUntil` on both the current activity and the texts that only appear once data
 * has arrived.
 */
package com.cy.investment.jobs

import android.Manifest
import android.content.ClipboardManager
import android.graphics.Rect
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cy.investment.AppTest
import com.cy.investment.R
import com.cy.investment.app.callback.StockJsInterface
import com.cy.investment.ui.activity.HomeActivity
import com.cy.investment.ui.activity.ReportDetailActivity
import com.cy.investment.ui.activity.ReportDetailSearchActivity
import com.cy.investment.ui.activity.ReportSearchActivity
import com.cy.investment.ui.activity.StockDetailsActivity
import com.cy.investment.ui.activity.TBSAffixViewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Home3's report tabs, the stock/report search, a report, a stock. */
class ReportsTest : AppTest() {
    /**
     * `search()` picks the one shown EditText whose hint equals this text exactly, so changing the
     * layout's hint breaks every search step.
     */
    private val hint = "搜索股票/研报"

    /** The rows of the list on screen. */
    private fun rows() = windows().flatMap(::all).filterIsInstance<RecyclerView>()
        .single { it.parent is SmartRefreshLayout && it.getGlobalVisibleRect(Rect()) }.adapter!!.itemCount

    private fun search(text: String) {
        // `single` throws when no shown EditText, or more than one, carries the hint.
        // `onEditorAction(IME_ACTION_SEARCH)` acts like the keyboard's search key, with no soft
        // keyboard needed.
        windows().flatMap(::all).filterIsInstance<EditText>().single { it.isShown && it.hint == hint }.apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        idle()
    }

    private fun openReports() {
        // Every test starts from a freshly launched HomeActivity and picks the reports tab by its
        // visible label.
        launch(HomeActivity::class.java)
        tap("研报")
    }

    @Test
    fun j43TabsAndFilters() {
        openReports()
        val medal = "1【青禾食品】青禾食品：渠道改革见效，全年业绩有望提速图片"
        val pages = listOf("热门研报" to listOf(medal, "2【华信银行】华信银行：息差企稳，资产质量保持平稳"),
            "周榜" to listOf("1食品饮料行业周报：需求温和复苏，关注龙头图片"), "月榜" to listOf("1【蓝海电池】蓝海电池：海外订单落地，产能利用率回升"),
            "看涨预期" to listOf("1【青禾食品】青禾食品：渠道改革见效，全年业绩有望提速图片", "42.16", "52.00"),
            "最新" to listOf("食品饮料行业周报：需求温和复苏，关注龙头图片"), "全部" to listOf("【青禾食品】青禾食品：渠道改革见效，全年业绩有望提速图片"),
            "行业" to listOf("电池行业深度：储能需求打开第二增长曲线"), "宏观" to listOf("宏观月报：社融回暖，政策继续发力图片"),
            "策略" to listOf("五月投资策略：震荡中寻找确定性图片"))
        // `counts[i]` is the row count expected for `pages[i]`. The listed texts only have to be
        // present, so the first tab names two titles but expects 3 rows.
        val counts = listOf(3, 3, 2, 3, 8, 4, 2, 1, 1)
        for ((i, page) in pages.withIndex()) {
            tap(page.first)
            // Both conditions are polled together, because the new tab's list loads after the tap.
            // The message names the tab that timed out.
            waitUntil("${page.first}: ${page.second}") { texts().containsAll(page.second) && rows() == counts[i] }
            // Only on the first tab, the title must carry at least one ImageSpan somewhere in its
            // range.
            if (i == 0) assertTrue((view(medal).text as Spanned).getSpans(0, medal.length, ImageSpan::class.java).isNotEmpty())
        }
        tap("五月投资策略：震荡中寻找确定性图片")
        // The detail page shows the title without the suffix that ends the list text, so the check
        // uses the shorter string.
        waitUntil("the report") { current is ReportDetailActivity && "五月投资策略：震荡中寻找确定性" in texts() }
    }

    @Test
    fun j44SearchAStockOrReports() {
        openReports()
        search(" ")
        // A blank query must not leave HomeActivity.
        assertTrue(current is HomeActivity)
        // A name and a numeric code both open the stock page. `back()` returns to the tab, so the
        // next `search()` finds its box shown again.
        for (q in listOf("青禾食品", "600902")) {
            search(q)
            waitUntil("the stock $q") { current is StockDetailsActivity && q in texts() }
            back()
        }
        search("行业")
        waitUntil("the search results") { current is ReportSearchActivity && rows() == 2 }
        val title = view("食品饮料行业周报：需求温和复苏，关注龙头").text as Spanned
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        // The query is highlighted by exactly one ForegroundColorSpan. The title's first four
        // characters precede the two-character query, so the span runs from 4 to an exclusive end
        // of 6.
        assertEquals(4 to 6, title.getSpanStart(span) to title.getSpanEnd(span))
    }

    @Test
    fun j45ReadAReport() {
        // The returned user id is kept to match the complaint record at the end.
        val me = signIn()
        // Granted on the Robolectric shadow, so the app's permission check passes without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openReports()
        tap("1【青禾食品】青禾食品：渠道改革见效，全年业绩有望提速图片")
        waitUntil("the report") { current is ReportDetailActivity && "林晓" in texts() }
        assertTrue(texts().containsAll(listOf("评级:买入", "变动:上调", "2024-05-08", "共18页", "青禾食品", "北辰证券", "周明远")))
        val web = current.findViewById<WebView>(R.id.report_text)
        // The body goes into the WebView through loadDataWithBaseURL. The shadow keeps the data of
        // the last such call, so this checks the HTML that was handed over, not a rendering.
        assertTrue("渠道库存" in shadowOf(web).lastLoadDataWithBaseURL.data)

        tap("阅读原文")
        // The check uses `startsWith` because the file name is followed by more text in the same
        // view.
        waitUntil("the pdf") { current is TBSAffixViewActivity && texts().any { it.startsWith("R24050101.pdf") } }
        back()
        for ((chip, count) in listOf("青禾食品" to 1, "北辰证券" to 3, "周明远" to 3)) {
            tap(chip)
            // Each chip opens ReportDetailSearchActivity with that chip's reports. The expected
            // counts are 1, 3 and 3.
            waitUntil("reports of $chip") { current is ReportDetailSearchActivity && chip in texts() && rows() == count }
            back()
        }
        (shadowOf(web).getJavascriptInterface("stocklistener") as StockJsInterface).openStock("600901")
        // The JavaScript bridge registered as "stocklistener" is called directly, as page script
        // would call it, and must open the stock page.
        waitUntil("the stock") { current is StockDetailsActivity && "青禾食品" in texts() }
        back()

        tap("分享")
        tap("复制链接")
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        // Pairing the toast with the clipboard text puts both values in a single failure message.
        // The copied link is the server's base URL plus /share/report/ and the report id.
        assertEquals("复制成功" to "${server.baseUrl}/share/report/R24050101", lastToast() to clip)
        tap("分享")
        tap("举报")
        // More than one text must be present, so the reason list has loaded below the prompt.
        waitUntil("the reasons") { texts().size > 1 && "请选择一项" in texts() }
        // The reason comes from the server's seed data, so the test follows whatever data.json
        // lists first.
        val reason = server.store.seed.complaintReasons.first()
        tap(reason)
        waitUntil("the complaint") { lastToast() == "投诉成功" }
        assertTrue(server.store.records.any { it["kind"] == "complaint_report" && it["userid"] == me && it["content"] == reason })
    }

    @Test
    fun j46AStock() {
        openReports()
        search("青禾食品")
        waitUntil("a rising quote") { current is StockDetailsActivity && "42.16" in texts() }
        // A rising change is drawn in colorBottomNavSelect; a falling price uses stock_fall, as
        // checked below.
        assertEquals(app.getColor(R.color.colorBottomNavSelect), view("0.86 2.08%").currentTextColor)
        back()
        search("华信银行")
        waitUntil("the quote") { current is StockDetailsActivity && texts().containsAll(listOf("7.35", "-0.04 -0.54%", "1份", "0份")) }
        assertEquals(app.getColor(R.color.stock_fall), view("7.35").currentTextColor)
        // The stock page first lists 1 report row; tapping the full-list entry raises it to 3.
        waitUntil("个股研报") { rows() == 1 }
        tap("全部研报")
        waitUntil("全部研报") { rows() == 3 }
        tap("华信银行：息差企稳，资产质量保持平稳")
        waitUntil("the report") { current is ReportDetailActivity && "评级:中性" in texts() }
    }
}
