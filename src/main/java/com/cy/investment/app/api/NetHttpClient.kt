/*
 * Builds an OkHttp client builder with cookies persisted under the app's external cache directory,
 * 15-second connect, read and write timeouts, and a logging interceptor.
 */
package com.cy.investment.app.api

import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.net.interception.LogInterceptor
import okhttp3.OkHttpClient
import rxhttp.wrapper.cookie.CookieStore
import rxhttp.wrapper.ssl.HttpsUtils
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 创建OkHttpClient
 */
object NetHttpClient {
    /**
     * Returns the builder rather than a built client, so the caller can add further settings or
     * interceptors before calling build(); each call creates a new builder and CookieStore.
     */
    fun getDefaultOkHttpClient(): OkHttpClient.Builder {
        HttpsUtils.getSslSocketFactory()
        return OkHttpClient.Builder()
            //使用RxHttp-cookie的CookieStore，使Http持久化Cookie
            .cookieJar(CookieStore(File(appContext.externalCacheDir, "RxHttpCookie")))
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            // 这里可以添加拦截器
            .addInterceptor(LogInterceptor())

    }


}
