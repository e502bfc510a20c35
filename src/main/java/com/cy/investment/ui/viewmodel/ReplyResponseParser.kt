/*
 * Parses the reply endpoint's response into an ArticleDetailCommentReplylist via ResponseParser.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.ArticleDetailCommentReplylist

class ReplyResponseParser : ResponseParser<ArticleDetailCommentReplylist>()
