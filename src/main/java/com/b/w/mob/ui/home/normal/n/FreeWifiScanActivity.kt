/*
 * Shows a Wi-Fi scan screen: a looping Lottie animation plays while networks from
 * createRandomItems are sorted by signal level and revealed one at a time in a RecyclerView.
 * Afterwards it stores the list, step, subtitle and title in FreeWifiViewModel, stops the
 * animation and shows FreeWifiRemindDialog. The screen closes when the view model's progressFlow
 * emits 1 or 4.
 */
package com.b.w.mob.ui.home.normal.n

import app.analytics.AnalyticsHub
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.b.w.mob.ui.home.databinding.ActivityFreeWifiScanBinding
import com.b.w.mob.ui.home.normal.n.adapter.FreeWiFiListAdapter
import com.b.w.mob.ui.home.normal.n.dialog.FreeWifiRemindDialog
import com.b.w.mobile.ui.core.BaseActivity
import com.luck.picture.lib.animators.AlphaInAnimationAdapter
import app.home.data.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup
import app.wifi.WifiNetwork

class FreeWifiScanActivity : BaseActivity() {
    override val binding by lazy {
        ActivityFreeWifiScanBinding.inflate(layoutInflater)
    }

    override val viewModel by viewModels<FreeWifiViewModel>()

    private val adapter by lazy {
        FreeWiFiListAdapter(this)
    }

    fun loadWifiList() {
        AnalyticsHub.logScreenView(StringLookup.decode("", ""))
        val items = arrayListOf<WifiNetwork>().apply {
            addAll(createRandomItems())
        }
        // Sorting by descending level puts the strongest network first, which is why items[0]
        // becomes the subtitle.
        if (items.size > 1) {
            items.sortByDescending { it.level }
        }
        viewModel.items = items
        lifecycleScope.launch {
            delay(300)

            // Only the first eight networks are revealed, one every 330 ms, so eight rows finish
            // after about 0.3 + 8 × 0.33 ≈ 2.9 s; viewModel.items still holds the full list.
            for (item in items.take(8)) {
                adapter.addItem(item)
                // Scrolling to the newest index keeps the row just added in view.
                binding.rvWifiList.smoothScrollToPosition(adapter.items.size - 1)
                delay(330)
            }
            AnalyticsHub.logEvent(pageName + StringLookup.decode("", ""))
            viewModel.step = 1
            viewModel.subtitle = items[0].name
            viewModel.title = StringLookup.decode("", "")

            FreeWifiRemindDialog().show(supportFragmentManager, StringLookup.decode("", ""))

            binding.ltScanFreeWifi.cancelAnimation()
            // Setting progress to 0 leaves the stopped animation on its first frame.
            binding.ltScanFreeWifi.progress = 0F
            binding.tvScanDesc.text = StringLookup.decode("", "")
        }
    }

    override fun initViews() {


        lifecycleScope.launch {
            viewModel.progressFlow.collect {
                if (it == 1 || it == 4) {
                    finish()
                }
            }
        }

        StatusBarUtils.setLightStatusBar(this, true)
        binding.ltScanFreeWifi.setImageAssetsFolder(StringLookup.decode("", ""))
        binding.ltScanFreeWifi.setAnimation(StringLookup.decode("", ""))
        binding.ltScanFreeWifi.repeatCount = LottieDrawable.INFINITE
        binding.ltScanFreeWifi.playAnimation()

        binding.rvWifiList.layoutManager = LinearLayoutManager(this@FreeWifiScanActivity)
        binding.rvWifiList.itemAnimator = WiFiScanItemAnimator()
        // The wrapper starts each row at alpha 0, so rows fade in.
        binding.rvWifiList.adapter = AlphaInAnimationAdapter(adapter, 0F)

        // Runs last, because it adds rows to the adapter and scrolls the list, which needs the
        // layout manager and adapter set above.
        loadWifiList()
    }

    /**
     * Leaving this empty keeps Back from closing the screen.
     */
    override fun onBackPressed() {

    }

    override val pageName: String get() = StringLookup.decode("", "")

}
