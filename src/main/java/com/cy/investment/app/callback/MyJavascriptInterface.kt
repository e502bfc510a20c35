/*
 * Bridge object exposed to a WebView's JavaScript: openImage opens an XPopup image viewer over the
 * list given at construction, starting at pos.
 */
package com.cy.investment.app.callback

import android.app.Activity
import android.graphics.Color
import android.webkit.JavascriptInterface
import com.cy.investment.R
import com.lc.mvvmhelper.ext.logD
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class MyJavascriptInterface(private val context: Activity, private val imgList: List<String>?) {

    @JavascriptInterface
    fun openImage(
        img: String,
        pos: Int
    ) {
        imgList.logD()
        pos.logD()
        // JavaScript interface calls arrive on a WebView background thread, so the popup is built
        // and shown on the UI thread of the held Activity.
        context.runOnUiThread(Runnable {
            XPopup.Builder(context)
                .asImageViewer(
                    null,
                    pos,
                    imgList,
                    false,
                    true,
                    -1,
                    -1,
                    -1,
                    true,
                    Color.rgb(32, 36, 46),
                    { popupView, _ ->
                        popupView.updateSrcView(null)
                    },
                    SmartGlideImageLoader(R.mipmap.ic_placeholder),
                    null
                )
                .show()
        })

    }
}
