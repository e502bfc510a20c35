// Stand-in for RxHttp's Await (rxhttp.wrapper.coroutines.Await): a request that runs when awaited.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import java.io.IOException

interface Await<T> {
    suspend fun await(): T
}

/** Sends the request through OkHttp and parses the answer on OkHttp's thread; cancelling cancels the call. */
internal class CallAwait<T>(private val request: RxHttp, private val parser: Parser<T>) : Await<T> {
    override suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = request.newCall()
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWith(Result.failure(e))

            override fun onResponse(call: Call, response: Response) = cont.resumeWith(runCatching {
                response.use {
                    if (!it.isSuccessful) throw ParseException(it.code.toString(), "HTTP ${it.code} ${it.message}", it)
                    parser.onParse(it)
                }
            })
        })
    }
}
