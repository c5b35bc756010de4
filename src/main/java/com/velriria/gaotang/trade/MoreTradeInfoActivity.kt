/*
 * Loads the subcategories of the category passed in the intent and shows one MoreTradeFragment per
 * subcategory in a scrollable, tabbed ViewPager. initView builds an empty adapter, links the tabs
 * to the pager, sets the title from the TITLE extra and shows the loading view before calling
 * getData. A successful reply fills the adapter's titles and only then attaches the adapter to the
 * pager.
 */
package com.velriria.gaotang.trade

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
import com.velriria.gaotang.data.out.BaseBean
import com.velriria.gaotang.data.out.TradeTopOut
import kotlinx.android.synthetic.main.activity_caigou.*

class MoreTradeInfoActivity : ToolbarActivity<EmptyPresenter>() {
    override fun getCenterTitle() = ""

    override fun getLayout() = R.layout.activity_caigou
    lateinit var adapter: CategoryAdapter
    override fun initView(savedInstanceState: Bundle?) {
        // Starts with no titles; the pager only receives this adapter once data has arrived.
        adapter = CategoryAdapter(arrayListOf(), supportFragmentManager)
        tablayout.setupWithViewPager(viewpager)
        tablayout.tabMode = TabLayout.MODE_SCROLLABLE
        val title = intent.getStringExtra("TITLE")
        setCenterTitle(title)
        showLoadingView()
        getData()
    }

    override fun onRetry() = getData()

    fun getData() {
        OkGo.post<BaseBean<List<TradeTopOut>>>("http://www.trading-portal.example:8999/api")
                .tag(this)
                .params("action", "jyxx")
                .params("method", "get_jyxx_zd")
                .params("data[CategoryNum]", intent.getStringExtra("CategoryNum"))
                .execute(object : JsonCallback<BaseBean<List<TradeTopOut>>>() {
                    override fun onSuccess_(data: BaseBean<List<TradeTopOut>>) {
                        if (data.isSuccessful) {
                            // Content view is shown only on success; a failed request shows the
                            // net error view, and tapping it loads again.
                            showContentVieW()
                            // The titles are filled before the adapter is attached, so the pager's
                            // first count already includes every subcategory.
                            adapter.titles.addAll(data.data)
                            viewpager.adapter = adapter
                        }
                    }

                    override fun onException(e: Throwable?) {
                        showNetErrorView()
                    }
                })
    }

    // Each page gets a fresh MoreTradeFragment for that subcategory's categoryNum, and the
    // subcategory's categoryName becomes the tab text.
    class CategoryAdapter(val titles: ArrayList<TradeTopOut>, fm: FragmentManager?) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return MoreTradeFragment.newInstance(titles[position].categoryNum)
        }

        override fun getCount() = titles.size

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position].categoryName
        }

    }
}
