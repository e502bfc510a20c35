/*
 * Adds a fixed token header and a device header of "Android" to each request, then passes the
 * rebuilt request down the OkHttp chain.
 */
package com.cy.investment.app.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 身份Token拦截器
 */
class HeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        //添加身份 token
        request.addHeader("token", "token123456").build()
        request.addHeader("device", "Android").build()
        return chain.proceed(request.build())
    }


}
