// Stand-in for RxHttp's Kotlin extensions (rxhttp.toParser, toFlow, toDownload, async):
// each turns a built request into an Await or Flow that runs it through OkHttp.
package rxhttp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Response
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser
import java.io.File

fun <T> RxHttp.toParser(parser: Parser<T>): Await<T> = CallAwait(this, parser)

inline fun <reified T> RxHttp.toFlow(): Flow<T> = flow { emit(toParser(object : SimpleParser<T>() {}).await()) }

/** Writes the response body to [destPath] and gives back that path. */
fun RxHttp.toDownload(destPath: String): Await<String> = toParser(object : Parser<String> {
    override fun onParse(response: Response): String {
        val file = File(destPath).apply { parentFile?.mkdirs() }
        file.outputStream().use { response.body!!.byteStream().copyTo(it) }
        return destPath
    }
})

/** Starts the request at once in [scope]; await the Deferred for the result. */
fun <T> Await<T>.async(scope: CoroutineScope): Deferred<T> = scope.async { await() }
