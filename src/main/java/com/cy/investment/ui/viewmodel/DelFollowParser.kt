/*
 * Declares a response parser whose result type is String.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser

class DelFollowParser : ResponseParser<String>()
