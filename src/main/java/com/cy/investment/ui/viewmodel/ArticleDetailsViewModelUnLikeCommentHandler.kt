/*
 * Function object that, when invoked on an HttpRequestDsl, sets its onRequest to the comment
 * unlike call using the stored id and callback.
 */
package com.cy.investment.ui.viewmodel

import com.lc.mvvmhelper.ext.HttpRequestDsl

internal class ArticleDetailsViewModelUnLikeCommentHandler(private val id: String, private val success: (Boolean) -> Unit) :
    (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            unLikeCommentRequest(id, success)
        }
    }
}
