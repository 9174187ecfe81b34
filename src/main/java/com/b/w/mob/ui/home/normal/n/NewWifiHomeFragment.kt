/*
 * Drives a WiFi home screen made of a paged banner of option cards with indicator dots, a menu
 * grid and a list of WiFi scan results, and every tap on them ends in openOptPage. initView sets
 * up the pager scroller, adapters and buttons, and may open a page chosen by the launch intent's
 * extra. Each onResume rebuilds the banner from applySettingStates, shows either a prompt or scan
 * results depending on WiFi and permission state, and then either launches a page or runs the
 * reminder flow. Option pages started with request code 1001 report back through onActivityResult,
 * which marks the last selected item and rebuilds the banner. The auto-scroll coroutine shares
 * lastPageChangeTime and isActive with the page listener and onDestroy.
 */
package com.b.w.mob.ui.home.normal.n

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.error.AppError
import ValvaNor.AdListener
import admanager.AdManager
import app.analytics.AnalyticsHub
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.api.ActivityTracker
import appstate.ItemClickCallback
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.FragmentNewWifiHomeBinding
import com.b.w.mob.ui.home.normal.n.adapter.WiFiListAdapter
import com.b.w.mob.ui.home.normal.n.adapter.WifiHomeBannerAdapter
import com.b.w.mob.ui.home.normal.n.adapter.WifiHomeMenuAdapter
import com.b.w.mob.ui.home.normal.n.dialog.OptRemindDialog
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.R as CoreR
import app.imageengine.NetworkUtils as WifiStateChecker
import app.home.data.*
import app.card.HomeCard
import app.card.MenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.device.NetworkUtils
import scroller.FixedSpeedScroller
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup
import app.sync.SyncManager
import app.android.util.PermissionHelper
import app.android.util.hideView
import app.android.util.showView
import app.wifi.WifiScanItem
import ad.keepscreen.WifiScanner

/**
 * WiFi首页Fragment
 */
class NewWifiHomeFragment : BaseFragment<FragmentNewWifiHomeBinding>() {

    /**
     * Set by openOptPage from indexOfFirst over wifiItems, so it is -1 when the opened id has no
     * matching item; onActivityResult reads it to know which item to mark.
     */
    private var selectedIndex: Int = 0
    /**
     * Time of the last page selection on SyncManager.elapsedSinceServerOffset's clock; the
     * auto-scroll loop waits until autoScrollInterval has passed since it, so a manual swipe
     * postpones the next automatic step.
     */
    private var lastPageChangeTime = 0L
    private var bannerAdapter: WifiHomeBannerAdapter? = null
    /**
     * SystemClock.elapsedRealtime of the last closed ad; startOptRemindTimer loads another ad only
     * when more than 120000 ms have passed, and because it starts at 0 the first check passes once
     * the device has been up for over two minutes.
     */
    private var lastAdShowTime = 0L
    /**
     * Read from the hosting activity's intent on first use, which is in handleSourceRoute; it is
     * null when the extra is absent, and then no route matches.
     */
    private val sourceType: String? by lazy { requireActivity().intent.getStringExtra(StringLookup.decode("", "")) }
    /**
     * Plays the same role as lastAdShowTime for the reminder dialog, which needs more than 60000
     * ms since it was last shown.
     */
    private var lastOptRemindTime = 0L
    private var autoScrollInterval = 8000L // 自动滚动间隔时间
    private val menuAdapter by lazy {
        WifiHomeMenuAdapter(requireContext())
    }

    private val wiFiListAdapter by lazy { WiFiListAdapter(requireActivity()) }
    /**
     * Rebuilt in refreshBannerData so warning flags follow the latest settings; selectedIndex and
     * the banner jump in startOptRemindTimer index into this list, not into bannerCards.
     */
    private var wifiItems = applySettingStates()
    /**
     * The filtered subset of wifiItems shown in the pager; its size is the modulus the page
     * listener uses to map pager positions to dots.
     */
    private val bannerCards = ArrayList<HomeCard>()

