package com.ralnetix.profile.profile

import android.webkit.WebViewClient

//自定义WebViewClient: with a client set, links open inside this WebView instead of a browser
class MyWebViewClient : WebViewClient()
