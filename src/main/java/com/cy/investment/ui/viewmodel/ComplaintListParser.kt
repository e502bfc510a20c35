/*
 * Response parser fixed to ReportDetailCompalint as its result type.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.ReportDetailCompalint

class ComplaintListParser : ResponseParser<ReportDetailCompalint>()
