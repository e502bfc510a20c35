/*
 * Shows a web page whose title and address arrive as the "title" and "url" intent extras. Settings
 * and the client are applied to the WebView before the URL loads, and nothing loads when the url
 * extra is missing.
 */
package com.cy.investment.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.databinding.ActivityPrivacyPolicyBinding
import com.lc.mvvmhelper.base.BaseViewModel

class PrivacyPolicyActivity : BaseActivity<BaseViewModel, ActivityPrivacyPolicyBinding>() {
	override fun initView(savedInstanceState: Bundle?) {
		mToolbar.initBack(
			intent.extras?.getString("title"),
			hideMore = true,
			onBack = {
				finish()
			}
		)
		setDefaultWebSettings(mBind.webView)
		setDefaultWebClient(mBind.webView)
		intent.extras?.run {
			getString("url")?.apply {
				mBind.webView.loadUrl(this)
			}
		}
	}

	private fun setDefaultWebClient(web: WebView) {
		web.webViewClient = object : WebViewClient() {
			// Returning true after loading the request in the same view keeps every followed link
			// inside this WebView instead of passing it to another app.
			override fun shouldOverrideUrlLoading(
				view: WebView?,
				request: WebResourceRequest?
			): Boolean {
				view?.loadUrl(request?.url.toString())
				return true
			}
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	fun setDefaultWebSettings(webView: WebView) {
		val settings = webView.settings
		settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
		// Together with the wide viewport, this lays pages out at their own width and zooms them
		// out to fit the screen.
		settings.loadWithOverviewMode = true
		settings.useWideViewPort = true
		settings.javaScriptEnabled = true
		settings.domStorageEnabled = true
		settings.displayZoomControls = false
		settings.builtInZoomControls = false
		// Fixing text zoom at 100 keeps page text from scaling with the system font size.
		settings.textZoom = 100
		settings.setAppCacheEnabled(true)
		// File access is turned off while JavaScript stays on, so pages cannot read local files
		// through file URLs.
		settings.allowFileAccess = false
		settings.allowFileAccessFromFileURLs = false
		settings.allowUniversalAccessFromFileURLs = false
		settings.loadsImagesAutomatically = true
	}
}
