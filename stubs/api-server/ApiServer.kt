// Stand-in for the app's backend at NetUrl.BASE_URL (the /apps/api/... JSON service, its SMS-code
// gateway and its file storage). It runs in-process on 127.0.0.1 at a free port for the tests and the
// start command; the app reaches it because its RxHttp default domain is read from the system property
// `investment.baseUrl`. State lives in memory (Store.kt); research reports, stocks, static lists and
// the version info come from data.json beside this file. Routes: Community.kt, Circles.kt, Reports.kt.
package apiserver

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** A failed action: answered with [code] (not 2000) and [msg], which the app shows or treats as empty. */
class Fail(msg: String, val code: Int = 4000) : RuntimeException(msg)

/** An answer with an explicit msg; any other handler result is sent as `data` with msg "获取成功". */
class Answer(val data: Any?, val msg: String)

class Upload(val name: String, val type: String, val bytes: ByteArray)

/** One request: its query/form/multipart fields and uploaded parts. */
class Call(val params: Map<String, String>, val files: Map<String, Upload>) {
    /** The field's value, "" when absent or sent as the text "null" (RxHttp adds null values that way). */
    fun p(key: String) = params[key]?.trim()?.takeIf { it != "null" } ?: ""
    fun int(key: String, default: Int = 0) = p(key).toIntOrNull() ?: default
}

fun fail(msg: String, code: Int = 4000): Nothing = throw Fail(msg, code)
fun done(msg: String) = Answer(null, msg)

/**
 * One page of [items] as ApiPagerResponse: page_total is the total item count, page_num echoes the
 * request's page_num (or page). Without either parameter the whole list is one page.
 */
