// Stand-in for RxHttp's HttpsUtils (rxhttp.wrapper.ssl.HttpsUtils): the platform's default SSL
// socket factory and trust manager.
package rxhttp.wrapper.ssl

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object HttpsUtils {
    class SSLParams(val sSLSocketFactory: SSLSocketFactory, val trustManager: X509TrustManager)

    /**
     * Checks certificates against the default CAs; RxHttp's no-argument version accepts any
     * certificate.
     */
    @JvmStatic
    fun getSslSocketFactory(): SSLParams {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val context = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        return SSLParams(context.socketFactory, trustManager)
    }
}
