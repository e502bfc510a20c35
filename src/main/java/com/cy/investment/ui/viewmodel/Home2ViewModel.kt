/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.cy.investment.ui.viewmodel

import com.lc.mvvmhelper.base.BaseViewModel

class Home2ViewModel : BaseViewModel() {
}
