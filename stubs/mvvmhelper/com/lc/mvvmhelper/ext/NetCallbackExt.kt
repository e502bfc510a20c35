// Stand-in for the MvvmHelper framework's request DSL (rxHttpRequest / HttpRequestDsl): runs
// onRequest in the view model's scope on the main thread and reports to the owning screen.
package com.lc.mvvmhelper.ext

import androidx.lifecycle.viewModelScope
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.base.LoadingEntity
import com.lc.mvvmhelper.net.LoadStatusEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /** Names the request in the LoadStatusEntity of a failure. */
    var requestCode = ""

    /** 0 none, 1 loading dialog with [loadingMessage], 2 the screen's loading/error state. */
    var loadingType = 0
    var loadingMessage = "请求网络中..."

    /** Whether this loads a first page (reported back in a failure). */
    var isRefreshRequest = false

    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }
}

/**
 * Success of a loadingType 2 request or of a refresh request shows the screen's content; a failure
 * reaches the screen's onRequestEmpty (code 9999) or onRequestError.
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl().apply(requestDslClass)
    viewModelScope.launch {
        fun loading(show: Boolean) {
            if (dsl.loadingType != 0) loadingChange.run { emit(loading, LoadingEntity(dsl.loadingType, dsl.loadingMessage, show, dsl.requestCode)) }
        }
        loading(true)
        try {
            dsl.onRequest(this)
            if (dsl.loadingType == 1) loading(false)
            if (dsl.loadingType == 2 || dsl.isRefreshRequest) loadingChange.run { emit(showSuccess, true) }
        } catch (e: Throwable) {
            if (dsl.loadingType == 1) loading(false)
            if (e is CancellationException) throw e
            val code = (e as? ParseException)?.errorCode?.toIntOrNull() ?: -1
            val status = LoadStatusEntity(dsl.requestCode, e, code, e.toMessage(), dsl.isRefreshRequest, dsl.loadingType)
            loadingChange.run { emit(if (code == 9999) showEmpty else showError, status) }
        }
    }
}

private fun Throwable.toMessage(): String = when (this) {
    is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
    is SocketTimeoutException -> "网络连接超时"
    else -> message ?: toString()
}
