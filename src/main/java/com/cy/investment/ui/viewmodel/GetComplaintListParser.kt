/*
 * Fixes ResponseParser to ReportDetailCompalint; getComplaintListRequest uses it.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.ReportDetailCompalint

class GetComplaintListParser : ResponseParser<ReportDetailCompalint>()
