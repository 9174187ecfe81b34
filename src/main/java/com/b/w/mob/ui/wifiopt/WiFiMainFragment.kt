/*
 * Runs a Wi-Fi home screen with several parts: a connection label, a score counter animated up to
 * a chosen value, three entry items that open other activities, and a list of nearby scan results
 * or an empty view when permission or Wi-Fi is off. initView wires the views and registers a
 * broadcast receiver. The receiver reacts to connection changes by picking the score again and
 * rescanning. initView also subscribes to an application-wide event bus, whose string payloads
 * open an SSID popup. The score lives in the `score` field and in PrefsStore; pickScore and
 * onResume choose it from random ranges, and the score text, the colours and zoomButton's pulse
 * all follow from it. Permission and settings results both lead back to scanWifi, and
 * onDestroyView unregisters the receiver that initView registered.
 */
package com.b.w.mob.ui.wifiopt

import app.anim.view.parseHiddenColor
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.api.ActivityTracker as ForegroundTracker
import app.ad.resolve.StringLookup as StringCodec
import com.b.w.mob.ui.cleancore.base.CleanBaseFragment
import com.b.w.mob.ui.wifiopt.databinding.ActivityWifiStyle2Binding
import com.b.w.mob.ui.wifiopt.widget.WiFiMainEmptyView
import androidx.lifecycle.Lifecycle
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.Dispatchers
import app.wifi.WifiScanItem
import app.device.NetworkUtils
import prefs.PrefsStore
import app.analytics.AnalyticsHub
import app.android.util.ToastHelper
import app.android.util.hideView
import app.android.util.makeInvisible
import app.android.util.showView

class WiFiMainFragment : CleanBaseFragment<ActivityWifiStyle2Binding>() {

    /**
     * Last chosen score. pickScore sets it to 0 when offline, otherwise to a value from 50..69 or
     * a stored value. updateScoreText, applyScoreColor and the pulse logic in onResume all read
     * it.
     */
    private var score: Int = 0
    private lateinit var adapter: WiFiListAdapter
    /**
     * Popup opened by showSsidPopup. The receiver dismisses it and clears this reference on both
     * the connect and the disconnect branch.
     */
    private var popup: WifiSsidPopup? = null

    /**
     * Mirrors thirdTextView through the watcher below. Because refreshConnectionState writes
     * either the SSID or a placeholder into that view, this holds whatever was last displayed.
     */
    private var ssid: String = ""
    /**
     * Kept as a field so onDestroyView can unregister the same instance that initView registered.
     */
    private var wifiReceiver: BroadcastReceiver? = null
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityWifiStyle2Binding {
        return ActivityWifiStyle2Binding.inflate(inflater, container, false)
    }

