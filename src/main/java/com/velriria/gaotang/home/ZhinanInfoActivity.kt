package com.velriria.gaotang.home

import com.velriria.gaotang.trade.JiaoyiInfoActivity

/**
 * Shows one office-guide entry, by the InfoID in extra ID.
 */
class ZhinanInfoActivity : JiaoyiInfoActivity() {
    override val action = "bszn"
    override val method = "get_bszn_detail"
    override val extra = "ID"
}
