/*
 * Wraps the backend's review endpoints under /apps/api/fupanapi in rxHttpRequest blocks. In each
 * block, onRequest runs the call, and the other settings configure that request. Three methods
 * hand their result straight to a caller's lambda: parse, save_draft and submit. The other three
 * post their result into the LiveData fields at the bottom of the class: checkStock, get_draft and
 * uploadImg. The draft and message calls also send the user id read from SP when each request is
 * built.
 */
package com.cy.investment.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.CheckStock
import com.cy.investment.data.response.Draft
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class RIRVM : BaseViewModel() {

    /**
     * Passes the server's string back unchanged, and only after await returns.
     */
    fun parse(url: String, result: (String) -> Unit) = rxHttpRequest {
        onRequest = {
            val response =
                RxHttp.get("/apps/api/fupanapi/parse")
                    .add("url", url)
                    .toParser(object : ResponseParser<String>() {}).await()
            result(response)
        }
        loadingType = 1
        requestCode = "/apps/api/fupanapi/parse"
    }

    /**
     * Replaces checkStockList with the full parsed list on each call, so observers see only the
     * latest search.
     */
    fun checkStock(stockName: String) = rxHttpRequest {
        onRequest = {
            val response = RxHttp.get("/apps/api/fupanapi/check_stock?")
                .add("stock_name", stockName)
                .toParser(object : ResponseParser<List<CheckStock>>() {})
                .await()
            checkStockList.value = response
        }
        requestCode = "/apps/api/fupanapi/check_stock?"
    }
    /**
     * Reads SP.userId when the request runs, so a later login changes which drafts are fetched.
     */
    fun get_draft() = rxHttpRequest {
        onRequest = {
            val response = RxHttp.get("/apps/api/fupanapi/get_draft?")
                .add("userid", SP.userId)
                .toParser(object : ResponseParser<Draft>() {})
                .await()
            draft.value = response
        }
        loadingMessage = "正在加载草稿箱"
        loadingType = 1
        requestCode = "/apps/api/fupanapi/get_draft?"

    }

    /**
     * Calls success with true once await returns. The parsed string is not read, so the caller
     * learns nothing of its content.
     */
    fun save_draft(
        title: String,
        content: String,
        stock_name: String,
        success: (Boolean) -> Unit
    )  = rxHttpRequest {
        onRequest = {
            val toResponse = RxHttp.postForm("/apps/api/fupanapi/save_draft?")
                .add("userid", SP.userId)
                .add("title", title)
                .add("content", content)
                .add("stock_name", stock_name)
                .toParser(object : ResponseParser<String>() {}).await()
            success(true)
        }
        loadingType = 1
    }

    /**
     * Sends the same fields as save_draft plus this_text and type, but posts them to add_msg.
     */
    fun submit(
        title: String,
        content: String,
        this_text: String,
        type: Int,
        stock_name: String,
        success: (Boolean) -> Unit,
    ) = rxHttpRequest {
        onRequest = {
            val toResponse = RxHttp.postForm("/apps/api/fupanapi/add_msg?")
                .add("userid", SP.userId)
                .add("title", title)
                .add("content", content)
                .add("this_text", this_text)
                .add("type", type)
                .add("stock_name", stock_name)
                .toParser(object : ResponseParser<String>() {}).await()
            success(true)
        }
        loadingType = 1
    }


    /**
     * Gives appContext to addPart so the Uri's content can be read into a part named "file". The
     * returned string goes to imgUrl.
     */
    fun uploadImg(imagePath: Uri) = rxHttpRequest {
        onRequest = {
            val response =
                RxHttp.postForm("/apps/api/fupanapi/uploadimg?").addPart(appContext, "file", imagePath)
                    .toParser(object : ResponseParser<String>() {}).await()
            imgUrl.value = response
        }
        loadingType = 1
    }

    /**
     * These fields start empty, and only the requests above fill them.
     */
    val imgUrl = MutableLiveData<String>()
    val checkStockList = MutableLiveData<List<CheckStock>>()
    val draft = MutableLiveData<Draft>()

}
