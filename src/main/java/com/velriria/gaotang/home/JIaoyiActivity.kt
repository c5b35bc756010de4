/*
 * Shows a trade-data screen whose figures sit in a header view on a RecyclerView. initView sets up
 * the list, adapter and header, then calls getData. getData posts an action and method pair to the
 * server, and on a response with code 200 it writes each category's three numbers into the
 * header's text views. The header is added before getData runs, so its views are in place when the
 * callback fills them.
 */
package com.velriria.gaotang.home

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.OkGo
import com.velriria.core.mvp.presenter.EmptyPresenter
import com.velriria.core.mvp.view.activity.ToolbarActivity
import com.velriria.core.net.callback.JsonCallback
import com.velriria.core.ui.adapter.BaseAdapter
import com.velriria.core.utils.DividerHelper
import com.velriria.gaotang.R
import com.velriria.gaotang.data.out.JIaoyiShujuBean
import kotlinx.android.synthetic.main.activity_jiaoyi.*
import kotlinx.android.synthetic.main.item_shuju_header.*
import org.jetbrains.anko.toast

class JIaoyiActivity : ToolbarActivity<EmptyPresenter>() {
    /**
     * Adds no binding beyond the base class convert, and its rows use R.layout.item_shuju.
     */
    class JiaoyiAdapter(layoutResId: Int) : BaseAdapter<JIaoyiShujuBean.DataBean>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: JIaoyiShujuBean.DataBean) {
            super.convert(helper, item)
        }
    }

    lateinit var  adapter:BaseAdapter<JIaoyiShujuBean.DataBean>
    override fun getLayout(): Int {
        return R.layout.activity_jiaoyi
    }

    override fun getCenterTitle(): String {
        return "交易数据"
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter= JiaoyiAdapter(R.layout.item_shuju)
        recyclerView.layoutManager= LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerHelper.getLinearDivider())
        // Inflated with no parent, so it gets its layout parameters only once the adapter adds it
        // as the header.
        var header= layoutInflater.inflate(R.layout.item_shuju_header,null)

        recyclerView.adapter=adapter
        adapter.addHeaderView(header)

      getData()
    }

    fun getData(){
        // Tagging the request with this activity lets it be cancelled by that tag, and the action
        // and method params pick the server-side operation.
        OkGo.post<JIaoyiShujuBean>("http://trade-portal.example:8999/api")
            .tag(this)
            .params("action","jy")
            .params("method","get_jysj")
            .execute(object :JsonCallback<JIaoyiShujuBean>(){
            override fun onSuccess_(data: JIaoyiShujuBean) {
                // Any other code leaves the header unchanged and shows no message, because only a
                // thrown failure reaches onException.
                if(data.code==200){
                    var bean= data.data
                    // For each category, the fields ending in 2, 3 and 4 fill that row's three
                    // views in order, so jsgcnum3 goes to tvJsje.
                    tvJianshe.text=  bean.jsgc.jsgcnum2.toString()
                    tvJsje.text=  bean.jsgc.jsgcnum3.toString()
                    tvJszbje.text=  bean.jsgc.jsgcnum4.toString()

                    tvZfcg1.text=  bean.zfcg.zfcgnum2.toString()
                    tvZfcg2.text=  bean.zfcg.zfcgnum3.toString()
                    tvZfcg3.text=  bean.zfcg.zfcgnum4.toString()

                    cqjy1.text=  bean.cqjy.cqjynum2.toString()
                    cqjy2.text=  bean.cqjy.cqjynum3.toString()
                    cqjy3.text=  bean.cqjy.cqjynum4.toString()

                    tdky1.text=  bean.tdjy.tdjynum2.toString()
                    tdky2.text=  bean.tdjy.tdjynum3.toString()
                    tdky3.text=  bean.tdjy.tdjynum4.toString()


                    yycg1.text=  bean.yycg.yycgnum2.toString()
                    yycg2.text=  bean.yycg.yycgnum3.toString()
                    yycg3.text=  bean.yycg.yycgnum4.toString()

                    qtcg1.text=  bean.qtcg.qtcgnum2.toString()
                    qtcg2.text=  bean.qtcg.qtcgnum3.toString()
                    qtcg3.text=  bean.qtcg.qtcgnum4.toString()

                    // The totals row is filled the same way from count2, count3 and count4.
                    hj1.text=  bean.count.count2.toString()
                    hj2.text=  bean.count.count3.toString()
                    hj3.text=  bean.count.count4.toString()


                    tvTitle.text=  data.data.showtitle
                }
            }

            // Shows a toast, and the header keeps whatever it showed before.
            override fun onException(e: Throwable?) {
                toast("获取数据失败")
            }
        })
    }
}
