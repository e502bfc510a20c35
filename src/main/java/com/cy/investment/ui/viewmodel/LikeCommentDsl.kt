/*
 * Wraps a comment like as an HttpRequestDsl configuration whose onRequest block calls
 * likeCommentRequest with the stored id and callback.
 */
package com.cy.investment.ui.viewmodel

import com.lc.mvvmhelper.ext.HttpRequestDsl

class LikeCommentDsl(private val id: String,val success: (Boolean) -> Unit):(HttpRequestDsl) -> Unit{
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            likeCommentRequest(id,success)
        }
    }
}
