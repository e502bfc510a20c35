/*
 * ResponseParser typed to String; requests using it await a String result.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser

class UnLikeParser : ResponseParser<String>()
