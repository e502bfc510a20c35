/*
 * ResponseParser typed to String, so likeCommentRequest awaits a String result.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser

class LikeCommentParser:ResponseParser<String>()
