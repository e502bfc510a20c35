// Stand-in for the MvvmHelper framework's request-failure report (com.lc.mvvmhelper.net.LoadStatusEntity).
package com.lc.mvvmhelper.net

/**
 * [errorCode] is the server's code (9999 = no data), the HTTP status, or -1;
 * [isRefresh] and [loadingType] are the request's own settings.
 */
data class LoadStatusEntity(
    val requestCode: String,
    val throwable: Throwable,
    val errorCode: Int,
    val errorMessage: String,
    val isRefresh: Boolean,
    val loadingType: Int
)
