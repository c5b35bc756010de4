/*
 * Launch screen that shows a full-screen welcome image with the navigation bar off and dark status
 * bar text, then opens MainActivity and finishes.
 */
package com.velriria.gaotang

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.gyf.barlibrary.ImmersionBar
import org.jetbrains.anko.startActivity

class SpalashActivity:AppCompatActivity(){
    /**
     * This is kept as a field so the same Runnable instance can be both posted and removed;
     * removeCallbacks matches by instance.
     */
    private val toMain = Runnable {
        startActivity<MainActivity>()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spalash)

        ImmersionBar.with(this)
                .fullScreen(true)
                .navigationBarEnable(false)
                .statusBarDarkFont(true)
                .init()

        // The welcome image is loaded through Glide into the same view that later carries the
        // pending action.
        Glide.with(this).load(R.mipmap.welcome).into(findViewById<ImageView>(R.id.ivSpalash))
        // Goes on to MainActivity after 5000 ms, unless the user leaves first: onDestroy removes
        // this pending action.
        findViewById<ImageView>(R.id.ivSpalash).postDelayed(toMain,5000)

    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<ImageView>(R.id.ivSpalash).removeCallbacks(toMain)
        ImmersionBar.with(this).destroy()
    }


}
