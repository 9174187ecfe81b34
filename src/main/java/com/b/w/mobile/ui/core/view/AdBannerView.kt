package com.b.w.mobile.ui.core.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import SyraLio.AdAdapter
import ValvaNor.AdListener
import admanager.AdManager

/** A banner slot inside a dialog: loads the slot's ad into itself; the slot id is a hidden string. */
class AdBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var adContent = ""

    fun loadBanner(slot: String) {
        val slotId = slot.toIntOrNull() ?: return
        AdManager.instance.loadAd(slotId, width, 0, adFallOutCallback = object : AdListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                (context as? Activity)?.let { adFlyweight.show2(it, this@AdBannerView, null) }
            }

            override fun onAdFailed() = Unit
        })
    }

    /** Names the asset animation played over the banner before an ad is in. */
    fun playAdContent(content: String) { adContent = content }

    fun onPause() { removeAllViews() }
}
