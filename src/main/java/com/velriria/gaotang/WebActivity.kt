/*
 * Screen with a toolbar and an X5 WebView that loads the page from the URL extra and shows the
 * TITLE extra as its centre title; the companion start() packs both extras. initView sets zoom,
 * layout and cache options, then installs a client that sends app-scheme links to the system and
 * loads all other links in the same view. Only after that does it load the page.
 */
package com.velriria.gaotang

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.velriria.core.mvp.presenter.EmptyPresenter
import com.velriria.core.mvp.view.activity.ToolbarActivity
import org.jetbrains.anko.startActivity

class WebActivity:ToolbarActivity<EmptyPresenter>(){
    /**
     * The title starts empty and is set from the intent in initView.
     */
    override fun getCenterTitle()=""

    override fun getLayout(): Int {
        return R.layout.activity_jiaoyi_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        val title=intent.getStringExtra("TITLE")
        setCenterTitle(title)

        val webSettings=findViewById<WebView>(R.id.webView).settings

        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = false
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true



        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {

            // Returning true tells the WebView the URL is handled here. Known schemes go to an
            // ACTION_VIEW intent; everything else is loaded into this same view through loadUrl.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                try {
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:") //邮件
                            || url.startsWith("tel:")//电话
                            || url.startsWith("dianping://")//大众点评
                            || url.startsWith("tbopen://")//手机淘宝
                            || url.startsWith("mqqwpa://")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    return true
                }

                webView.loadUrl(url)
                return true
            }
        }



        findViewById<WebView>(R.id.webView).webChromeClient=object :WebChromeClient(){

        }

        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.setAppCacheEnabled(true)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        // The page is loaded last, so the settings and the client above already apply to it.
        val url=intent.getStringExtra("URL")
        findViewById<WebView>(R.id.webView).loadUrl(url)

    }

    companion object {
        fun start(context: Context, title:String, url:String) {
            context.startActivity<WebActivity>("TITLE" to title,"URL" to url)
        }
    }

}
