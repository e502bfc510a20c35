/*
 * Declares a dialog fragment that adds nothing to DialogFragment itself.
 */
package com.cy.investment.ui.fragment

import androidx.fragment.app.DialogFragment

class VerifyDialog : DialogFragment()