    /**
     * Index of the dot currently enabled; onPageSelected keeps it reduced modulo bannerCards.size
     * and refreshBannerData resets it to 0.
     */
    private var currentPosition = 0
    /**
     * Cleared in onDestroy; the auto-scroll loop advances the pager only while it is true, and
     * each new banner adapter receives its value.
     */
    private var isActive = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNewWifiHomeBinding {
        return FragmentNewWifiHomeBinding.inflate(inflater, container, false)
    }

    /**
     * Used as the prefix of the analytics event names logged by this fragment.
     */
    override val pageName: String get() = StringLookup.decode("", "")

    override fun initView() {

        // Swaps the ViewPager's private scroller field by reflection for a FixedSpeedScroller, so
        // page changes animate over 350 ms with acceleration; if the lookup fails the pager keeps
        // its default scroller and only a stack trace is printed.
        try {
            val field = ViewPager::class.java.getDeclaredField(StringLookup.decode("", ""))
            field.isAccessible = true
            val fixedSpeedScroller = FixedSpeedScroller(
                requireActivity(),
                AccelerateInterpolator()
            )
            field.set(binding.bannerPager, fixedSpeedScroller)
            fixedSpeedScroller.scrollDuration = 350
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AdManager.instance.refreshSlot(2000)
        AdManager.instance.refreshSlot(1030)
        NetworkUtils.init(requireContext())
        // Only the pager spacing and scrolling are set up here; the banner adapter itself is
        // installed later by refreshBannerData in onResume.
        initBannerAutoScroll()
        initMenuAdapter()

        // The top margin is the status bar height plus a dimension resource, which keeps the
        // header below the system bar.
        val layoutParams =
            binding.headerLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            resources.getDimension(CoreR.dimen.Dee886e9eeD).toInt(),
            (StatusBarUtils.getStatusBarHeight(requireContext()) + resources.getDimension(CoreR.dimen.Dw780w8wwDw)).toInt(),
            0,
            0)

        // Checks three cases in order: with WiFi off it starts an intent action and stops; when
        // PermissionHelper.shouldShowRationale is true it opens an intent whose data is a URI
        // built from this package name and waits for code 1002; otherwise it requests the
        // permission with code 1003.
        binding.locationButton.setOnClickListener {
            if (!WifiScanner.isWifiEnabled()) {
                AnalyticsHub.logClick(pageName + StringLookup.decode("", ""))
                context?.startActivity(Intent(StringLookup.decode("", "")))
                return@setOnClickListener
            }
            if (PermissionHelper.shouldShowRationale(requireActivity())) {
                AnalyticsHub.logClick(pageName + StringLookup.decode("", ""))
                val intent = Intent(StringLookup.decode("", ""))
                intent.data = Uri.fromParts(StringLookup.decode("", ""), context?.packageName, null)
                ActivityTracker.broadcastEnabled = false
                // onActivityResult answers code 1002 by rerunning checkWifiScan whatever the
                // result code is.
                startActivityForResult(intent, 1002)
            } else {
                AnalyticsHub.logClick(pageName + StringLookup.decode("", ""))
                // onRequestPermissionsResult reruns checkWifiScan for 1003 only when the first
                // grant result is granted.
                requestLocationPermission(1003)
            }
        }
        binding.fcwButton.setOnClickListener {
            //防火墙保护
            openOptPage(1, StringLookup.decode("", ""))
        }

        binding.optButton.setOnClickListener {
            //安全分析
            openOptPage(3, StringLookup.decode("", ""))
        }

        handleSourceRoute()

    }

    /**
     * 根据启动来源打开对应的优化页
     */
    private fun handleSourceRoute() {
        // Each of the seven branches opens a different option id from 1 to 7; a null or unmatched
        // source opens nothing.
        when (sourceType) {
            StringLookup.decode("", "") -> openOptPage(1, StringLookup.decode("", ""))
            StringLookup.decode("", "") -> openOptPage(7, StringLookup.decode("", ""))
            StringLookup.decode("", "") -> openOptPage(4, StringLookup.decode("", ""))
            StringLookup.decode("", "") -> openOptPage(3, StringLookup.decode("", ""))
            StringLookup.decode("", "") -> openOptPage(6, StringLookup.decode("", ""))
            StringLookup.decode("", "") -> openOptPage(5, StringLookup.decode("", ""))
            StringLookup.decode("", "") -> openOptPage(2, StringLookup.decode("", ""))
        }
    }

