/*
 * Shows a local file inside an X5 TbsReaderView that is added to the layout's contentView frame.
 * The file's path comes from the PATH intent extra.
 */
package com.velriria.gaotang

import android.os.Bundle
import android.os.Environment
import android.support.v7.app.AppCompatActivity
import android.widget.FrameLayout
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File

class FileViewActivity:AppCompatActivity(){

    lateinit var mTbsReaderView:TbsReaderView

    val path by lazy { intent.getStringExtra("PATH") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_view)

        val file= File(path)


        // The reader callback is empty, so events the reader reports are ignored.
        mTbsReaderView = TbsReaderView(this) { p0, p1, p2 -> }

        findViewById<FrameLayout>(R.id.contentView).addView(mTbsReaderView)

        // 解析显示
        val bundle = Bundle()
        bundle.putString("filePath", file.toString())
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().absolutePath + "/" + "TbsReaderTemp")
        // preOpen checks the file type by extension, for example "pdf" for report.pdf. openFile
        // runs only when preOpen returns true; otherwise the frame stays empty.
        if (mTbsReaderView.preOpen(file.extension, false)) {
            mTbsReaderView.openFile(bundle)
        }


    }

}
