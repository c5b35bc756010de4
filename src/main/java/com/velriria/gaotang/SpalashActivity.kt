package com.velriria.gaotang

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.gyf.barlibrary.ImmersionBar
import org.jetbrains.anko.startActivity

class SpalashActivity:AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spalash)

        ImmersionBar.with(this)
                .fullScreen(true)
                .navigationBarEnable(false)
                .statusBarDarkFont(true)
                .init()

        Glide.with(this).load(R.mipmap.welcome).into(findViewById<ImageView>(R.id.ivSpalash))
        // Goes on to MainActivity after 5000 ms whatever the user does. Nothing in onDestroy
        // removes this pending action.
        findViewById<ImageView>(R.id.ivSpalash).postDelayed({
            startActivity<MainActivity>()
            finish()
        },5000)

    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }


}
