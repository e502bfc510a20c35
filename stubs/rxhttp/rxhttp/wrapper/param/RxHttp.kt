// Stand-in for the request builder RxHttp generates (rxhttp.wrapper.param.RxHttp): GET with query
// parameters, POST as a form, or as multipart once a file part is added. Paths without a scheme
// are resolved against RxHttpPlugins' default domain.
package rxhttp.wrapper.param

import android.content.Context
import android.net.Uri
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import rxhttp.RxHttpPlugins
import java.net.URLConnection

class RxHttp private constructor(private val method: String, path: String) {
    private val url =
        if (path.startsWith("http://") || path.startsWith("https://")) path
        else RxHttpPlugins.defaultDomain.trimEnd('/') + "/" + path.trimStart('/')
    private val params = ArrayList<Pair<String, String>>()
    private val parts = ArrayList<MultipartBody.Part>()

    /** A null value is sent as an empty one; a null key adds nothing. */
    fun add(key: String?, value: Any?): RxHttp = apply { if (key != null) params += key to (value?.toString() ?: "") }

    /** A file part read from [uri] while the request is written; a null uri adds nothing. */
    fun addPart(context: Context, key: String, uri: Uri?): RxHttp = apply {
        if (uri == null) return@apply
        val resolver = context.contentResolver
        val name = uri.lastPathSegment ?: key
        val type = (resolver.getType(uri) ?: URLConnection.guessContentTypeFromName(name))?.toMediaTypeOrNull()
        parts += MultipartBody.Part.createFormData(key, name, object : RequestBody() {
            override fun contentType(): MediaType? = type
            override fun writeTo(sink: BufferedSink) {
                resolver.openInputStream(uri)!!.source().use { sink.writeAll(it) }
            }
        })
    }

    fun buildRequest(): Request {
        if (method == "GET") {
            val builder = url.toHttpUrl().newBuilder()
            params.forEach { (k, v) -> builder.addQueryParameter(k, v) }
            return Request.Builder().url(builder.build()).get().build()
        }
        val body = if (parts.isEmpty()) {
            FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        } else {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                params.forEach { (k, v) -> addFormDataPart(k, v) }
                parts.forEach { addPart(it) }
            }.build()
        }
        return Request.Builder().url(url).post(body).build()
    }

    fun newCall(): Call = RxHttpPlugins.getOkHttpClient().newCall(buildRequest())

    companion object {
        /** [formatArgs] fill the path's format specifiers, e.g. "list/%1\$d/json". */
        @JvmStatic
        fun get(url: String?, vararg formatArgs: Any?) = RxHttp("GET", format(url, formatArgs))

        @JvmStatic
        fun postForm(url: String?, vararg formatArgs: Any?) = RxHttp("POST", format(url, formatArgs))

        private fun format(url: String?, args: Array<out Any?>) =
            if (args.isEmpty()) url.toString() else String.format(url.toString(), *args)
    }
}
