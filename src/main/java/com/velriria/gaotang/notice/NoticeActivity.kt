/*
 * A toolbar screen with no presenter that shows the activity_notice layout under a fixed title and
 * does no setup of its own in initView.
 */
package com.velriria.gaotang.notice

import android.os.Bundle
import com.velriria.core.mvp.presenter.EmptyPresenter
import com.velriria.core.mvp.view.activity.ToolbarActivity
import com.velriria.gaotang.R

class NoticeActivity : ToolbarActivity<EmptyPresenter>() {
    override fun getCenterTitle() = "消息详情"

    override fun getLayout() = R.layout.activity_notice


    override fun initView(savedInstanceState: Bundle?) {

    }
}
