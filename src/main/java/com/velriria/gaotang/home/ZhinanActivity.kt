/*
 * Shows a scrollable row of category tabs, each backed by a ZhinanFragment page. initView builds
 * an empty CategoryAdapter and links tablayout to viewpager, then getData posts the category
 * request. Only a successful response fills the adapter's titles and attaches the adapter to
 * viewpager, which is when tabs and pages appear. A network exception shows the error view, and
 * onRetry sends the same request again.
 */
package com.velriria.gaotang.home

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.lzy.okgo.OkGo
import com.velriria.core.mvp.presenter.EmptyPresenter
import com.velriria.core.mvp.view.activity.ToolbarActivity
import com.velriria.core.net.callback.JsonCallback
import com.velriria.gaotang.R
import com.velriria.gaotang.data.out.BanshiBean
import com.velriria.gaotang.data.out.BaseBean

import kotlinx.android.synthetic.main.activity_caigou.*

class ZhinanActivity : ToolbarActivity<EmptyPresenter>() {
    override fun getCenterTitle(): String = "办事指南"

    override fun getLayout(): Int = R.layout.activity_caigou

    // Each entry in titles yields one page: position i gets a fragment keyed by
    // titles[i].categoryNum and a tab labelled titles[i].categoryName, so the number of pages
    // equals titles.size.
    class CategoryAdapter(val titles:ArrayList<BanshiBean>, fm:FragmentManager?): FragmentPagerAdapter(fm){
        override fun getItem(position: Int): Fragment = ZhinanFragment.newInstance(titles[position].categoryNum)

        override fun getCount(): Int = titles.size

        override fun getPageTitle(position: Int) = titles[position].categoryName
    }

    lateinit var adapter:CategoryAdapter;
    override fun initView(savedInstanceState: Bundle?) {
        // Starts with an empty list; getData later appends the loaded categories to this same
        // list.
        adapter = CategoryAdapter(arrayListOf(), supportFragmentManager);
        tablayout.setupWithViewPager(viewpager)
        tablayout.tabMode = TabLayout.MODE_SCROLLABLE
        showLoadingView()
        getData()
    }

    override fun onRetry() = getData()

    fun getData() {
        OkGo.post<BaseBean<List<BanshiBean>>>("http://api.portal.example:8999/api")
                .tag(this)
                .params("action", "bszn")
                .params("method", "get_bszn")
                .execute(object : JsonCallback<BaseBean<List<BanshiBean>>>() {
                    override fun onSuccess_(data: BaseBean<List<BanshiBean>>) {
                        if (data.isSuccessful){
                            showContentVieW()
                            adapter.titles.addAll(data.data)
                            // The adapter is attached only after the titles are in, so the pager
                            // first counts the loaded categories; setupWithViewPager above has
                            // already linked the tabs to this pager.
                            viewpager.adapter = adapter
                        }
                    }

                    override fun onException(e: Throwable?) {
                        showNetErrorView()
                    }
                })
    }

}
