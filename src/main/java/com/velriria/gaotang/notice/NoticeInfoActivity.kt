package com.velriria.gaotang.notice

import com.velriria.gaotang.trade.JiaoyiInfoActivity

/**
 * Shows one notice, by the InfoID in extra ID.
 */
class NoticeInfoActivity : JiaoyiInfoActivity() {
    override val action = "tzgg"
    override val method = "get_tzgg_detail"
    override val extra = "ID"
}
