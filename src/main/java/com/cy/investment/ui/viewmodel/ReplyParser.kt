/*
 * ResponseParser typed to ArticleDetailCommentReplylist, giving replyRequest the posted reply.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.ArticleDetailCommentReplylist

class ReplyParser:ResponseParser<ArticleDetailCommentReplylist>()
