/*
 * Subclasses WebChromeClient, but both overrides only call the default behaviour, so page progress
 * and titles are handled as with a plain client.
 */
package com.ralnetix.profile.profile

import android.webkit.WebChromeClient
import android.webkit.WebView

//自定义WebChromeClient
class MyWebChromeClient: WebChromeClient() {
    //显示网页的加载进度
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    //接受网页的title
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }
}
