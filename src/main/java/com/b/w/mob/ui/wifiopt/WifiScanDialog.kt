/*
 * Shows a dialog that ignores outside touches and plays a 3-second linear sweep from 0 to 360.
 * Each value goes to the DialView as an angle and to the text as a 0–100 percentage. The
 * constructor calls initViews, which binds both lateinit views and registers the show listener, so
 * the animation starts on every show. Once it ends, a 300 ms delay follows. The dialog then
 * dismisses itself, stores the current time in PrefsStore under a decoded key and opens
 * WiFiStyle2OptActivity with 3310 as both extra arguments.
 */
package com.b.w.mob.ui.wifiopt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Handler
import android.view.animation.LinearInterpolator
import android.widget.TextView
import basedialog.BaseDialog2
import prefs.PrefsStore
import app.ad.resolve.StringLookup

/**
 * WiFi 优化动画弹窗
 * 显示后播放进度动画，完成后自动关闭并打开 WiFi 优化页面
 */
class WifiScanDialog(val activity: Activity) :
    BaseDialog2(activity, com.b.w.mob.ui.cleancore.R.style.ScanDialogTheme) {

    /**
     * Bound in initViews during construction; reading either property before that throws.
     */
    lateinit var progressView: DialView
    lateinit var percentText: TextView

    init {
        initViews()
    }

    fun initViews() {
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.wifi_scan_dialog)

        progressView = findViewById(R.id.progress_view)!!
        percentText = findViewById(R.id.percent_text)!!

        // 窗口显示后自动启动动画
        setOnShowListener { startAnimation() }
    }

    /**
     * 启动进度动画
     */
    fun startAnimation() {
        val animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                progressView.updateAngle(value)
                // 0..360 换算为 0..100
                percentText.text = (value * 0.2777778f).toInt().toString()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Handler() attaches to the looper of the thread running onAnimationEnd.
                    Handler().postDelayed({
                        dismiss()
                        // 返回值未使用
                        StringLookup.decode("", "")
                        // 记录当前时间
                        PrefsStore.getInstance().putLong(
                            StringLookup.decode("", ""),
                            System.currentTimeMillis()
                        )
                        // 打开 WiFi 优化页面
                        WiFiStyle2OptActivity.start(
                            activity,
                            3310,
                            3310
                        )
                    }, 300)
                }
            })
        }
        animator.start()
    }
}
