/*
 * Shows a tabbed pager with four pages, one for each entry in CaigouAdapter's titles, and each
 * page is a new CaigouFragment. The TabLayout takes its tab labels from the adapter's page titles.
 */
package com.velriria.gaotang.home

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.velriria.core.mvp.presenter.EmptyPresenter
import com.velriria.core.mvp.view.activity.ToolbarActivity
import com.velriria.gaotang.R
import kotlinx.android.synthetic.main.activity_caigou.*

class CaigouActivity : ToolbarActivity<EmptyPresenter>() {
    lateinit var adapter: FragmentPagerAdapter

    override fun getLayout()= R.layout.activity_caigou

    override fun getCenterTitle()="政府采购"

    override fun initView(savedInstanceState: Bundle?) {
        adapter=CaigouAdapter(supportFragmentManager)

        tablayout.setupWithViewPager(viewpager)
        viewpager.adapter=adapter

    }

    class CaigouAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm) {
        val titles= arrayListOf<String>("需求公示","招标公示","变更公告","中标公示")

        /**
         * Position is ignored, so every tab gets the same kind of fragment; FragmentPagerAdapter
         * calls this only when it holds no fragment for that position.
         */
        override fun getItem(position: Int): Fragment = CaigouFragment.newInstance()

        override fun getCount()=titles.size

        override fun getPageTitle(position: Int): CharSequence? =titles[position]
    }
}
