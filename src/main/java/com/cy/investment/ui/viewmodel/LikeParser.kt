/*
 * ResponseParser typed to String, so likeRequest awaits a String result.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser

class LikeParser : ResponseParser<String>()
