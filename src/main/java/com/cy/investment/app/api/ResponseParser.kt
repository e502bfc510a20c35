/*
 * Parses a response body into an ApiResponse wrapper and returns its data, turning a non-success
 * code or an empty first page into a ParseException.
 */
package com.cy.investment.app.api

import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.ApiResponse
import okhttp3.Response
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter
import java.io.IOException
import java.lang.reflect.Type

/**
 * toResponse subclasses this anonymously through the protected constructor, so the target type
 * comes from the generic superclass.
 */
open class ResponseParser<T> : TypeParser<T> {
    protected constructor() {}
    constructor(type: Type) : super(type) {}

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        @Suppress("UNCHECKED_CAST")
        val data: ApiResponse<T> = Converter.convertTo(response, ApiResponse::class, *types)
        var t: T? = data.data

        // Null data with T as String returns msg instead, so a success reply carrying only a
        // message yields that message.
        if (t == null && types[0] == String::class.java) {
            t = data.msg as T
        }

        //列表数据为空的情况
        if (t is ApiPagerResponse<*> && t.page_num == 1 && t.isEmpty()) {
            // An empty first page fails with code "9999" even when the server code is the success
            // code.
            throw ParseException("9999", data.msg, response)
        }
        // The message "没有数据" also maps to "9999"; any other non-2000 code is rethrown with the
        // server's own code as a string.
        if (data.code != NetUrl.SUCCESS_CODE) {
            throw if (data.msg == "没有数据") ParseException("9999", data.msg, response)
            else ParseException(data.code.toString(), data.msg, response)
        }
        @Suppress("UNCHECKED_CAST")
        return t as T
    }
}

/** The request parsed by ResponseParser into T. */
inline fun <reified T> RxHttp.toResponse(): Await<T> = toParser(object : ResponseParser<T>() {})
