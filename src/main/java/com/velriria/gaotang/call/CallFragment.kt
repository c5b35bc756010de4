/*
 * Shows the contact tab by fetching the contact page's HTML from the server and loading it into
 * the WebView of the layout it shares with the detail screens. The request starts from lazy
 * initialisation and is tagged with the fragment. An unsuccessful answer toasts its msg, and a
 * failed request toasts a fixed text; unlike the detail screens, no loading or error view is used.
 */
package com.velriria.gaotang.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.lzy.okgo.OkGo
import com.tencent.smtt.sdk.WebView
import com.velriria.core.mvp.view.fragment.BaseFragment
import com.velriria.core.net.callback.JsonCallback
import com.velriria.gaotang.R
import com.velriria.gaotang.config.Url
import com.velriria.gaotang.data.out.BaseBean
import com.velriria.gaotang.data.out.CallBean

/**
 * The contact tab: the centre's contact page (HTML from the server) in a WebView.
 */
class CallFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_jiaoyi_info, container, false)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Loading here rather than in onCreateView means no request is made until the tab has been
        // lazily initialised.
        getData()
    }

    fun getData() {
        OkGo.post<BaseBean<CallBean>>(Url.BASE_URL)
                .tag(this)
                .params("action", "sys")
                .params("method", "get_link")
                .execute(object : JsonCallback<BaseBean<CallBean>>() {
                    override fun onSuccess_(data: BaseBean<CallBean>) {
                        if (data.isSuccessful) {
                            // view is null once the fragment's view is gone, so a late answer then
                            // loads nothing; relative links in the page resolve against Url.HOST.
                            view?.findViewById<WebView>(R.id.webView)?.loadDataWithBaseURL(Url.HOST,
                                    data.data.link_content, "text/html", "UTF-8", null)
                        } else {
                            Toast.makeText(context!!, data.msg, Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onException(e: Throwable?) {
                        Toast.makeText(context!!, "获取数据失败", Toast.LENGTH_SHORT).show()
                    }
                })
    }

    companion object {
        @JvmStatic
        fun newInstance() = CallFragment().apply { arguments = Bundle() }
    }
}
