/*
 * Shows a weekly schedule of bid openings in a SmartTable and lets the user move between weeks and
 * open the details of one row. initView sets up the table and its columns, then calls getData with
 * 0; getData posts that day offset and, on a 200 code, turns the seven per-day lists of the
 * response into rows. Each successful response also rewires the navigation buttons with offsets
 * taken from that same response, so every later request depends on the one before it. Clicking any
 * cell opens KaibiaoInfoActivity with the matching row's title, place and end hour.
 */
package com.velriria.gaotang.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.table.TableData
import com.bin.david.form.listener.OnColumnItemClickListener
import com.lzy.okgo.OkGo
import com.velriria.core.mvp.presenter.EmptyPresenter
import com.velriria.core.mvp.view.activity.ToolbarActivity
import com.velriria.core.net.callback.JsonCallback
import com.velriria.gaotang.R
import com.velriria.gaotang.data.KaibiaoTable
import com.velriria.gaotang.data.out.ZhaobiaoOut
import org.jetbrains.anko.dip
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity

class KaibiaoActivity : ToolbarActivity<EmptyPresenter>() {

    var defaultDay = 0

    /**
     * Configures the table before any data exists, so the first getData call only has to supply
     * rows.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val table = findViewById<SmartTable<*>>(R.id.table)
        val config = table.config
        config.isShowYSequence = false
        config.isShowXSequence = false
        config.isShowTableTitle = false
        config.columnTitleVerticalPadding = dip(10)

        // Fixed keeps the day column visible during horizontal scrolling, and auto-merge joins
        // neighbouring cells with equal text. Rows of one day all get the same "周一\n[date]" label,
        // so three Monday rows show as one tall cell.
        var week = Column<String>("星期|日期", "week")
        week.isFixed = true
        week.isAutoMerge = true
        week.minHeight = dip(38)

        // The second argument of each Column is the KaibiaoTable field the table reads. List order
        // is the on-screen column order.
        colums = listOf<Column<String>>(
                week,
                Column("时间", "time"),
                Column("招标方式", "GetZBFS"),
                Column("交易类型", "GetJYLB"),
                Column("监督部门", "GetJDJG"),
                Column("代理机构", "GetDLJG"),
                Column("地点", "MTR_Name"),
                Column("标段编号", "ShowBiaoDuanNo"),
                Column("内容", "YuDingTitle"),
                Column("状态", "GetDZB")
        )

        // An offset of 0 asks for the current week, the same value the current-week button sends.
        getData(0)
    }

    /**
     * Set in initView before getData runs, and read later inside the response callback.
     */
    lateinit var colums: List<Column<String>>

    /**
     * Sends the day offset as data[nowday], then rebuilds the table and all its listeners from the
     * reply.
     */
    fun getData(day: Int) {
        // The dialog is closed in onFinish, which covers both the success and the exception path.
        val dialog = indeterminateProgressDialog("加载中...")
        dialog.show()
        showLoadingView()
        OkGo.post<ZhaobiaoOut>("http://trade.example:8999/api")
                .tag(this)
                .params("action", "kb")
                .params("method", "get_kb_detail")
                .params("data[nowday]", day)
                .execute(object : JsonCallback<ZhaobiaoOut>() {
                    override fun onSuccess_(data: ZhaobiaoOut) {
                        if (data.code == 200) {
                            showContentVieW()
                            val list = arrayListOf<KaibiaoTable>()
                            val viewStates = data.viewState
                            // Days are appended Monday through Sunday, so a row's index in list
                            // equals its table row position. The click handler below depends on
                            // that.
                            data.data.mon.forEach { e ->
                                e.week = "周一\n[${viewStates.mon}]"
                                // The time column shows only the start hour. The end hour is
                                // passed on to the detail screen instead.
                                e.time = "${e.showFromHour}"
                                list.add(e)
                            }

                            data.data.tur.forEach { e ->
                                e.week = "周二\n[${viewStates.tur}]"
                                e.time = "${e.showFromHour}"
                                list.add(e)
                            }

                            data.data.wen.forEach { e ->
                                e.week = "周三\n[${viewStates.wen}]"
                                e.time = "${e.showFromHour}"
                                list.add(e)
                            }

                            data.data.thu.forEach { e ->
                                e.week = "周四\n[${viewStates.thu}]"
                                e.time = "${e.showFromHour}"
                                list.add(e)
                            }

                            data.data.fri.forEach { e ->
                                e.week = "周五\n[${viewStates.fri}]"
                                e.time = "${e.showFromHour}"
                                list.add(e)
                            }

                            data.data.sat.forEach { e ->
                                e.week = "周六\n[${viewStates.sat}]"
                                e.time = "${e.showFromHour}"
                                list.add(e)
                            }

                            data.data.sun.forEach { e ->
                                e.week = "周日\n[${viewStates.sun}]"
                                e.time = "${e.showFromHour}"
                                list.add(e)
                            }

                            // Builds a new TableData from this response's rows, so the previous
                            // week's rows are not kept.
                            val tableData = TableData("开标", list, colums)
                            val table = findViewById<SmartTable<*>>(R.id.table)
                            table.setTableData(tableData)

                            val tvTitle = findViewById<TextView>(R.id.tvTitle)
                            tvTitle.text = viewStates.showTitle

                            // The buttons get listeners only after a successful load, and are
                            // rebound each time. They always use the offsets from the latest
                            // viewState.
                            findViewById<View>(R.id.btCurrentWeek).setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    getData(0)
                                }
                            })

                            findViewById<View>(R.id.btLastMonth).setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // lastMonth, lastWeek, nextMonth and newWeek are offsets
                                    // chosen by the server and sent back unchanged as the next day
                                    // argument.
                                    getData(viewStates.lastMonth)
                                }
                            })

                            findViewById<View>(R.id.btLastWeek).setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    getData(viewStates.lastWeek)
                                }
                            })

                            findViewById<View>(R.id.btNextMonth).setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    getData(viewStates.nextMonth)
                                }
                            })

                            findViewById<View>(R.id.btNextWeek).setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    getData(viewStates.newWeek)
                                }
                            })

                            // Shows Monday's bracketed label as the label for the whole week.
                            findViewById<TextView>(R.id.tvTime).let {
                                with(it) { text = "[${viewStates.mon}]" }
                            }

                            // Every column gets the same handler, so a click anywhere in a row
                            // opens that row. The handler is reinstalled per response so that it
                            // captures this response's list.
                            colums.forEach { e ->
                                e.onColumnItemClickListener = object : OnColumnItemClickListener<String> {
                                    override fun onClick(column: Column<String>?, value: String?, model: String?, position: Int) {
                                        // position is used as an index into list, which holds
                                        // because the rows were added in table order.
                                        startActivity<KaibiaoInfoActivity>(
                                                "TITLE" to list[position].yuDingTitle,
                                                "ADDRESS" to list[position].getMTR_Name(),
                                                "TIME" to list[position].showToHour)
                                    }
                                }
                            }
                        } else {
                            // A reply without code 200 gets the error view, and the buttons keep
                            // the listeners from the last good load.
                            showNetErrorView()
                        }
                    }

                    // Any failure thrown during the request also shows the error view.
                    override fun onException(e: Throwable?) {
                        showNetErrorView()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Dismisses the dialog opened in getData, whether the request succeeded or
                        // failed.
                        dialog?.dismiss()
                    }
                })
    }

    override fun getLayout(): Int {
        return R.layout.activity_kaibiao
    }

    override fun getCenterTitle(): String {
        return "开标情况"
    }
}
