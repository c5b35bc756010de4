/*
 * Shows trade categories, each with a nested list of entries, fetched from a remote API when the
 * fragment is first lazily initialised. onLazyInitView creates the outer adapter, attaches it to
 * the RecyclerView and calls getData. getData posts the request under a progress dialog and
 * appends the returned categories to that adapter. TradeAdapter builds a ChildAdapter for each
 * category row, and taps open either the category's full list or one entry's detail screen.
 */
package com.velriria.gaotang.trade

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.OkGo
import com.velriria.core.mvp.view.fragment.BaseFragment
import com.velriria.core.net.callback.JsonCallback
import com.velriria.core.ui.adapter.BaseAdapter
import com.velriria.core.ui.widget.WrappingGridLayoutManager
import com.velriria.core.utils.DividerHelper
import com.velriria.gaotang.R
import com.velriria.gaotang.data.out.BaseBean
import com.velriria.gaotang.data.out.JiaoyiBean
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class TradeFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_trade, container, false)
    }

    companion object {

        @JvmStatic
        fun newInstance() = TradeFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The adapter must be assigned before getData runs, because the success callback writes
        // into this lateinit field.
        adapter = TradeAdapter(R.layout.item_trade)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@TradeFragment.context!!)
        }.adapter = adapter
        getData()
    }

    lateinit var adapter: TradeAdapter

    /**
     * Results are appended with addData rather than replacing the list, so rows already shown stay
     * in place.
     */
    fun getData() {
        val dialog = context!!.indeterminateProgressDialog("加载中...")
        dialog.show()
        // Tagging the request with the fragment lets OkGo cancel it by that tag.
        OkGo.post<BaseBean<List<JiaoyiBean>>>("http://www.trade-center.example:8999/api")
                .tag(this)
                .params("action", "jyxx")
                .params("method", "get_jyxx")
                .execute(object : JsonCallback<BaseBean<List<JiaoyiBean>>>() {
                    override fun onSuccess_(data: BaseBean<List<JiaoyiBean>>) {
                        // A response marked unsuccessful shows the server's message and adds
                        // nothing to the list.
                        if (!data.isSuccessful) {
                            context!!.toast(data.msg)
                            return
                        }
                        if (data.data.isNotEmpty())
                            adapter.addData(data.data)
                    }

                    override fun onException(e: Throwable?) {
                        context!!.toast("获取数据失败")
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Dismisses the dialog that was shown before the request started.
                        dialog?.dismiss()
                    }
                })
    }


    class TradeAdapter(layoutResId: Int) : BaseAdapter<JiaoyiBean>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: JiaoyiBean) {
            super.convert(helper, item)
            helper.getView<RecyclerView>(R.id.itemRv).apply {
                // A span count of 1 lays the child rows out in a single column.
                layoutManager = WrappingGridLayoutManager(mContext, 1)
            }.apply {
                // A fresh ChildAdapter is built on every bind, so a recycled row never keeps
                // entries from the category it showed before.
                val childAdapter = ChildAdapter(R.layout.item_child)
                childAdapter.addData(item.conetnt_data)
                adapter = childAdapter
                // Recycled views keep their decorations, so this check keeps a single divider
                // instead of adding one more on each bind.
                if (itemDecorationCount == 0) addItemDecoration(DividerHelper.getLinearDivider())
                helper.setText(R.id.tvName, item.top_name)
                helper.setOnClickListener(R.id.tvMore, View.OnClickListener {
                    mContext.startActivity<MoreTradeInfoActivity>("CategoryNum" to item.categoryNum,
                            "TITLE" to item.top_name)
                })
            }
        }
    }


    class ChildAdapter(layoutResId: Int) : BaseAdapter<JiaoyiBean.ConetntDataBean>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: JiaoyiBean.ConetntDataBean) {
            super.convert(helper, item)
            helper.setText(R.id.tvChildName, item.title)
            helper.setText(R.id.tvTime, item.infodate)
            // The whole child row is clickable and opens the detail screen with that entry's
            // infoID.
            helper.convertView.setOnClickListener {
                mContext.startActivity<JiaoyiInfoActivity>("INFO_ID" to item.infoID)
            }
        }
    }
}
