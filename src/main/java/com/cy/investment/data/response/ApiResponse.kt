/*
 * Holds a nullable response payload alongside a result code and message.
 */
package com.cy.investment.data.response

data class ApiResponse<T>(
    var data:T?,
    var code: Int =0,
    var msg:String=""
)
