/*
 * Callback that receives a text message to send, plus an isFroward flag.
 */
package com.cy.investment.app.callback

interface OnTextSendListener {
    fun onTextSend(msg: String, isFroward: Int)
}
