/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.cy.investment.ui.viewmodel

import com.lc.mvvmhelper.base.BaseViewModel

class CircleContentViewModel : BaseViewModel() {

}
