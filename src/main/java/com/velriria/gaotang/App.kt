/*
 * Application subclass that, after the CoreApp setup, starts X5 web core initialization and logs
 * when the core and its view layer finish loading.
 */
package com.velriria.gaotang

import com.tencent.smtt.sdk.QbSdk
import com.velriria.core.CoreApp
import com.velriria.core.utils.logger.LoggerUtils

class App:CoreApp(){
    override fun onCreate() {
        super.onCreate()
        val cb=object :QbSdk.PreInitCallback{
            override fun onCoreInitFinished() {
                LoggerUtils.d("完成")
            }

            // The boolean result is ignored, so the same log line is written whether or not the
            // view init succeeded.
            override fun onViewInitFinished(p0: Boolean) {
                LoggerUtils.d("view完成")
            }

        }
        //x5内核初始化接口
        QbSdk.initX5Environment(applicationContext,cb)
    }


}