    override fun initView() {

        binding.statusView.makeInvisible()
        binding.titleBar.showView()

        // Only afterTextChanged does work. A null Editable leaves the previous ssid value in
        // place.
        binding.thirdTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    ssid = s.toString()
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // 设置入口项
        binding.firstEnterItem.apply {
            setIcon(R.drawable.ic_enter_1)
            setTitle(R.string.enter_1_title)
            setDescription(R.string.enter_1_desc)
            key_noauth = StringCodec.decode("", "")
            key_inters = StringCodec.decode("", "")
            // Each of the three entry items gets its own click handler plus a number passed with
            // it; the handlers below open an activity and log a click.
            setOnItemClickListener({ view ->
                onWifiOptClick(view)
            }, 3330)
        }

        binding.secondEnterItem.apply {
            setIcon(R.drawable.ic_enter_2)
            setTitle(R.string.enter_2_title)
            setDescription(R.string.enter_2_desc)
            key_noauth = StringCodec.decode("", "")
            key_inters = StringCodec.decode("", "")
            setOnItemClickListener({ view ->
                onWifiSafeClick(view)
            }, 3340)
        }

        binding.thirdEnterItem.apply {
            setIcon(R.drawable.ic_enter_3)
            setTitle(R.string.enter_3_title)
            setDescription(R.string.enter_3_desc)
            key_noauth = StringCodec.decode("", "")
            key_inters = StringCodec.decode("", "")
            setOnItemClickListener({ view ->
                onSpeedTestClick(view)
            }, 3350)
        }
        // Must be assigned before scanWifi runs further down, because showScanResults writes into
        // this lateinit adapter.
        adapter= WiFiListAdapter(requireActivity())
        binding.recyclerView.adapter = adapter
        binding.zoomButton.startPulse()
        // Fills the connection labels before the receiver exists, so the screen is correct before
        // any broadcast arrives.
        refreshConnectionState()

        // Four actions are looked up through StringCodec; onReceive handles three of them
        // explicitly and ignores anything else.
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringCodec.decode("", ""))
        intentFilter.addAction(StringCodec.decode("", ""))
        intentFilter.addAction(StringCodec.decode("", ""))
        intentFilter.addAction(StringCodec.decode("", ""))
        wifiReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Log.d(
                    StringCodec.decode("", ""),
                    "${StringCodec.decode("", "")}${intent}${StringCodec.decode("", "")}${intent?.extras}"
                )
                val action = intent?.action
                // This branch runs only when the matching action arrives and NetworkUtils reports
                // a connection. Any open popup is dismissed, and a toast appears only if a popup
                // was actually open.
                if (StringCodec.decode("", "") == action && NetworkUtils.isNetworkConnected()) {
                    if (null != popup) {
                        popup!!.dismiss()
                        ToastHelper.showText(StringCodec.decode("", ""))
                    }
                    popup = null

                    // Skips re-scoring when the displayed text already equals the current SSID.
                    // For example, if ssid is "HomeNet" and getWifiSsid returns "HomeNet", nothing
                    // below runs.
                    if (ssid == NetworkUtils.getWifiSsid()) {
                        return
                    }
                    // score must be assigned first, because updateScoreText reads the field and
                    // applyScoreColor receives it. The count restarts from 0 and takes 2500 ms.
                    score = pickScore()
                    animateScore(0, score, 2500)
                    refreshConnectionState()
                    updateScoreText()
                    applyScoreColor(score)
                    scanWifi()


                } else if (StringCodec.decode("", "") == action
                ) {
                    // Falls back to -1 when the int extra is missing. getDetailedStateOf maps the
                    // parcelable SupplicantState onto a NetworkInfo.DetailedState.
                    val stateExtra = intent!!.getIntExtra(StringCodec.decode("", ""), -1)
                    val detailedState = WifiInfo.getDetailedStateOf(
                        intent.getParcelableExtra<SupplicantState>(StringCodec.decode("", ""))
                    )
                    Log.d(
                        StringCodec.decode("", ""),
                        StringCodec.decode("", "") + stateExtra + StringCodec.decode("", "") + detailedState
                    )

                    // The popup is cleared and the toast shown only when the int extra equals 1
                    // and the mapped state is DISCONNECTED.
                    if (stateExtra == 1 && detailedState == NetworkInfo.DetailedState.DISCONNECTED){
                        if (null != popup) {
                            popup!!.dismiss()
                        }

                        popup = null
                        ToastHelper.showText(StringCodec.decode("", ""))
                    }
                } else if (StringCodec.decode("", "") == action) {
                    // This branch only logs the NetworkInfo extra and changes no state.
                    val parcelableExtra: NetworkInfo? = intent!!.getParcelableExtra(StringCodec.decode("", ""))
                    Log.d(
                        StringCodec.decode("", ""),
                        StringCodec.decode("", "") + parcelableExtra
                    )
                }
            }
        }
        // Registered on the host activity rather than the fragment's own context, so onDestroyView
        // must unregister through the same activity.
        getActivity()?.registerReceiver(wifiReceiver, intentFilter)


        // With Wi-Fi off, the empty view is shown with false, so its action button turns Wi-Fi on.
        // Otherwise scanWifi runs, and it may itself show the permission variant of the empty
        // view.
        if(!NetworkUtils.isWifiEnabled2(context))
        {
            showEmptyView(false)
        }else
        {
            scanWifi()
        }

        // One listener is shared by imageView and zoomButton. It always logs the click, but opens
        // WiFiStyle2OptActivity only while connected and shows a toast otherwise.
        val listener: (View) -> Unit = {
            AnalyticsHub.logClick(StringCodec.decode("", ""))

            if (NetworkUtils.isNetworkConnected()) {
                activity?.let {
                    WiFiStyle2OptActivity.start(it, 111, 3311)
                }

            } else {
                ToastHelper.showText(StringCodec.decode("", ""))
            }
        }
        binding.imageView.setOnClickListener{
            listener(it)
        }
        binding.zoomButton.setOnClickListener{
            listener(it)
        }

        // Observes events from the CREATED state onward, tied to this fragment's lifecycle and
        // delivered on Dispatchers.Main. Each String payload opens a new popup.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(this, StringCodec.decode("", ""), Lifecycle.State.CREATED, Dispatchers.Main, false) { it: String ->
                onSsidReceived(it)
            }

    }

    override val pageName: String get() = StringCodec.decode("", "")
    override fun getContentLayout(): Int = 111
    override fun isToolbarEnabled(): Boolean = true

    // PRIVATE: ---------------------------------------------------------------

    private  fun onWifiOptClick(view: View) {
        WiFiHWOptActivity.start(requireContext(), 111, 3312)

        AnalyticsHub.logClick(StringCodec.decode("", ""))
    }

    private  fun onWifiSafeClick(view: View) {
        WiFiSafeActivity.start(requireContext(), 111, 3313)

        AnalyticsHub.logClick(StringCodec.decode("", ""))
    }

    private  fun onSpeedTestClick(view: View) {
        SpeedTestActivity.start(requireContext(), 111, 3314)
        AnalyticsHub.logClick(StringCodec.decode("", ""))
    }

    private fun onSsidReceived(value: String) {
        showSsidPopup(value)
    }

    /**
     * With isOpen true, the permission is requested again directly when a rationale should be
     * shown. Otherwise an intent carrying a package Uri built from this app's name is launched for
     * a result, after ForegroundTracker.broadcastEnabled is set to false. With isOpen false, Wi-Fi
     * is switched on instead.
     */
    private fun onPermissionAction(isOpen: Boolean, emptyView: WiFiMainEmptyView, view: View) {
        if (isOpen) {
            if ((activity != null) && ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), StringCodec.decode("", "")
                )
            ) {
                // Request code 1001 is also used by startActivityForResult below; onActivityResult
                // checks for 1001, while onRequestPermissionsResult rescans whatever the code is.
                requestPermissions(
                    arrayOf(StringCodec.decode("", "")),
                    1001
                )
            } else {
                val intent = Intent(StringCodec.decode("", "")).apply {
                    data = Uri.fromParts(StringCodec.decode("", ""), emptyView.context.packageName, null)
                }
                ForegroundTracker.broadcastEnabled = false
                startActivityForResult(intent, 1001)
            }
        } else {
            //open wifi
            enableWifi()
        }
    }

    private fun onScoreAnimated(valueAnimator: ValueAnimator) {
        // The cast holds because animateScore always builds its animator with ofInt.
        binding.numberTextView.text = (valueAnimator.animatedValue as Int).toString()
    }

    // FEATURES: --------------------------------------------------------------

    fun pickScore(): Int {
        // Returns 0 when offline, and that value feeds both the counter and the low colour.
        if (!NetworkUtils.isNetworkConnected()) {
            return 0
        }
        StringCodec.decode("", "")
        val t = PrefsStore.getInstance().getLong(StringCodec.decode("", ""), 0)
        // A stored timestamp older than one hour (3,600,000 ms) draws a fresh value from 50..69
        // and saves it. A missing timestamp reads as 0, so the first call always takes this path.
        // This method never writes the timestamp.
        if (System.currentTimeMillis() - t > 60 * 60 * 1000L) {
            val score = (50..69).random()
            StringCodec.decode("", "")
            PrefsStore.getInstance().putInt(StringCodec.decode("", ""), score)
            return score
        } else {
            StringCodec.decode("", "")
            // Within the hour, the saved int is returned. If none is saved, a value from 80..90 is
            // drawn each time and not stored.
            return PrefsStore.getInstance().getInt(StringCodec.decode("", ""), (80..90).random())
        }
    }

    fun showTipIfNeeded() {
        if (!NetworkUtils.isNetworkConnected()) {
            return
        }
        StringCodec.decode("", "")
        val last = PrefsStore.getInstance().getLong(StringCodec.decode("", ""), 0)
        // No dialog is shown if the stored timestamp is less than 10 minutes (600,000 ms) old. The
        // timestamp is read here but never written.
        if (System.currentTimeMillis() - last < 10 * 60 * 1000L) {
            return
        }
        activity?.let {
            WifiTipDialog(it).show()
        }
    }

    // Shows the badge on the first entry item whose timestamps are stale, then stops.
    fun updateStatusIcons() {
        StringCodec.decode("", "")
        val time1 = PrefsStore.getInstance().getLong(StringCodec.decode("", ""), 0)
        StringCodec.decode("", "")
        val time2 = PrefsStore.getInstance().getLong(StringCodec.decode("", ""), 0)
        // Each item has two timestamps, checked against one hour and twelve hours; either one
        // being stale is enough. For example, time1 set 30 minutes ago with time2 still 0 selects
        // the first item and returns before the others are checked.
        val interval1 = 60 * 60 * 1000L
        val interval2 = 12 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        if (now - time1 > interval1 || now - time2 > interval2) {
            binding.firstEnterItem.setSelected()
            StringCodec.decode("", "")
            PrefsStore.getInstance().putLong(StringCodec.decode("", ""), System.currentTimeMillis())
            return
        }

        StringCodec.decode("", "")
        val time3 = PrefsStore.getInstance().getLong(StringCodec.decode("", ""), 0)
        StringCodec.decode("", "")
        val time4 = PrefsStore.getInstance().getLong(StringCodec.decode("", ""), 0)
        if (now - time3 > interval1 || now - time4 > interval2) {
            binding.secondEnterItem.setSelected()
            StringCodec.decode("", "")
            PrefsStore.getInstance().putLong(StringCodec.decode("", ""), System.currentTimeMillis())
            return
        }

        StringCodec.decode("", "")
        val time5 = PrefsStore.getInstance().getLong(StringCodec.decode("", ""), 0)
        StringCodec.decode("", "")
        val time6 = PrefsStore.getInstance().getLong(StringCodec.decode("", ""), 0)
        if (now - time5 > interval1 || now - time6 > interval2) {
            binding.thirdEnterItem.setSelected()
            StringCodec.decode("", "")
            PrefsStore.getInstance().putLong(StringCodec.decode("", ""), System.currentTimeMillis())
        }
    }

    // SCAN LIST: -------------------------------------------------------------

    fun scanWifi() {
        // A missing context or an ungranted permission shows the empty view with true, so its
        // action routes to the permission request path.
        if (context == null || ContextCompat.checkSelfPermission(
                requireContext(),
                StringCodec.decode("", "")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showEmptyView(true)
        } else {
            val list = NetworkUtils.getWifiScanResults()
            // Empty cached results trigger a fresh scan, with a receiver that waits for the
            // results.
            if (list.isEmpty()) {
                // This receiver stays registered through empty deliveries, hiding the list each
                // time, and unregisters itself on the first non-empty result.
                activity?.registerReceiver(object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        val wifiScanList = NetworkUtils.getWifiScanResults()
                        showScanResults(wifiScanList)
                        if (wifiScanList.isNotEmpty()) {
                            activity?.unregisterReceiver(this)
                        }
                    }
                }, IntentFilter(StringCodec.decode("", "")))

                (context?.applicationContext?.getSystemService(StringCodec.decode("", "")) as? WifiManager)?.startScan()

            } else {
                showScanResults(list)
            }
        }

    }

    fun enableWifi() {
        // On success it toggles the same views that setListVisible(true) does. The list contents
        // are not refreshed here.
        if (NetworkUtils.setWifiEnabled2(requireContext(), true)) {
            binding.firstTextView.showView()
            binding.secondTextView.showView()
            binding.recyclerView.showView()
            binding.emptyView.hideView()
        } else {
            ToastHelper.showText(StringCodec.decode("", ""))
        }
    }



    // ANIMATIONS: ------------------------------------------------------------

    @SuppressLint("MissingPermission")
    fun updateScoreText() {
        // Offline and mobile-data states each get a fixed label. On Wi-Fi the threshold is 80, so
        // 79 gets the first text and 80 the second.
        binding.fourthTextView.text = if (!NetworkUtils.isNetworkConnected()) {
            StringCodec.decode("", "")
        } else if (NetworkUtils.isMobileDataConnected()) {
            //移动网络
            StringCodec.decode("", "")
        } else {
            if (score < 80) StringCodec.decode("", "") else StringCodec.decode("", "")
        }
    }

    // UI: --------------------------------------------------------------------

    fun refreshConnectionState() {
        // Offline hides linearLayout. Mobile data shows a placeholder, and Wi-Fi writes the SSID,
        // which also updates the ssid field through the watcher.
        if (!NetworkUtils.isNetworkConnected()) {
            binding.linearLayout.hideView()
            binding.thirdTextView.setText(
                StringCodec.decode("", ""))
            binding.zoomButton.setText(StringCodec.decode("", ""))

        } else {
            binding.linearLayout.showView()
            if (NetworkUtils.isMobileDataConnected()) {
                binding.thirdTextView.setText(StringCodec.decode("", ""))
                binding.zoomButton.setText(StringCodec.decode("", ""))

            } else {
                binding.thirdTextView.setText(NetworkUtils.getWifiSsid())
                binding.zoomButton.setText(StringCodec.decode("", ""))


            }
        }
    }

    /**
     * Hiding the list does not reveal emptyView; showEmptyView does that separately after calling
     * this.
     */
    fun setListVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.firstTextView.showView()
            binding.secondTextView.showView()
            binding.recyclerView.showView()
            binding.emptyView.hideView()
        } else {
            binding.firstTextView.hideView()
            binding.secondTextView.hideView()
            binding.recyclerView.hideView()
        }
    }

    /**
     * The flag picks the title and description strings and is passed unchanged to
     * onPermissionAction. true leads to the permission path and false to enabling Wi-Fi.
     */
    fun showEmptyView(isWifiSettingOpen: Boolean) {
        setListVisible(false)
        val emptyView = binding.emptyView
        emptyView.showView()
        emptyView.setTitleText(
            StringCodec.decode(
                if (isWifiSettingOpen) {
                    ""
                } else {
                    ""
                }, ""
            )
        )
        emptyView.setDescText(
            StringCodec.decode(
                if (isWifiSettingOpen) {
                    ""
                } else {
                    ""
                }, ""
            )
        )
        emptyView.setActionListener {
            onPermissionAction(isWifiSettingOpen, emptyView, it)
        }
    }

    fun showSsidPopup(ssid: String) {
        // The popup is stored in the field so the receiver can dismiss it later. It is centred on
        // the activity's decor view.
        popup = WifiSsidPopup(requireContext(), ssid)
        popup!!.showAtLocation(requireActivity().window.decorView, Gravity.CENTER, 0, 0)

    }

    fun animateScore(startValue: Int, endValue: Int, durationTime: Long) {
        // Counts in whole steps with a linear interpolator. For example, 0 to 65 over 2500 ms
        // advances roughly one unit every 38 ms.
        val animator = ValueAnimator.ofInt(startValue, endValue)
        animator.interpolator = LinearInterpolator()
        animator.duration = durationTime
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation -> onScoreAnimated(animation) })
        animator.start()
    }

    fun applyScoreColor(currentScore: Int) {
        // A strict comparison, so a score of exactly 80 gets the low background even though
        // updateScoreText treats 80 as high.
        if (currentScore > 80) {
            binding.secondView.setBackgroundResource(R.drawable.bg_score_high)
            binding.zoomButton.setTextColor(parseHiddenColor(StringCodec.decode("", "")))
        } else {
            binding.secondView.setBackgroundResource(R.drawable.bg_score_low)
            binding.zoomButton.setTextColor(parseHiddenColor(StringCodec.decode("", "")))
        }
    }

    fun showScanResults(wifiList: List<ScanResult>) {
        if (wifiList.isNotEmpty()) {
            setListVisible(true)
            val items = mutableListOf<WifiScanItem>()
            for (scanResult in wifiList) {
                val title = scanResult.SSID
                // A network counts as locked when its capabilities string is non-empty and differs
                // from one fixed string; empty capabilities count as unlocked.
                val needPwd =
                    scanResult.capabilities.isNotEmpty() && StringCodec.decode("", "") != scanResult.capabilities

                items.add(
                    WifiScanItem(
                        name = title,
                        locked = needPwd,
                        scanResult = scanResult
                    )
                )
            }
            this.adapter.setItems(items)
        } else {
            setListVisible(false)
        }
    }


    // OVERRIDES: -------------------------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001, the settings intent launched by onPermissionAction, triggers a
        // rescan.
        if (requestCode == 1001) {
            scanWifi()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Rescans whatever the request code and grant result are. scanWifi checks the permission
        // again itself.
        scanWifi()
    }

    /**
     * true until the first onResume that passes the stored-flag check. After that, resumes read
     * the stored score instead of picking one.
     */
    var firstResume = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView; both go through getActivity.
        getActivity()?.unregisterReceiver(wifiReceiver)
    }

    override fun onResume() {
        super.onResume()
        StringCodec.decode("", "")
        // The whole score block runs only when the stored boolean is false. A missing key defaults
        // to true, which skips the block.
        if (!PrefsStore.getInstance()
                .getBoolean(StringCodec.decode("", ""), true)
        ) {
            if (firstResume) {
                firstResume = false
                showTipIfNeeded()

                // On the first resume the score counts up from 0 over 2500 ms, and a stored
                // counter is incremented by one.
                score = pickScore()
                animateScore(0, score, 2500)
                applyScoreColor(score)

                StringCodec.decode("", "")
                val times = PrefsStore.getInstance()
                    .getInt(StringCodec.decode("", ""), 0)
                StringCodec.decode("", "")
                PrefsStore.getInstance()
                    .putInt(
                        StringCodec.decode("", ""),
                        times + 1
                    )
            } else {
                StringCodec.decode("", "")
                // Reads the saved score, or draws from 80..90 when none exists. A change animates
                // from the old score over 1000 ms.
                val s = PrefsStore.getInstance()
                    .getInt(
                        StringCodec.decode("", ""),
                        (80..90).random()
                    )

                if (s != score) {
                    animateScore(score, s, 1000)
                    // The high style is applied only when the score crosses from below 80 to above
                    // 80. For example, 65 to 85 switches it, while 85 to 82 leaves the style
                    // unchanged.
                    if (score < 80 && s > 80) {
                        //wifi 背景样式
                        binding.secondView.setBackgroundResource(R.drawable.bg_score_high)
                        binding.zoomButton.setTextColor(parseHiddenColor(StringCodec.decode("", "")))

                    }
                    score = s
                }
            }
            // zoomButton pulses while the score is under 80 and stops once it reaches 80 or more.
            if (score < 80) {
                //wifi 图标样式
                binding.zoomButton.startPulse()
            } else {
                binding.zoomButton.stopPulse()
            }
        }
        // These run on every resume, even when the score block above was skipped.
        updateScoreText()
        updateStatusIcons()
    }
}