fun Call.page(items: List<Any>, extra: Map<String, Any> = emptyMap()): Map<String, Any> {
    val paged = params.containsKey("page_num") || params.containsKey("page")
    val num = if (params.containsKey("page_num")) int("page_num", 1) else int("page", 1)
    val size = if (paged) int("page_size", 30).coerceAtLeast(1) else items.size.coerceAtLeast(1)
    val from = ((num.coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
    return linkedMapOf("data" to items.subList(from, minOf(items.size, from + size)), "page_total" to items.size,
        "page_size" to size, "page_num" to num, "notice" to 0) + extra
}

class ApiServer(dataFile: File? = null) {
    val store = Store(Seed.load(dataFile))

    /** The version check answers this version_code; the app shows its update dialog when it exceeds 113. */
    @Volatile
    var latestVersionCode: Int = store.seed.version.get("version_code").asInt

    private lateinit var http: HttpServer
    private lateinit var pool: ExecutorService
    internal val routes = HashMap<String, Call.() -> Any?>()
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        communityRoutes()
        circleRoutes()
        reportRoutes()
    }

    fun start(): ApiServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        pool = Executors.newCachedThreadPool { r -> Thread(r, "api-server").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { ex ->
            try {
                serve(ex)
            } catch (e: Exception) {
                e.printStackTrace()
                runCatching { send(ex, 500, "text/plain", e.toString().toByteArray()) }
            } finally {
                ex.close()
            }
        }
        http.start()
        println("[api-server] listening on $baseUrl")
        return this
    }

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    /** The login code last issued for [phone] by login/reg_login_code (stands in for the SMS). */
    fun smsCode(phone: String): String? = synchronized(store) { store.smsCodes[phone] }

    /**
     * Signs in by phone without the SMS round trip, exactly as login/app_logins does after the code
     * check (creates the user at first sign-in; [nickname], when given, replaces the user's nickname).
     * Returns the login answer (see [loginResult]); its "id" is the userid the app sends.
     */
    fun signIn(phone: String, nickname: String? = null): Map<String, Any> = synchronized(store) {
        loginResult(store.userByPhone(phone).also { u -> nickname?.let { u.nickname = it } })
    }

    internal fun route(vararg paths: String, handler: Call.() -> Any?) = paths.forEach { routes[it] = handler }

    private fun serve(ex: HttpExchange) {
        val path = URLDecoder.decode(ex.requestURI.rawPath, "UTF-8").replace(Regex("/+"), "/").trimEnd('?', '/')
        when {
            path.startsWith("/apps/api/") -> api(ex, path.removePrefix("/apps/api/"))
            path.startsWith("/files/") -> synchronized(store) { store.files[path.removePrefix("/files/").substringBefore('/')] }
                ?.let { send(ex, 200, it.type, it.bytes) } ?: send(ex, 404, "text/plain", "not found".toByteArray())
            path.startsWith("/static/cover/") -> cover(ex, path.removePrefix("/static/cover/").substringBefore('.').toIntOrNull())
            path.startsWith("/share/") -> synchronized(store) { store.sharePage(path.removePrefix("/share/")) }
                ?.let { send(ex, 200, "text/html; charset=utf-8", it.toByteArray()) } ?: send(ex, 404, "text/plain", "not found".toByteArray())
            path.startsWith("/static/report/") -> synchronized(store) { store.reports[path.removePrefix("/static/report/").removeSuffix(".pdf")] }
                ?.let { send(ex, 200, "application/pdf", pdf(it.get("source_id").asString)) } ?: send(ex, 404, "text/plain", "not found".toByteArray())
            else -> send(ex, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun api(ex: HttpExchange, path: String) {
        val params = LinkedHashMap<String, String>()
        val files = HashMap<String, Upload>()
        parseForm(ex.requestURI.rawQuery, params)
        if (ex.requestMethod == "POST") {
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val body = ex.requestBody.readBytes()
            if (type.startsWith("multipart/")) parseMultipart(body, type.substringAfter("boundary=").trim('"'), params, files)
            else parseForm(String(body, Charsets.UTF_8), params)
        }
        val handler = routes[path]
        val envelope: Map<String, Any?> = try {
            if (handler == null) fail("接口不存在: $path", 404)
            val call = Call(params, files)
            // fupanapi/parse fetches a page, maybe one of this server's own: it runs outside the lock.
            val result = if (path == "fupanapi/parse") handler(call) else synchronized(store) { handler(call) }
            if (result is Answer) mapOf("code" to 2000, "msg" to result.msg, "data" to result.data)
            else mapOf("code" to 2000, "msg" to "获取成功", "data" to result)
        } catch (e: Fail) {
            mapOf("code" to e.code, "msg" to (e.message ?: ""))
        }
        println("[api-server] ${ex.requestMethod} $path $params -> ${envelope["code"]} ${envelope["msg"]}")
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).toByteArray())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun parseForm(text: String?, into: MutableMap<String, String>) {
        if (text.isNullOrEmpty()) return
        text.split('&').filter { it.isNotEmpty() }.forEach {
            val key = URLDecoder.decode(it.substringBefore('='), "UTF-8").trimStart('?')
            into[key] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    private fun parseMultipart(body: ByteArray, boundary: String, params: MutableMap<String, String>, files: MutableMap<String, Upload>) {
        val text = String(body, Charsets.ISO_8859_1) // one char per byte, so indexes are byte offsets
        text.split("--$boundary").forEach { part ->
            val headEnd = part.indexOf("\r\n\r\n")
            if (headEnd < 0) return@forEach
            val head = part.substring(0, headEnd)
            val content = part.substring(headEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fileName == null) params[name] = String(content, Charsets.UTF_8)
            else files[name] = Upload(String(fileName.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8).substringAfterLast('/').ifEmpty { "file" },
                Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream", content)
        }
    }

    /** Stores an uploaded part `file` and returns the URL that serves it back. */
    internal fun Call.saveUpload(): String {
        val up = files["file"] ?: fail("请选择要上传的文件")
        val id = store.nextId()
        store.files[id] = up
        return "$baseUrl/files/$id/${java.net.URLEncoder.encode(up.name, "UTF-8")}"
    }

    internal fun coverUrl(index: Int) = "$baseUrl/static/cover/$index.png"
    internal fun shareUrl(kind: String, id: String) = "$baseUrl/share/$kind/$id"

    /** The covers of data.json are plain colour fields, drawn as PNGs on request. */
    private fun cover(ex: HttpExchange, index: Int?) {
        val colour = index?.let { store.seed.covers.getOrNull(it) } ?: return send(ex, 404, "text/plain", "not found".toByteArray())
        val img = BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.decode(colour)
        g.fillRect(0, 0, 64, 36)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        send(ex, 200, "image/png", out.toByteArray())
    }

    /** A one-page PDF naming the report (the report's pdf_url). */
    private fun pdf(sourceId: String): ByteArray {
        val stream = "BT /F1 18 Tf 72 720 Td (Report $sourceId) Tj ET"
        val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val sb = StringBuilder("%PDF-1.4\n")
        val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = sb.length
        sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
        sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
