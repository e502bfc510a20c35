// Stand-in for the MvvmHelper framework's OkHttp logging interceptor
// (com.lc.mvvmhelper.net.interception.LogInterceptor): logs each request and its outcome.
package com.lc.mvvmhelper.net.interception

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "${request.method} ${request.url} failed: $e")
            throw e
        }
        Log.d(TAG, "${request.method} ${request.url} -> ${response.code} (${(System.nanoTime() - start) / 1_000_000} ms)")
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
    }
}
