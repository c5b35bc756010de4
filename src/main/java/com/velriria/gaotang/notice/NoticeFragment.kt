/*
 * Shows a paged list of notices fetched from the API and opens a detail screen when one is tapped.
 * Lazy init wires up the RecyclerView and the refresh layout, then posts an autoRefresh.
 * Pull-to-refresh calls getData(0), and load-more calls getData(PAGE + 1). A successful reply
 * replaces the rows for page 0 or appends them otherwise, and only then records the page in PAGE.
 * Because a failed load-more leaves PAGE unchanged, the next load-more asks for the same page
 * again.
 */
package com.velriria.gaotang.notice

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.OkGo
import com.velriria.core.mvp.view.fragment.BaseFragment
import com.velriria.core.net.callback.JsonCallback
import com.velriria.core.ui.adapter.BaseAdapter
import com.velriria.core.utils.DividerHelper
import com.velriria.gaotang.R
import com.velriria.gaotang.data.out.BaseBean
import com.velriria.gaotang.data.out.NoticeBean
import kotlinx.android.synthetic.main.fragment_notice.*
import org.jetbrains.anko.startActivity

class NoticeFragment : BaseFragment() {
    /**
     * Assigned in onLazyInitView, so getData must not run before lazy init has happened.
     */
    lateinit var adapter: NoticeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notice, container, false)

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        adapter = NoticeAdapter(R.layout.item_notice)
        recyclerView.layoutManager = LinearLayoutManager(context!!)
        recyclerView.addItemDecoration(DividerHelper.getLinearDivider())
        recyclerView.adapter = adapter

        refreshLayout.setOnRefreshListener {
            getData(0)
        }

        refreshLayout.setOnLoadMoreListener {
            getData(PAGE + 1)
        }
        // Posting defers autoRefresh until the view has been attached and laid out.
        refreshLayout.post {
            refreshLayout.autoRefresh()
        }
    }


    /**
     * The last page that loaded successfully, starting at 0. After pages 0 and 1 have loaded, PAGE
     * is 1, so the next load-more requests page 2.
     */
    var PAGE = 0
    fun getData(page: Int) {
        OkGo.post<BaseBean<List<NoticeBean>>>("http://www.trading-portal.example:8999/api")
                .tag(this)
                .params("action", "tzgg")
                .params("method", "get_tzgg_load")
                .params("data[CategoryNum]", "075")
                .params("data[limit]", page)
                .execute(object : JsonCallback<BaseBean<List<NoticeBean>>>() {
                    override fun onSuccess_(data: BaseBean<List<NoticeBean>>) {
                        if (data.isSuccessful) {
                            // Page 0 comes from a refresh, so the old rows are dropped before the
                            // fresh ones are added.
                            if (page == 0) {
                                adapter.data.clear()
                            }
                            adapter.addData(data.data)
                            PAGE = page
                        } else {
                            // A non-success reply shows the server's message and leaves both the
                            // rows and PAGE as they were.
                            Toast.makeText(context!!, data.msg, Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onException(e: Throwable?) {
                        Toast.makeText(context!!, "获取数据失败", Toast.LENGTH_SHORT).show()
                    }

                    // Runs after either success or an exception. The same callback serves both
                    // refresh and load-more, so it stops both indicators; the ?. calls do nothing
                    // if the view is gone by then.
                    override fun onFinish() {
                        super.onFinish()
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()
                    }
                })
    }

    class NoticeAdapter(layoutResId: Int) : BaseAdapter<NoticeBean>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: NoticeBean) {
            super.convert(helper, item)
            // The listener is set again on every bind, and it passes the notice's ID, TITLE and
            // TIME extras to NoticeInfoActivity.
            helper.convertView.setOnClickListener {
                mContext.startActivity<NoticeInfoActivity>("ID" to item.infoID, "TITLE" to item.title, "TIME" to item.infodate)
            }
            helper.setText(R.id.tv_time, item.infodate)
            helper.setText(R.id.tv_content, item.title)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                NoticeFragment().apply {
                    arguments = Bundle()
                }
    }
}
