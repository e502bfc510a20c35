/*
 * Configures an HttpRequestDsl to withdraw a comment like for id.
 */
package com.cy.investment.ui.viewmodel

import com.lc.mvvmhelper.ext.HttpRequestDsl

class UnLikeCommentBlock(
    private val id: String,
    private val success: (Boolean) -> Unit
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // Only stores the call; nothing is sent here.
        rxHttpRequest.onRequest = {
            unLikeCommentOnRequest(id, success)
        }
    }
}
