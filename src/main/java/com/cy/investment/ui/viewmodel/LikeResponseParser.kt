package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser

/**
 * Subclass fixing String as the result type for the like parse.
 */
class LikeResponseParser : ResponseParser<String>()
