/*
 * Builds a work screen that pairs a fixed set of shortcut buttons with a two-column grid of
 * offices loaded from a server, and every entry opens a titled page in WebActivity. After
 * onCreateView inflates the layout, onLazyInitView gives each button a listener, attaches the
 * shared WorkAdapter to the RecyclerView and then calls getData. getData posts a request and
 * appends a successful result to that adapter. WorkAdapter binds each WorkBean to a logo, a name
 * and a click that opens the item's own URL.
 */
package com.velriria.gaotang.work

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.OkGo
import com.velriria.core.mvp.view.fragment.BaseFragment
import com.velriria.core.net.callback.JsonCallback
import com.velriria.core.ui.adapter.BaseAdapter
import com.velriria.core.utils.DividerHelper
import com.velriria.gaotang.R
import com.velriria.gaotang.WebActivity
import com.velriria.gaotang.data.out.BaseBean
import com.velriria.gaotang.data.out.WorkBean

import org.jetbrains.anko.dip
import org.jetbrains.anko.toast

class WorkFragment : BaseFragment() {
    /**
     * Lazy, so the RecyclerView and the network callback share one adapter instance, created by
     * whichever touches it first.
     */
    val adapter by lazy { WorkAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        arguments?.apply {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_work, container, false
        )
    }

    /**
     * Runs after onCreateView has supplied the layout, so view!! holds here; if an id were missing
     * from that layout, findViewById would return null and the setOnClickListener call would
     * throw.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        // context!! is read only when the click happens, so these handlers expect the fragment to
        // still be attached; several buttons share one login address and differ only in the title
        // passed.
        view!!.findViewById<LinearLayout>(R.id.btZhaobiao).setOnClickListener {
            WebActivity.start(
                context!!,
                "招标代理",
                "http://www.city-center.example:8001/lchy/login.aspx?ReturnUrl=%2flchy"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btToubiao).setOnClickListener {
            WebActivity.start(
                context!!,
                "投标单位",
                "http://www.city-center.example:8001/lchy/login.aspx?ReturnUrl=%2flchy"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btJiaoyi).setOnClickListener {
            WebActivity.start(
                context!!,
                "国土出让",
                "http://www.city-center.example/lcweb_TD/TDWebTrade/TDlist.aspx"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btJingjia).setOnClickListener {
            WebActivity.start(
                context!!,
                "产权电子竞价",
                "http://www.city-center.example:8001/lchy/login.aspx?ReturnUrl=%2flchy"
            )
        }

        // In these listeners as well, only the title and the address change from button to button.
        view!!.findViewById<LinearLayout>(R.id.btQilu).setOnClickListener {
            WebActivity.start(
                context!!,
                "齐鲁银行",
                "http://www.qlbchina.com/"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btJianshe).setOnClickListener {
            WebActivity.start(
                context!!,
                "建设银行",
                "http://www.ccb.com"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btNongye).setOnClickListener {
            WebActivity.start(
                context!!,
                "农业银行",
                "http://www.abchina.com"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btZhongguo).setOnClickListener {
            WebActivity.start(
                context!!,
                "中国银行",
                "http://www.boc.cn/"
            )
        }

        view!!.findViewById<LinearLayout>(R.id.btWangzhan).setOnClickListener {
            WebActivity.start(
                context!!,
                "市中心网站",
                "http://www.city-center.example/lcweb/"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btChaoshi).setOnClickListener {
            WebActivity.start(
                context!!,
                "网上超市",
                "http://203.0.113.10"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btOa).setOnClickListener {
            WebActivity.start(
                context!!,
                "OA在线",
                "http://www.city-center.example:8001/lcztb/CustomFrame4Bid/login_TP.aspx?ReturnUrl=%2flcztb"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btGuanli).setOnClickListener {
            WebActivity.start(
                context!!,
                "后台管理",
                "http://www.trade-center.example:8888/GTztb/CustomFrame4Bid/login_TP.aspx"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btShengji).setOnClickListener {
            WebActivity.start(
                context!!,
                "省级平台",
                "http://www.sdggzyjy.gov.cn/"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btShengjiCaigou).setOnClickListener {
            WebActivity.start(
                context!!,
                "省级政采",
                "http://www.ccgp-shandong.gov.cn"
            )
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            // The span count of 2 matches the first argument to getGridDivider, so the dividers
            // line up with the two columns; dip turns 1dp into pixels, e.g. 3px at a density of
            // 3.0.
            layoutManager = GridLayoutManager(this@WorkFragment.context, 2)
            addItemDecoration(
                DividerHelper.getGridDivider(
                    2,
                    this@WorkFragment.context!!.dip(1),
                    this@WorkFragment.context!!.dip(1)
                )
            )
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualified name is needed to reach the fragment's lazy adapter.
            adapter = this@WorkFragment.adapter
        }

        // Called after the adapter is attached, so rows that arrive later appear without further
        // wiring.
        getData()
    }

    /**
     * Sends action and method as form parameters and tags the request with this fragment. Results
     * are appended with addData, so a second call adds the same offices again rather than
     * replacing them.
     */
    fun getData() {
        OkGo.post<BaseBean<List<WorkBean>>>("http://www.trade-center.example:8999/api")
            .tag(this)
            .params("action", "sys")
            .params("method", "gey_office")
            .execute(object : JsonCallback<BaseBean<List<WorkBean>>>() {
                override fun onSuccess_(data: BaseBean<List<WorkBean>>) {
                    // Any other code is dropped with no message; only a thrown error reaches
                    // onException.
                    if (data.code == 200) {
                        adapter.addData(data.data)
                    }
                }

                override fun onException(e: Throwable?) {
                    // Like the click handlers, this needs the fragment to be attached when the
                    // failure is delivered.
                    context!!.toast("获取数据失败")
                }
            })
    }


    /**
     * Binds item_work rows by default; the layout id can be overridden through the constructor.
     */
    class WorkAdapter(layoutResId: Int = R.layout.item_work) :
        BaseAdapter<WorkBean>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: WorkBean) {
            super.convert(helper, item)
            val ivLogo: ImageView = helper.getView(R.id.ivLogo)
            // of_images is joined to the host with no separator, so it has to start with a slash,
            // e.g. "/img/a.png" yields the host followed by /img/a.png.
            Glide.with(mContext).load("http://www.trade-center.example:8999" + item.of_images)
                .into(ivLogo)
            helper.setText(R.id.tvName, item.of_name)
            // Set again on every bind, so a recycled row's click always opens the item currently
            // shown in it.
            helper.convertView.setOnClickListener {
                WebActivity.start(
                    mContext,
                    item.of_name,
                    item.of_url
                )
            }
        }
    }


    companion object {
        /**
         * Lets Java callers write WorkFragment.newInstance(); the empty Bundle gives onCreate
         * non-null arguments.
         */
        @JvmStatic
        fun newInstance() =
            WorkFragment().apply { arguments = Bundle() }
    }
}
