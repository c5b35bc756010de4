/*
 * Onboarding screen: a ViewPager pages through four guide images, and the go button opens
 * MainActivity, stores ISMAIN=true through SPHelper and closes this screen. The adapter inflates
 * one page view per image up front and reuses those same views as pager items, so position n
 * always shows pics[n]. ImmersionBar is set up before the layout in onCreate and torn down in
 * onDestroy.
 */
package com.velriria.gaotang

import android.graphics.Color
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.gyf.barlibrary.ImmersionBar
import com.ruffian.library.RTextView
import com.velriria.core.mvp.view.activity.BaseActivity
import com.velriria.core.utils.SPHelper
import org.jetbrains.anko.startActivity

class GuideActivity:BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).init()

        setContentView(R.layout.activity_guide)
        val adatper=ViewPagerAdatper()
        val viewPager=findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter=adatper;
        findViewById<RTextView>(R.id.goBt).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity<MainActivity>()
                // The flag is written after the start request. finish() then drops the guide from
                // the back stack, so Back does not return here.
                SPHelper.getInstance().putBoolean("ISMAIN",true)
                finish()
            }
        })

    }

    inner class ViewPagerAdatper: PagerAdapter() {
        val  pics=arrayListOf(
                R.mipmap.bootpage001,
                R.mipmap.bootpage002,
                R.mipmap.bootpage003,
                R.mipmap.bootpage004
        )

        val mViewList=ArrayList<View>()//view数组

        /**
         * One view is inflated with a null parent for each entry in pics. getCount reads
         * mViewList, so it stays equal to the image count (4).
         */
        init {
            pics.forEach {
                mViewList.add(layoutInflater.inflate(R.layout.layout_guide, null))
            }
        }


        override fun getCount(): Int {
            return mViewList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(mViewList[position])

            val view=mViewList[position].findViewById<ImageView>(R.id.guideIv)
            view.setBackgroundColor(Color.parseColor("#feb63e"));
            // Glide draws the image into the page's ImageView, over the orange background colour
            // set above.
            Glide.with(mContext).load(pics[position]).into(view)

            return mViewList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(mViewList[position])
        }

        /**
         * instantiateItem returns the page view itself as the item key, so an equality check
         * matches a view to its item.
         */
        override fun isViewFromObject(view: View, `object`: Any)=view==`object`

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        ImmersionBar.with(this).destroy()
        super.onDestroy()
    }


}
