/*
 * Loads a list of categories from the server in one POST and shows each category as a row that
 * holds its own nested list of entries. Tapping an entry opens JiaoyiInfoActivity. initView
 * connects the RecyclerView to the lazy CategoryAdapter and then calls getData, whose callback
 * appends the response to that same adapter. CategoryAdapter builds a new ChildAdapter on every
 * bind, so each nested list shows only the category bound to that row.
 */
package com.velriria.gaotang.home

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.OkGo
import com.velriria.core.mvp.presenter.EmptyPresenter
import com.velriria.core.mvp.view.activity.ToolbarActivity
import com.velriria.core.net.callback.JsonCallback
import com.velriria.core.ui.adapter.BaseAdapter
import com.velriria.core.ui.widget.WrappingGridLayoutManager
import com.velriria.core.utils.DividerHelper
import com.velriria.gaotang.R
import com.velriria.gaotang.data.out.BanshiBean
import com.velriria.gaotang.data.out.BaseBean
import com.velriria.gaotang.trade.JiaoyiInfoActivity
import kotlinx.android.synthetic.main.activity_bszn.*
import org.jetbrains.anko.startActivity

class BsznActivity : ToolbarActivity<EmptyPresenter>() {
    /**
     * Created on first access in initView; getData's callback later appends to this same instance,
     * so its rows show up in the list set up there.
     */
    val adapter by lazy {
        CategoryAdapter(R.layout.item_trade)
    }

    override fun getLayout()= R.layout.activity_bszn

    override fun getCenterTitle()="办事指南"

    override fun initView(savedInstanceState: Bundle?) {
        recyclerView.layoutManager=LinearLayoutManager(this)
        recyclerView.adapter=adapter

        getData()
    }

    /**
     * Posts the action and method parameters, tagging the request with this activity so it can be
     * cancelled by that tag. When isSuccessful() holds, the content view is shown and the
     * categories are appended, so a second call would add them again.
     */
    fun getData() {
        OkGo.post<BaseBean<List<BanshiBean>>>("http://www.tradecenter.example:8999/api")
            .tag(this)
            .params("action","bszn")
            .params("method","get_bszn")
            .execute(object :JsonCallback<BaseBean<List<BanshiBean>>>(){
                override fun onSuccess_(data: BaseBean<List<BanshiBean>>) {
                    if (data.isSuccessful()){
                        showContentVieW()

                        adapter.addData(data.data)
                    }
                }

                override fun onException(e: Throwable?) {

                }

            })
    }

    class CategoryAdapter(layout:Int):BaseAdapter<BanshiBean>(layout){
        override fun convert(helper: BaseViewHolder, item: BanshiBean) {
            super.convert(helper, item)

            // Rows are recycled, so each bind replaces the nested layout manager and adapter
            // instead of keeping the previous category's.
            val itemRv=helper.getView<RecyclerView>(R.id.itemRv)


            itemRv.run {
                layoutManager=WrappingGridLayoutManager(mContext,1)

                val childAdapter= ChildAdapter(R.layout.item_child)

                childAdapter.addData(item.conetnt_data)

                adapter=childAdapter

                // Without this check, a recycled row would gain one more divider on every bind.
                if (itemDecorationCount == 0) itemRv.addItemDecoration(DividerHelper.getLinearDivider())
            }

            helper.run {
                setText(R.id.tvName,item.categoryName)

                setVisible(R.id.tvMore,false)
            }
        }
    }

    class ChildAdapter(layout:Int):BaseAdapter<BanshiBean.ConetntDataBean>(layout){
        override fun convert(helper: BaseViewHolder, item: BanshiBean.ConetntDataBean) {
            super.convert(helper, item)

            helper.run {
                setText(R.id.tvChildName,item.title)
                setText(R.id.tvTime,item.infodate)

                convertView.setOnClickListener {
                    mContext.startActivity<JiaoyiInfoActivity>("INFO_ID" to item.infoID)
                }
            }
        }
    }
}