    private fun initMenuAdapter() {
        // The WiFi list adapter is attached empty here; showScanResults fills it later.
        binding.wifiListRecycler.layoutManager = LinearWifiLayoutManager(context)
        binding.wifiListRecycler.adapter = wiFiListAdapter

        binding.menuRecycler.layoutManager = GridWifiLayoutManager(context)
        // Items are loaded before the adapter is attached, and a tap opens the option page for the
        // item's id.
        menuAdapter.updateItems(getMenuItems())
        binding.menuRecycler.adapter = menuAdapter
        menuAdapter.itemClickCallback = object : ItemClickCallback<MenuItem> {
            override fun onItemClick(item: MenuItem) {
                openOptPage(item.id, StringLookup.decode("", ""))
            }
        }
    }

    /**
     * Rebuilds everything derived from the settings: menu flags, the filtered card list, the dots
     * and a fresh pager adapter, in that order.
     */
    private fun refreshBannerData() {
        wifiItems = applySettingStates()
        // 刷新菜单
        bannerCards.clear()
        // Copies each card's warning onto the menu item with the same id as isunused, defaulting
        // to false when no card has that id, and then pushes the list with the second updateItems
        // argument set to true.
        val warningById =
            wifiItems.associate { it.id to it.warning }
        getMenuItems().forEach {
            it.isunused = warningById[it.id] ?: false
        }
        menuAdapter.updateItems(getMenuItems(), true)
        // Card 5 never enters the banner, and card 1 enters only while WiFi is connected; for
        // example, with cards 1 to 6 and WiFi off, the banner holds 2, 3, 4 and 6.
        wifiItems.forEach {
            // 根据Wi-Fi连接状态过滤数据
            if (WifiStateChecker.isWifiConnected(requireActivity()) && it.id != 5) {
                bannerCards.add(it)
            } else if (!WifiStateChecker.isWifiConnected(requireActivity()) && it.id != 1 && it.id != 5) {
                bannerCards.add(it)
            }
        }
        //点缀点
        updateIndicatorDots()
        currentPosition = 0
        // 更新Banner
        bannerAdapter = WifiHomeBannerAdapter(requireContext(), bannerCards, isActive)
        binding.bannerPager.adapter = bannerAdapter
        bannerAdapter!!.setOnItemClickListener(object : WifiHomeBannerAdapter.OnItemClickListener {
            override fun onItemClick(optionId: Int) {
                openOptPage(optionId, StringLookup.decode("", ""))
            }
        })
    }

