/*
 * Shows a divided vertical list of item_caigou rows, built in onLazyInitView rather than
 * onCreateView. The adapter is filled with nine empty strings, so nine rows appear.
 */
package com.velriria.gaotang.home

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.velriria.core.mvp.view.fragment.BaseFragment
import com.velriria.core.ui.adapter.BaseAdapter
import com.velriria.core.utils.DividerHelper
import com.velriria.gaotang.R
import kotlinx.android.synthetic.main.fragment_caigou.*

class CaigouFragment : BaseFragment() {
    lateinit var adapter:CaigouAdapter

    companion object {
        @JvmStatic
        fun newInstance() = CaigouFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_caigou, container, false)
    }

    // recyclerView comes from the synthetic view of the layout inflated in onCreateView, so this
    // must run after it. context!! throws if the fragment has no context.
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        adapter= CaigouAdapter(R.layout.item_caigou)

        recyclerView.layoutManager=LinearLayoutManager(context!!)

        recyclerView.addItemDecoration(DividerHelper.getLinearDivider())

        recyclerView.adapter=adapter

        adapter.addData(arrayListOf("","","","","","","","",""))
    }

    class CaigouAdapter(layout:Int) :BaseAdapter<String>(layout){
        override fun convert(helper: BaseViewHolder, item: String) {
            super.convert(helper, item)

            helper.convertView.setOnClickListener {

            }
        }
    }
}
