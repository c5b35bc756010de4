/*
 * Shows a paged list of trade entries for one category, rendered with TradeFragment's
 * ChildAdapter. newInstance stores the category number in the arguments bundle, and onCreate
 * copies it into CategoryNum. Lazy init then builds the list and posts an autoRefresh. Refresh
 * asks for page 0 and load-more asks for PAGE + 1. A successful reply clears the rows on page 0,
 * appends the rest and records the page, while errors only show a toast.
 */
package com.velriria.gaotang.trade

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.lzy.okgo.OkGo
import com.velriria.core.mvp.view.fragment.BaseFragment
import com.velriria.core.net.callback.JsonCallback
import com.velriria.core.utils.DividerHelper
import com.velriria.gaotang.R
import com.velriria.gaotang.data.out.BaseBean
import com.velriria.gaotang.data.out.JiaoyiBean
import kotlinx.android.synthetic.main.fragment_caigou.*

class MoreTradeFragment : BaseFragment() {

    // Set only from the arguments bundle, so the fragment has to be created through newInstance
    // before getData reads it.
    lateinit var CategoryNum: String
    lateinit var adapter: TradeFragment.ChildAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            CategoryNum = it.getString("CategoryNum")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_caigou, container, false)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Runs on lazy init rather than in onCreateView, so the list and the first refresh are set
        // up only when the fragment is first shown.
        initView()

    }

    fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = TradeFragment.ChildAdapter(R.layout.item_child)
        recyclerView.addItemDecoration(DividerHelper.getLinearDivider())
        recyclerView.adapter = adapter

        refreshLayout.setOnRefreshListener {
            getData(0)
        }

        refreshLayout.setOnLoadMoreListener {
            getData(PAGE + 1)
        }
        refreshLayout.post {
            refreshLayout.autoRefresh()
        }
    }


    // Holds the last page that loaded successfully. With pages 0 through 2 loaded it is 2, so
    // load-more requests page 3; a failed request leaves it unchanged.
    var PAGE = 0
    fun getData(page: Int) {
        OkGo.post<BaseBean<List<JiaoyiBean.ConetntDataBean>>>("http://www.trading-portal.example:8999/api")
                .tag(this)
                .params("action", "jyxx")
                .params("method", "get_jyxx_zd_load")
                .params("data[CategoryNum]", CategoryNum)
                .params("data[limit]", page)
                .execute(object : JsonCallback<BaseBean<List<JiaoyiBean.ConetntDataBean>>>() {
                    override fun onSuccess_(data: BaseBean<List<JiaoyiBean.ConetntDataBean>>) {
                        if (data.isSuccessful) {
                            // A page-0 response comes from a refresh and replaces the existing
                            // rows instead of appending to them.
                            if (page == 0) {
                                adapter.data.clear()
                            }
                            adapter.addData(data.data)
                            PAGE = page
                        } else {
                            Toast.makeText(context!!, data.msg, Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onException(e: Throwable?) {
                        Toast.makeText(context!!, "获取数据失败", Toast.LENGTH_SHORT).show()
                    }

                    // Stops both indicators after any outcome; the ?. calls skip this if the view
                    // has already been destroyed.
                    override fun onFinish() {
                        super.onFinish()
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()
                    }
                })
    }


    companion object {
        @JvmStatic
        fun newInstance(num: String) =
                MoreTradeFragment().apply {
                    arguments = Bundle().apply {
                        // This is the key that onCreate reads back into CategoryNum.
                        putString("CategoryNum", num)
                    }
                }
    }
}
