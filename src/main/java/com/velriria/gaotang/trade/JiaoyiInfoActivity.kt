/*
 * Shows one detail entry: after creation it shows the loading view and posts the action, the
 * method and the id read from the intent extra named by extra. On success it renders the title,
 * date and content as HTML in the WebView. Subclasses change only those three names. A non-200
 * answer toasts msg and a failed request shows the net error view, whose retry runs the same load
 * again.
 */
package com.velriria.gaotang.trade

import android.os.Bundle
import com.lzy.okgo.OkGo
import com.velriria.core.mvp.presenter.EmptyPresenter
import com.velriria.core.mvp.view.activity.ToolbarActivity
import com.velriria.core.net.callback.JsonCallback
import com.velriria.gaotang.R
import com.velriria.gaotang.config.Url
import com.velriria.gaotang.data.out.BaseBean
import com.velriria.gaotang.data.out.NoticeInfoBean
import kotlinx.android.synthetic.main.activity_jiaoyi_info.*
import org.jetbrains.anko.toast

/**
 * Shows one trade entry, loaded by the InfoID in extra INFO_ID. The other detail screens subclass
 * it and name only their action, method and extra.
 */
open class JiaoyiInfoActivity : ToolbarActivity<EmptyPresenter>() {
    /**
     * Sent as the request's action and method, while extra names the intent extra whose value goes
     * in data[InfoID]; each subclass overrides all three.
     */
    open val action = "jyxx"
    open val method = "get_jyxx_detail"
    open val extra = "INFO_ID"

    override fun getCenterTitle() = "详情"

    override fun getLayout() = R.layout.activity_jiaoyi_info

    override fun initView(savedInstanceState: Bundle?) {
    }

    // Loads after ToolbarActivity.onCreate has shown the content, so the loading view stays up.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        getData()
    }

    override fun onRetry() = getData()

    fun getData() {
        // Each load, including a retry, puts the loading view back up until the answer switches to
        // content or net error.
        showLoadingView()
        OkGo.post<BaseBean<NoticeInfoBean>>(Url.BASE_URL)
                .tag(this)
                .params("action", action)
                .params("method", method)
                .params("data[InfoID]", intent.getStringExtra(extra))
                .execute(object : JsonCallback<BaseBean<NoticeInfoBean>>() {
                    override fun onSuccess_(data: BaseBean<NoticeInfoBean>) {
                        if (data.isSuccessful) {
                            showContentVieW()
                            val info = data.data
                            webView.loadDataWithBaseURL(Url.HOST,
                                    "<h3>${info.title}</h3><p>${info.infodate}</p>${info.infoContent}",
                                    "text/html", "UTF-8", null)
                        } else {
                            toast(data.msg)
                            showNetErrorView()
                        }
                    }

                    override fun onException(e: Throwable?) {
                        showNetErrorView()
                    }
                })
    }
}
