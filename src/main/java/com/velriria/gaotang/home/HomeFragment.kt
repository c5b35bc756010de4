/*
 * Builds the home screen: once the view exists, the lazy init step wires shortcut buttons to other
 * screens, then starts two network requests whose callbacks fill an image carousel and a scrolling
 * notice list. Both requests post to one api endpoint, told apart by their action and method
 * parameters, and both are tagged with the fragment. The carousel's image loader is installed
 * before its data arrives, and it expects each item passed to setImages to be a BannerData, which
 * getBanner supplies. The callbacks look up views again when they run, since a response can arrive
 * much later.
 */
package com.velriria.gaotang.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.lzy.okgo.OkGo
import com.taobao.library.BaseBannerAdapter
import com.taobao.library.VerticalBannerView
import com.velriria.core.mvp.view.fragment.BaseFragment
import com.velriria.core.net.callback.JsonCallback
import com.velriria.core.utils.AppUtils
import com.velriria.gaotang.MainActivity
import com.velriria.gaotang.R
import com.velriria.gaotang.WebActivity
import com.velriria.gaotang.data.out.BannerBean
import com.velriria.gaotang.data.out.BaseBean
import com.velriria.gaotang.data.out.NoticeInfoBean
import com.velriria.gaotang.notice.NoticeInfoActivity
import com.velriria.gaotang.trade.MoreTradeInfoActivity
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader

import org.jetbrains.anko.startActivity

class HomeFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment host adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Uses view!! and context!! throughout, so it must run only after onCreateView has returned a
     * view and while the fragment is attached.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        view!!.findViewById<LinearLayout>(R.id.btZhinan).setOnClickListener {
            context!!.startActivity<BsznActivity>()
        }
        view!!.findViewById<LinearLayout>(R.id.btJiaoyi).setOnClickListener {
            context!!.startActivity<JIaoyiActivity>()
        }
        view!!.findViewById<LinearLayout>(R.id.btKaibiao).setOnClickListener {
            context!!.startActivity<KaibiaoActivity>()
        }
        view!!.findViewById<LinearLayout>(R.id.btChaoshi).setOnClickListener {
            WebActivity.start(context!!, "网上超市", "http://203.0.113.10")
        }
        // Hands the tap to the host instead of starting a screen; the cast throws
        // ClassCastException if the fragment sits in any activity other than MainActivity.
        view!!.findViewById<TextView>(R.id.btMore).setOnClickListener {
            (activity as MainActivity).setChecked(1)
        }
        // Each trade category button from here on opens MoreTradeInfoActivity with a CategoryNum
        // code and a TITLE extra; only these two values differ between the six handlers.
        view!!.findViewById<LinearLayout>(R.id.btJianzhu).setOnClickListener {
            context!!.startActivity<MoreTradeInfoActivity>(
                "CategoryNum" to "079001",
                "TITLE" to "建筑工程"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btChanquan).setOnClickListener {
            context!!.startActivity<MoreTradeInfoActivity>(
                "CategoryNum" to "079003",
                "TITLE" to "产权交易"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btCaigou).setOnClickListener {
            context!!.startActivity<MoreTradeInfoActivity>(
                "CategoryNum" to "079002",
                "TITLE" to "政府采购"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btGuotu).setOnClickListener {
            context!!.startActivity<MoreTradeInfoActivity>(
                "CategoryNum" to "079004",
                "TITLE" to "国土出让"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btYiliao).setOnClickListener {
            context!!.startActivity<MoreTradeInfoActivity>(
                "CategoryNum" to "079005",
                "TITLE" to "医疗采购"
            )
        }
        view!!.findViewById<LinearLayout>(R.id.btQita).setOnClickListener {
            context!!.startActivity<MoreTradeInfoActivity>(
                "CategoryNum" to "079006",
                "TITLE" to "其他采购"
            )
        }
        // The notice request and the banner request are independent of each other, so starting
        // this one first does not affect the banner.
        getMsg()
        view!!.findViewById<Banner>(R.id.banner).setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                // The cast relies on getBanner passing the BannerData list to setImages; any other
                // item type fails here with ClassCastException.
                val data = path as BannerBean.DataBean.BannerData
                // ad_images is appended directly after the host and port, so it has to carry the
                // path's leading slash.
                Glide.with(context).load("http://www.gtggzyjy.example:8999${data.ad_images}")
                    .into(imageView)
                // The listener is set each time an image is bound, replacing the earlier one on
                // that ImageView, so a tap opens the item currently shown.
                imageView?.setOnClickListener {
                    WebActivity.start(context!!, data.ad_title, data.ad_url)
                }

            }

        })
        view!!.findViewById<Banner>(R.id.banner).layoutParams.apply {
            // Height keeps a fixed ratio to screen width: on a 1080 px wide screen it is 1080 *
            // 0.448 = 483.84, truncated to 483 px.
            height = (AppUtils.getDisplayMetrics(context).widthPixels * 0.448).toInt()
        }.let {
            // Assigning layoutParams back makes the view request a new layout with the changed
            // height.
            view!!.findViewById<Banner>(R.id.banner).layoutParams = it
        }
        val images = arrayListOf(
            R.mipmap.banner002,
            R.mipmap.banner003,
            R.mipmap.banner001,
            R.mipmap.banner004,
            R.mipmap.banner005,
            R.mipmap.banner006
        )
        val titles = arrayListOf(
            "县委陈立书记参加书画小镇项目评审会",
            "县委副书记县长周建华参加中心成立一周年座谈会",
            "市政务服务中心孙红主任 市公共资源交易中心吴强主任调研中心工作",
            "县人大调研中心工作",
            "县政协调研中心工作",
            "县委常委组织部长郑伟调研中心工作"
        )
        view!!.findViewById<Banner>(R.id.banner).setBannerStyle(5)

        getBanner()
    }

    fun getBanner() {
        // tag(this) labels the request with the fragment so OkGo can cancel requests by that tag.
        OkGo.post<BannerBean>("http://www.gtggzyjy.example:8999/api")
            .tag(this)
            .params("action", "sys")
            .params("method", "get_adsense")
            .execute(object : JsonCallback<BannerBean>() {
                override fun onSuccess_(data: BannerBean) {
                    // Any other code leaves the banner untouched.
                    if (data.code == 200) {

                        // Titles are mapped in the same order as the banner items, so title i
                        // matches image i.
                        data.data.banner.map {
                            it.ad_title
                        }.let {
                            // The ?. calls turn each step into a no-op if the fragment's view is
                            // gone when the response arrives.
                            view?.findViewById<Banner>(R.id.banner)?.setBannerTitles(it)
                            view?.findViewById<Banner>(R.id.banner)
                                ?.setImages(data.data.banner)
                            // speed is multiplied by 1000 to give milliseconds; e.g. speed 3 gives
                            // a 3000 ms delay between pages.
                            view?.findViewById<Banner>(R.id.banner)
                                ?.setDelayTime(data.data.speed * 1000)

                            // start() comes last so titles, images and delay are all in place
                            // before the carousel begins.
                            view?.findViewById<Banner>(R.id.banner)?.start()
                        }

                    }
                }

                override fun onException(e: Throwable?) {

                }
            })
    }

    fun getMsg() {
        OkGo.post<BaseBean<List<NoticeInfoBean>>>("http://www.gtggzyjy.example:8999/api")
            .tag(this)
            .params("action", "tzgg")
            .params("method", "get_tzgg")
            .execute(object : JsonCallback<BaseBean<List<NoticeInfoBean>>>() {
                override fun onSuccess_(data: BaseBean<List<NoticeInfoBean>>) {
                    if (data.isSuccessful) {
                        try {
                            // Unlike getBanner this uses view!!, so a response after the view is
                            // destroyed throws NullPointerException, which the catch below
                            // swallows.
                            view!!.findViewById<VerticalBannerView>(R.id.cycleViewPager).let {
                                // The adapter is built over the response list; each entry becomes
                                // one scrolling item.
                                var adapter = object : BaseBannerAdapter<NoticeInfoBean>(data.data) {
                                    override fun setItem(v: View?, bean: NoticeInfoBean?) {
                                        v?.findViewById<TextView>(R.id.tvContent)?.text = bean?.title
                                        v?.setOnClickListener {
                                            // The notice's infoID is passed as the ID extra; if
                                            // bean is null the extra is null.
                                            this@HomeFragment.context!!.startActivity<NoticeInfoActivity>("ID" to bean?.infoID)
                                        }
                                    }

                                    /**
                                     * 返回自定义的栏目view
                                     *
                                     * @param verticalBannerView banner
                                     * @return 自定义栏目view
                                     */
                                    override fun getView(verticalBannerView: VerticalBannerView?): View {
                                        // Inflated with a null parent, so root layout attributes
                                        // that need a parent are not applied at this point.
                                        return layoutInflater.inflate(R.layout.item_home_msg, null)
                                    }
                                }
                                it.setAdapter(
                                    adapter
                                )
                                // start() runs after setAdapter so the scroller has items to cycle
                                // through.
                                view!!.findViewById<VerticalBannerView>(R.id.cycleViewPager)
                                    .start()
                            }

                        } catch (e: Exception) {

                        }
                    }
                }

                override fun onException(e: Throwable?) {

                }
            })

    }
}
