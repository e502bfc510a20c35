/*
 * ResponseParser typed to String, so followRequest awaits a String result.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser

class FollowParser : ResponseParser<String>()
