package com.cy.investment.app.widget

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hooks the loaded page up to the page's JS interfaces once it has finished loading.
 * type 0 (article): a tap on an image calls imagelistner.openImage(src, index).
 * type 1 (report): a tap on a link calls stocklistener.openStock(code) with the six-digit stock
 * code in the link's text or href.
 */
class MyWebViewClient(private val type: Int) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        view.evaluateJavascript(if (type == 0) IMAGE_SCRIPT else STOCK_SCRIPT, null)
    }

    private companion object {
        const val IMAGE_SCRIPT = "(function(){var imgs=document.getElementsByTagName('img');" +
            "for(var i=0;i<imgs.length;i++){(function(n){imgs[n].onclick=function(){" +
            "window.imagelistner.openImage(this.src,n);};})(i);}})()"
        const val STOCK_SCRIPT = "(function(){var links=document.getElementsByTagName('a');" +
            "for(var i=0;i<links.length;i++){links[i].onclick=function(){" +
            "var m=(this.innerText+' '+(this.getAttribute('href')||'')).match(/\\d{6}/);" +
            "if(m){window.stocklistener.openStock(m[0]);}return false;};}})()"
    }
}
