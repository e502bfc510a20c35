/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package com.cy.investment.ui.viewmodel

import com.lc.mvvmhelper.base.BaseViewModel

class ReleaseInvestmentResearchVM : BaseViewModel()
