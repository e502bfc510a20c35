/*
 * Checks how toResponse reads the code/msg/data envelope. It points the base URL property at a
 * local HTTP server that answers every request with the JSON held in body. Each test sets body
 * through answer, makes a real RxHttp request and inspects the Result. Code 2000 gives data. Other
 * codes give a ParseException carrying the code and msg. Code 4004 and an empty first page both
 * give 9999. With null data and String as the type, msg is the result. body is one shared field,
 * so requests must run one at a time.
 */
package com.cy.investment.app.api

import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.CheckStock
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.RxHttp
import java.net.InetSocketAddress

/** ResponseParser's envelope rules, over real HTTP to a server that answers [body]. */
@RunWith(RobolectricTestRunner::class)
class ResponseParserTest {

    companion object {
        /**
         * Port 0 lets the system pick a free port, which startServer reads back from
         * server.address.
         */
        private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        private var body = ""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Every path gets the same reply, so the request paths in the tests need no matching
            // route.
            server.createContext("/") { exchange ->
                val bytes = body.toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            server.start()
            System.setProperty("investment.baseUrl", "http://127.0.0.1:${server.address.port}")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            // Cleared so that later test classes do not keep this closed port.
            System.clearProperty("investment.baseUrl")
        }
    }

    /**
     * runBlocking waits for the request, and runCatching turns any thrown exception into a failed
     * Result instead of failing the test here.
     */
    private fun <T> answer(json: String, request: () -> Await<T>): Result<T> {
        body = json
        return runCatching { runBlocking { request().await() } }
    }

    /**
     * If the Result succeeded or failed with another exception type, the cast throws and the test
     * fails.
     */
    private fun Result<*>.errorCode() = (exceptionOrNull() as ParseException).errorCode

    @Test
    fun code2000GivesData() {
        val stock = answer("""{"code":2000,"msg":"ok","data":{"stock_name":"平安银行","stock_code":"000001"}}""") {
            RxHttp.get("/apps/api/report/check_stock").add("searchValue", "平安").toResponse<CheckStock>()
        }.getOrThrow()
        assertEquals(CheckStock("平安银行", "000001"), stock)
    }

    @Test
    fun otherCodeFailsWithCodeAndMsg() {
        val result = answer("""{"code":4001,"msg":"参数错误","data":null}""") { RxHttp.get("/a").toResponse<CheckStock>() }
        assertEquals("4001", result.errorCode())
        assertEquals("参数错误", result.exceptionOrNull()!!.message)
    }

    @Test
    fun noDataAndEmptyFirstPageFailWith9999() {
        assertEquals("9999", answer("""{"code":4004,"msg":"没有数据","data":null}""") {
            RxHttp.get("/a").toResponse<CheckStock>()
        }.errorCode())
        // Builds an empty page reply for page_num num. Page 1 must fail with 9999, while page 2
        // must succeed with an empty list.
        val page = { num: Int -> """{"code":2000,"msg":"ok","data":{"data":[],"page_total":0,"page_size":30,"page_num":$num,"notice":0}}""" }
        assertEquals("9999", answer(page(1)) { RxHttp.get("/a").toResponse<ApiPagerResponse<CheckStock>>() }.errorCode())
        // a later empty page is just the end of the list
        assertTrue(answer(page(2)) { RxHttp.get("/a").toResponse<ApiPagerResponse<CheckStock>>() }.getOrThrow().data.isEmpty())
    }

    @Test
    fun nullDataOfStringGivesMsg() {
        // With null data, the envelope's msg becomes the String result.
        assertEquals("关注成功", answer("""{"code":2000,"msg":"关注成功","data":null}""") {
            RxHttp.postForm("/a").add("userid", "1").toResponse<String>()
        }.getOrThrow())
    }
}
