// Stand-in for RxHttp's persistent cookie jar (rxhttp.wrapper.cookie.CookieStore): cookies are kept
// per host in memory and in one file per host under the given folder.
package rxhttp.wrapper.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.File

class CookieStore(private val directory: File) : CookieJar {
    private val cookies = HashMap<String, MutableMap<String, Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val hostCookies = load(url)
        cookies.forEach { hostCookies[it.name] = it }
        runCatching {
            directory.mkdirs()
            File(directory, url.host).writeText(hostCookies.values.joinToString("\n"))
        }
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        return load(url).values.filter { it.expiresAt > now && it.matches(url) }
    }

    private fun load(url: HttpUrl) = cookies.getOrPut(url.host) {
        val file = File(directory, url.host)
        val saved = if (file.isFile) file.readLines().mapNotNull { Cookie.parse(url, it) } else emptyList()
        saved.associateBy { it.name }.toMutableMap()
    }
}
