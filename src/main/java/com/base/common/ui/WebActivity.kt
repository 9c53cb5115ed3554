/*
 * start() puts the url into the intent extra KEY_URL and launches this activity. onCreate reads it
 * back and loads it with JavaScript enabled.
 */
package com.base.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.base.common.R

/**
 * Shows one web page (layout activity_web, WebView webView); links open inside it.
 */
class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        findViewById<WebView>(R.id.webView)!!.apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            // Requires the url extra; an intent lacking it makes !! throw in onCreate.
            loadUrl(intent.getStringExtra(KEY_URL)!!)
        }
    }

    companion object {
        private const val KEY_URL = "url"

        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebActivity::class.java).putExtra(KEY_URL, url))
        }
    }
}
