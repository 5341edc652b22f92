/*
 * Shows a web page in a WebView under a title bar. The title and URL come from intent extras.
 * initView reads the extras, then wires the back and retry buttons. It loads the page only when
 * the network is connected and otherwise shows the error layout. Retry hides that layout and runs
 * initWebView again, but only if the device is back online.
 */
package com.ralnetix.profile.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView

import com.ralnetix.base.R
import com.ralnetix.base.base.BaseViewBindingActivity
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.setClick
import com.ralnetix.profile.databinding.ActivityCommenth5Binding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/commentWebView")
class CommentH5Activity: BaseViewBindingActivity<ActivityCommenth5Binding>(ActivityCommenth5Binding::inflate) {
    var mUrl = ""
    var mTitle = ""

    /**
     * Resets the clients and settings on every call, so a retry starts from the same setup. Zoom
     * is turned on and then off again, so the later settings win and zoom ends up disabled.
     */
    fun initWebView(){
        //设置WebViewChromeClient
        binding.webView.webChromeClient = MyWebChromeClient()
        //设置WebViewClient
        binding.webView.webViewClient = MyWebViewClient()
        //获取WebView配置对象
        val setting: WebSettings = binding.webView.settings
        //设置支持JavaScript
        setting.javaScriptEnabled = true
        //支持缩放
        setting.setSupportZoom(true)
        //启用内置的缩放控件
        setting.builtInZoomControls = true
        //使用默认缓存模式
        setting.cacheMode = WebSettings.LOAD_DEFAULT
        //设置允许使用DOM存储
        setting.domStorageEnabled = true
        //不支持缩放
        setting.setSupportZoom(false)
        //禁用内置的缩放控件
        setting.builtInZoomControls = false
        // This uses mUrl, which initView must set before this runs; an empty URL is still passed
        // through.
        binding.webView.loadUrl(mUrl)
    }

    //初始化视图
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra becomes an empty string, so the title bar shows no text instead of
        // failing.
        mTitle = intent?.getStringExtra("title")?:""
        mUrl = intent?.getStringExtra("url")?:""
        binding.include4.findViewById<View>(R.id.ivBack).setClick {
            finish()
        }
        binding.include4.findViewById<TextView>(R.id.tvTitle).text = mTitle

        // If the network is still down, this click does nothing and the error layout stays
        // visible.
        binding.includeNetError.findViewById<View>(R.id.common_btn_retry).setClick {
            if (NetWorkUtils.isNetworkConnected(this)) {
                binding.includeNetError.visibility = View.GONE
                initWebView()
            }
        }
        // On the first load, a connected device loads the page at once, and an offline one shows
        // the retry layout.
        if(NetWorkUtils.isNetworkConnected(this)){
            initWebView()
        }else{
            binding.includeNetError.visibility = View.VISIBLE
        }


    }

    /**
     * The immersion bar is set up only after super.onCreate. It makes the status and navigation
     * bars transparent, uses dark navigation icons and keeps both bars shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.transparentBar()
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR)
        immersionBar.init()
    }

}
