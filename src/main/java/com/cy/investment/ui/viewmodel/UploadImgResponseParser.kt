/*
 * Reads an image-upload response as a String through ResponseParser.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser

class UploadImgResponseParser : ResponseParser<String>()
