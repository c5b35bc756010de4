/*
 * Main screen built on BottomNavigationActivity: this subclass only supplies the five tabs'
 * fragments, normal and checked icons, labels and colours through overridden getters. The four
 * lists are parallel, so index i in each describes the same tab (0 is home, 4 is contact). Their
 * sizes must stay equal when a tab is added or removed.
 */
package com.velriria.gaotang

import android.os.Bundle
import com.velriria.core.mvp.view.activity.BottomNavigationActivity
import com.velriria.core.mvp.view.fragment.BaseFragment
import com.velriria.gaotang.call.CallFragment
import com.velriria.gaotang.home.HomeFragment
import com.velriria.gaotang.notice.NoticeFragment
import com.velriria.gaotang.trade.TradeFragment
import com.velriria.gaotang.work.WorkFragment
import me.yokeyword.fragmentation.SupportFragment

class MainActivity:BottomNavigationActivity(){

    /**
     * Both colours are returned as resource ids, not resolved colour values.
     */
    override fun getCheckedColor() = R.color.colorBottomTextCheck

    override fun getNormalColor()= R.color.colorBottomTextNormal


    /**
     * Each fragment is created once, when the activity object is built. Every getFragments call
     * returns this same list.
     */
    val fragments= arrayListOf<BaseFragment>(HomeFragment.newInstance(),
            TradeFragment.newInstance(),WorkFragment.newInstance(),
            NoticeFragment.newInstance(),
            CallFragment.newInstance())

    val normalImage= arrayListOf(
            R.mipmap.ic_home_normal,
            R.mipmap.ic_trade_normal,R.mipmap.ic_work_normal,
            R.mipmap.ic_notice_normal,R.mipmap.ic_call_unchecked)


    val checkedImages= arrayListOf(R.mipmap.ic_home_check,
            R.mipmap.ic_trade_check,
            R.mipmap.ic_work_check,
            R.mipmap.ic_notice_check,R.mipmap.ic_call_checked)


    val text= arrayListOf("首页",
            "交易信息",
            "协同办公",
            "通知公告",
            "联系我们")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun getFragments(): MutableList<SupportFragment> {
        return fragments as MutableList<SupportFragment>
    }

    override fun getNormalNavigationImages(): MutableList<Int> {
        return normalImage
    }

    override fun getCheckedNavigationImages(): MutableList<Int> {
        return checkedImages

    }

    override fun getNavigationText(): MutableList<String> {
        return text
    }


}
