/*
 * Fixes ResponseParser to ArticleDetails as the parsed result type.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.ArticleDetails

class GetArticleParser: ResponseParser<ArticleDetails>()
