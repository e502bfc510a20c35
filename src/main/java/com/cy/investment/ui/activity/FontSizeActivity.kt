/*
 * Lets the user pick a text size on a resize control, previews it on a sample title and body, and
 * stores it in SP.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.ActivityFontSizeBinding
import com.cy.investment.ui.viewmodel.BlackListViewModel

class FontSizeActivity:BaseActivity<BlackListViewModel,ActivityFontSizeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("字体大小", hideMore = true, onBack = {finish()})
    }

    /**
     * Starts from the stored size so the control and both samples match. Each later change updates
     * both samples and writes SP.fontSize, so dragging to 18 leaves 18 for the next visit.
     */
    override fun onRequestSuccess() {
        mBind.fontResizeView.fontSize = SP.fontSize
        mBind.demoTitle.textSize = mBind.fontResizeView.fontSize
        mBind.demoContent.textSize = mBind.fontResizeView.fontSize
        mBind.fontResizeView.setOnFontChangeListener {
            mBind.demoTitle.textSize = it
            mBind.demoContent.textSize = it
            SP.fontSize = it
        }
    }
}
