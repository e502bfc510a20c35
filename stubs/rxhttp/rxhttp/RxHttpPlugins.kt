// Stand-in for RxHttp's global settings (rxhttp.RxHttpPlugins): the OkHttpClient every request
// goes through, and the domain that relative request paths are resolved against.
package rxhttp

import okhttp3.OkHttpClient

object RxHttpPlugins {
    private var client: OkHttpClient? = null
    internal var defaultDomain = ""
        private set

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        client = okHttpClient
        return this
    }

    /** Stands in for the code RxHttp generates from the app's @DefaultDomain constant. */
    fun setDefaultDomain(domain: String): RxHttpPlugins {
        defaultDomain = domain
        return this
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = client ?: OkHttpClient().also { client = it }
}
