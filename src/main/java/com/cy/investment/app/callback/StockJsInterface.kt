/*
 * WebView JavaScript bridge whose openStock passes StockDetailsActivity and the code, stored under
 * STOCK_CODE, to toStartActivity, but only for codes made of digits.
 */
package com.cy.investment.app.callback

import android.os.Bundle
import android.webkit.JavascriptInterface
import com.cy.investment.ui.activity.StockDetailsActivity
import com.lc.mvvmhelper.ext.toStartActivity
import java.util.regex.Pattern

class StockJsInterface {

    @JavascriptInterface
    fun openStock(stock: String
    ) {
        if (isNumeric(stock)){
            val bundle = Bundle()
            bundle.putString("STOCK_CODE", stock)
            toStartActivity(StockDetailsActivity::class.java, bundle)
        }
    }

    /**
     * matches() requires the whole string to be ASCII digits, so codes containing letters or dots
     * are ignored.
     */
    private fun isNumeric(str: String): Boolean {
        return Pattern.compile("[0-9]*").matcher(str).matches()
    }
}
