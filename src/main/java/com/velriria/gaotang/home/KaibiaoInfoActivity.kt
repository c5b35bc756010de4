/*
 * Shows the detail of one bid opening picked in KaibiaoActivity. Its title, address and time come
 * from the intent extras "TITLE", "ADDRESS" and "TIME", and a short list shows two fixed labels.
 */
package com.velriria.gaotang.home

import android.support.v7.widget.LinearLayoutManager
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.velriria.core.mvp.presenter.EmptyPresenter
import com.velriria.core.mvp.view.activity.ToolbarActivity
import com.velriria.core.ui.adapter.BaseAdapter
import com.velriria.core.utils.DividerHelper
import com.velriria.gaotang.R

class KaibiaoInfoActivity : ToolbarActivity<EmptyPresenter>() {
    override fun initView(savedInstanceState: Bundle?) {
        // Assigned first because adapter is lateinit and is used in the lines below.
        adapter = KaibiaoInfoAdapter(R.layout.item_kaibiao_info)
        with(findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(this@KaibiaoInfoActivity)
        }
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerHelper.getLinearDivider())
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Two fixed label rows, each shown by KaibiaoInfoAdapter in its tvStatus view.
        adapter.addData(listOf("交易时间", "交易地点"))

        // These keys must match the ones KaibiaoActivity sends when a table cell is clicked.
        findViewById<TextView>(R.id.tvTitle).text = intent.getStringExtra("TITLE")
        findViewById<TextView>(R.id.tvAddress).text = intent.getStringExtra("ADDRESS")
        findViewById<TextView>(R.id.tvTime).text = intent.getStringExtra("TIME")
    }

    override fun getLayout(): Int {
        return R.layout.activity_kaibiao_info
    }

    override fun getCenterTitle(): String {
        return "开标详情"
    }

    lateinit var adapter: BaseAdapter<String>

    /**
     * Binds each string item into the tvStatus view of item_kaibiao_info, after the base class's
     * own binding.
     */
    class KaibiaoInfoAdapter(layoutResId: Int) : BaseAdapter<String>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: String) {
            super.convert(helper, item)

            helper.setText(R.id.tvStatus, item)
        }
    }
}
