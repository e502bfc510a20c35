/*
 * Reports whether the device runs Android Q (API 29) or newer.
 */
package com.cy.investment.ui.viewmodel

import android.os.Build

internal fun checkedAndroid_Q(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
