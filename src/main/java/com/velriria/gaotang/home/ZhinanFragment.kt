/*
 * Shows one category's guide entries as a paged list with pull-to-refresh and load-more. The
 * category number arrives through newInstance's arguments, and onLazyInitView wires the list and
 * refresh listeners before triggering a first refresh. Both gestures call getData, which posts the
 * category and a page number; a page 0 reply replaces the list, any other page appends to it, and
 * PAGE records the last page that loaded. Tapping a row opens ZhinanInfoActivity with that entry's
 * infoID.
 */
package com.velriria.gaotang.home

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.OkGo
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.velriria.core.mvp.view.fragment.BaseFragment
import com.velriria.core.net.callback.JsonCallback
import com.velriria.core.ui.adapter.BaseAdapter
import com.velriria.core.utils.DividerHelper
import com.velriria.gaotang.R
import com.velriria.gaotang.data.out.BanshiBean
import com.velriria.gaotang.data.out.BaseBean

import kotlinx.android.synthetic.main.fragment_caigou.*
import org.jetbrains.anko.startActivity

class ZhinanFragment : BaseFragment() {

    /**
     * Set in onCreate from the NUM argument written by newInstance; getData sends it as
     * data[CategoryNum], so it must be set before any load.
     */
    lateinit var num:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            num = it.getString("NUM")
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_caigou, container, false)
    }

    lateinit var adapter:ZhinanAdapter

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        adapter = ZhinanAdapter(R.layout.item_caigou)
        recyclerView.layoutManager = LinearLayoutManager(context!!)
        recyclerView.addItemDecoration(DividerHelper.getLinearDivider())
        recyclerView.adapter = adapter
        refreshLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(layout: RefreshLayout) {
                getData(0)
            }

        })
        refreshLayout.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(layout: RefreshLayout) {
                getData(PAGE+1)
            }
        })
        // Posting defers autoRefresh until the layout is attached; it fires the onRefresh listener
        // above, which loads page 0.
        refreshLayout.post { refreshLayout.autoRefresh() }
    }
    /**
     * Last page that loaded successfully; load-more asks for PAGE+1. Example: after pages 0 and 1
     * load, PAGE is 1 and the next load-more requests 2, while a refresh goes back to 0.
     */
    var PAGE:Int = 0;

    fun getData(page:Int){
        OkGo.post<BaseBean<List<BanshiBean.ConetntDataBean>>>("http://api.portal.example:8999/api")
                .tag(this)
                .params("action", "bszn")
                .params("method", "get_bszn_load")
                .params("data[CategoryNum]", num)
                .params("data[limit]", page)
                .execute(object : JsonCallback<BaseBean<List<BanshiBean.ConetntDataBean>>>() {
                    override fun onSuccess_(data: BaseBean<List<BanshiBean.ConetntDataBean>>) {
                        if (data.isSuccessful){
                            // Page 0 comes from a refresh, so the old rows are dropped before the
                            // new ones are added.
                            if (page==0){
                                adapter.data.clear()
                            }
                            adapter.addData(data.data)
                            // Updated only on success, so a failed load-more leaves PAGE unchanged
                            // and the next attempt asks for the same page again.
                            PAGE = page
                        }else{
                            Toast.makeText(context!!,data.msg,Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onException(e: Throwable?) {
                        Toast.makeText(context!!,"获取数据失败",Toast.LENGTH_SHORT).show()
                    }

                    // Runs after success or failure alike, so both the refresh and load-more
                    // indicators stop; refreshLayout is checked because the view may already be
                    // gone when the reply arrives.
                    override fun onFinish() {
                        super.onFinish()
                        if (refreshLayout!=null) {
                            refreshLayout?.finishRefresh()
                            refreshLayout?.finishLoadMore()
                        }
                    }
                })
    }

    /**
     * Stores num in the arguments Bundle under NUM, the key onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(num:String) =
            ZhinanFragment().apply {
                arguments = Bundle().apply {
                    putString("NUM",num)
                }
            }
    }

    class ZhinanAdapter(layoutResId:Int):BaseAdapter<BanshiBean.ConetntDataBean>(layoutResId){
        override fun convert(helper: BaseViewHolder, item: BanshiBean.ConetntDataBean) {
            super.convert(helper, item)
            // Each bound row gets a click listener that opens the detail screen with this item's
            // infoID under the ID extra.
            helper.convertView.setOnClickListener {
                mContext.startActivity<ZhinanInfoActivity>(
                    "ID" to item.infoID
                )
            }
            helper.setText(R.id.textView,item.title)
            helper.setText(R.id.textView2,item.infodate)
        }
    }
}