    /**
     * Creates one 10 by 10 pixel dot per banner card, with only the first enabled and every later
     * dot offset by a 10 pixel left margin. onPageSelected toggles these children by index, so
     * their order must match bannerCards.
     */
    private fun updateIndicatorDots() {
        binding.indicatorLayout.removeAllViews()
        bannerCards.forEachIndexed { index, _ ->
            val dot = ImageView(requireContext())
            dot.setBackgroundResource(R.drawable.Ee2eeeEe432)
            val params = LinearLayout.LayoutParams(10,  10)
            if (index == 0) {
                dot.isEnabled = true
            } else {
                dot.isEnabled = false
                params.leftMargin = 10
            }
            dot.layoutParams = params
            binding.indicatorLayout.addView(dot)
        }
    }
    fun initBannerAutoScroll() {
        // pageMargin is in pixels, and offscreenPageLimit 3 keeps up to three pages on each side
        // of the current one attached.
        binding.bannerPager.pageMargin = 20
        binding.bannerPager.offscreenPageLimit = 3

        // 启动自动轮播
        lifecycleScope.launch(Dispatchers.IO) {
            // Each pass waits out whatever remains of the interval since the last page change,
            // advances one page on the main thread and then sleeps a full interval. For example,
            // with 8000 ms and a swipe 3000 ms ago, it waits 5000 ms before advancing.
            while (true) {
                if ((SyncManager.elapsedSinceServerOffset - lastPageChangeTime) < autoScrollInterval) {
                    delay(autoScrollInterval - (SyncManager.elapsedSinceServerOffset - lastPageChangeTime))
                }
                withContext(Dispatchers.Main) {
                    if (isActive) {
                        // Changing currentItem fires onPageSelected, which records the time and
                        // moves the dot.
                        binding.bannerPager.currentItem = binding.bannerPager.currentItem + 1
                    }
                }
                delay(autoScrollInterval)
            }
        }

        // 添加页面切换监听器
        binding.bannerPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Maps the raw pager position onto a dot with modulo bannerCards.size; with 4 cards,
            // position 5 lights dot 1 and disables the dot lit before.
            override fun onPageSelected(position: Int) {
                lastPageChangeTime = SyncManager.elapsedSinceServerOffset
                binding.indicatorLayout.getChildAt(currentPosition).isEnabled = false
                binding.indicatorLayout.getChildAt(position % bannerCards.size).isEnabled = true
                currentPosition = position % bannerCards.size
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 空实现
            }
        })
    }

    /**
     * If the fragment is detached or the permission checked here is missing, it shows the prompt
     * state and stops. Otherwise it hides the prompt button and shows cached results; when none
     * are cached it registers a receiver and starts a scan. The receiver unregisters itself only
     * after it sees non-empty results, so empty broadcasts keep it registered and keep the list
     * hidden.
     */
    private fun checkWifiScan()  {
        if (context == null ||
            ContextCompat.checkSelfPermission(requireContext(), StringLookup.decode("", "")) != PackageManager.PERMISSION_GRANTED
        ) {
            updateWifiSwitchState(true)
            return
        }

        binding.locationButton.hideView()
        val scanResults = NetworkUtils.getWifiScanResults()
        if (scanResults.isEmpty()) {
            // 注册 WiFi 扫描广播
            activity?.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val results = NetworkUtils.getWifiScanResults()
                    showScanResults(results)
                    if (results.isNotEmpty()) {
                        activity?.unregisterReceiver(this)
                    }
                }
            }, IntentFilter(StringLookup.decode("", "")))

            // 启动 WiFi 扫描
            val wifiManager = context?.applicationContext?.getSystemService(StringLookup.decode("", "")) as? WifiManager
            wifiManager?.startScan()
        } else {
            showScanResults(scanResults)
        }
    }


    /**
     * Reached through updateWifiSwitchState(false); when location is enabled only the list is
     * shown, otherwise the prompt button appears and the title, subtitle and icon change.
     */
    fun refreshLocationState() {
        if (WifiScanner.isLocationEnabled(true)) {
            binding.wifiListRecycler.showView()
        } else { // 缺少定位权限
            binding.locationButton.showView()
            binding.titleText.text = StringLookup.decode("", "")
            binding.subtitleText.text = StringLookup.decode("", "")
            binding.iconImage.setImageResource(R.drawable.Bmmmm6239Bm)
        }
    }

    /**
     * The answer arrives in onRequestPermissionsResult with this code, and only 1003 is handled
     * there.
     */
    private fun requestLocationPermission(requestCode: Int) {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(StringLookup.decode("", "")),
            requestCode
        )
    }

    /**
     * Elapsed times are taken before the coroutine starts. On a first run it only opens
     * WifiOptListActivity. Otherwise it jumps the banner and then tries at most one of two things
     * while the fragment is visible: an ad after more than 120000 ms since the last close, or else
     * the reminder dialog after more than 60000 ms since the last one.
     */
    private fun startOptRemindTimer() {
        val sinceLastAd = SystemClock.elapsedRealtime() - lastAdShowTime
        val sinceLastOptRemind = SystemClock.elapsedRealtime() - lastOptRemindTime

        lifecycleScope.launch {
            if (!isFirstRun()) {
                // 显示危险项
                binding.bannerPager.currentItem = wifiItems.indexOf(wifiItems.firstOrNull {
                    it.warning
                })
                if (sinceLastAd > 120000 && isVisible) {
                    AnalyticsHub.logAdRequest(pageName + StringLookup.decode("", ""))
                    AdManager.instance.loadAd(1020, adFallOutCallback = object : AdListener {
                        override fun onAdLoaded(ad: AdAdapter) {
                            AdManager.instance.refreshSlot(1020)
                            AnalyticsHub.logAdLoaded(pageName + StringLookup.decode("", ""))

                            // The ad is shown in scrollView only while the activity's decor view
                            // is visible; otherwise lastAdShowTime stays unchanged.
                            if (requireActivity().window.decorView.visibility == View.VISIBLE) {
                                ad.show2(requireActivity(), binding.scrollView,
                                    object : AdEventListener {
                                        override fun onAdShown() {
                                            AnalyticsHub
                                                .logAdImpression(pageName + StringLookup.decode("", ""))
                                        }

                                        override fun onAdClosed() {
                                            AnalyticsHub
                                                .logAdClosed(pageName + StringLookup.decode("", ""))
                                            // Only a closed ad restarts the 120000 ms gap; an
                                            // error leaves it, so the next resume may try again.
                                            lastAdShowTime = SystemClock.elapsedRealtime()
                                        }

                                        override fun onAdError(error: AppError) {
                                            AnalyticsHub
                                                .logAdClosed(pageName + StringLookup.decode("", ""))
                                        }

                                        override fun onAdReported(
                                            uuid: String,
                                            slotId: Int,
                                            platformId: Int,
                                            adId: String,
                                            price: Long,
                                            adActivityTime: Long,
                                            requestId: String
                                        ) {
                                            AdParamChecker.checkParams(
                                                "",
                                                "",
                                                uuid,
                                                "",
                                                "",
                                                adId,
                                                "",
                                                "",
                                                requestId
                                            )
                                            AnalyticsHub
                                                .logAdReported(pageName + StringLookup.decode("", ""))
                                            AdManager.instance.refreshSlot(1020)
                                        }

                                    }
                                )

                            }
                        }

                        override fun onAdFailed() {
                            AnalyticsHub.logAdLoaded(pageName + StringLookup.decode("", ""))
                        }
                    }, coroutineScope = lifecycleScope)
                } else if (sinceLastOptRemind > 60000 && isVisible) { //弹窗
                    // 获取首个优化项
                    val first = wifiItems.firstOrNull { it.warning }
                    // Item 8 never triggers the dialog; the dialog receives the item id in its
                    // arguments and passes the chosen id back to openOptPage.
                    if (first != null && first.id != 8) {
                        val dialog = OptRemindDialog()
                        val bundle = Bundle()
                        bundle.putInt(StringLookup.decode("", ""), first.id)
                        dialog.arguments = bundle
                        dialog.setOpenProtectionOnclick(object : OptRemindDialog.OpenProtectionListener {
                            override fun onOptionSelected(id: Int) = openOptPage(id, StringLookup.decode("", ""))
                        })
                        dialog.show(requireActivity().supportFragmentManager, StringLookup.decode("", ""))
                        // The 60000 ms gap restarts only when a dialog is actually shown.
                        lastOptRemindTime = SystemClock.elapsedRealtime()
                    }
                }
            } else {
                // 首次进入跳转
                startActivity(Intent(requireContext(), WifiOptListActivity::class.java))
            }
        }
    }

    private fun setWifiListVisible(visible: Boolean) {
        if (visible) {
            binding.wifiListRecycler.showView()
        } else {
            binding.wifiListRecycler.hideView()
        }
    }

    /**
     * Passing true shows the prompt button with its texts and icon; passing false defers to
     * refreshLocationState.
     */
    private fun updateWifiSwitchState(isOpen: Boolean) {
        if( isOpen) {
            binding.locationButton.showView()
            binding.titleText.text = StringLookup.decode("", "")
            binding.subtitleText.text = StringLookup.decode("", "")
            binding.iconImage.setImageResource(R.drawable.Bmmmm61B1m)
        } else {
            refreshLocationState();
        }
    }

    /**
     * Logs the click with the type and the alias of the matching main tab, which is null when no
     * tab has this id. It then records the item's wifiItems index and passes the id and type as
     * extras. Ids 1 to 5 start one of three activities for result code 1001, ids 6 to 8 start
     * without a result, and any other id only logs.
     */
    fun openOptPage(optId: Int, type: String) {
        val first = getMainTabs().firstOrNull { it.id == optId }
        AnalyticsHub.logClick(StringLookup.decode("", "") + type + StringLookup.decode("", "") + first?.alias)
        selectedIndex = wifiItems.indexOfFirst { it.id == optId }
        val option = Bundle()
        option.putInt(StringLookup.decode("", ""), optId)
        option.putString(StringLookup.decode("", ""), type)
        when (optId) {
            1 -> startActivityForResult(
                Intent().setClass(
                    requireActivity(),
                    WifiFcwOptActivity::class.java
                ).putExtras(option), 1001
            )


            2, 3, 5 -> startActivityForResult(
                Intent().setClass(
                    requireActivity(),
                    WifiOptActivity::class.java
                ).putExtras(option), 1001
            )

            4 -> startActivityForResult(
                Intent().setClass(
                    requireActivity(),
                    WifiWljsOptActivity::class.java
                ).putExtras(option), 1001
            )

            6 -> startActivity(Intent(requireContext(), PureNetworkSpeedTestActivity::class.java).putExtras(option))
            7 -> {
                startActivity(
                    Intent(requireContext(), PureWifiHomeActivity::class.java)
                        .putExtras(option)
                )
            }
            8 -> {
                startActivity(
                    Intent(requireContext(), NearbyWifiListActivity::class.java)
                        .putExtras(option)
                )
            }
        }
    }

    /**
     * Each ScanResult becomes a WifiScanItem with its SSID, a flag that is true when capabilities
     * is non-empty and differs from one fixed string, and the raw result; an empty list hides the
     * recycler instead of clearing the adapter.
     */
    private fun showScanResults(results: List<ScanResult>) {
        if (results.isNotEmpty()) {
            setWifiListVisible(true)
            val scanItems = ArrayList<WifiScanItem>()
            results.forEach {
                scanItems.add(WifiScanItem(it.SSID, it.capabilities.isNotEmpty() && StringLookup.decode("", "") != it.capabilities, it))
            }
            wiFiListAdapter.updateItems(scanItems)
        } else {
            setWifiListVisible(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1001 on request 1001 marks the last opened option through setEnabled
        // and rebuilds the banner; other result codes change nothing.
        if (requestCode == 1001 && resultCode == 1001) {
            setEnabled(wifiItems[selectedIndex].id)
            refreshBannerData()
        } else if (requestCode == 1002) {
            checkWifiScan()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the auto-scroll loop from advancing the pager; the loop itself ends when
        // lifecycleScope is cancelled.
        isActive = false
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1003 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkWifiScan()
        }
    }

    /**
     * Runs on every return to the screen: it rebuilds the banner and refreshes the WiFi or scan
     * state. It then sets option 8 to the opposite of the connection state, and finally opens a
     * page when isGuideShown is true (option 4 if connected, FreeWifiScanActivity otherwise) or
     * else runs the reminder flow.
     */
    override fun onResume() {
        super.onResume()
        refreshBannerData()
        if(!WifiScanner.isWifiEnabled()) { // 未开启WIFI
            updateWifiSwitchState(false)
        } else {
            checkWifiScan()
        }
        if (WifiStateChecker.isWifiConnected(requireActivity())) {
            setEnabled(8,false);
        } else {
            setEnabled(8,true);
        }

        if (isGuideShown()) {
            if (WifiStateChecker.isWifiConnected(requireActivity())) {
                openOptPage(4, StringLookup.decode("", ""))
            } else {
                startActivity(Intent(requireActivity(), FreeWifiScanActivity::class.java))
            }
        } else {
            startOptRemindTimer()
        }

    }
}
