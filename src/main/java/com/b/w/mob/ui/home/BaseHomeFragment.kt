/*
 * Serves as a base home screen fragment. When its view is set up, it subscribes to four
 * application-wide bus events and makes one startup choice of which dialog or ad to show. It also
 * starts a loop that pauses or resumes an optional ad container as window focus changes.
 * Subclasses supply the ad container and react to a launch intent extra through two open hooks.
 * The observers and the loop run in this fragment's lifecycle scope, so they end with it, and the
 * loop shares the windowFocused flag with onPause.
 */
package com.b.w.mob.ui.home

import SyraLio.AdAdapter
import ValvaNor.AdListener
import admanager.AdManager
import GarlaTor.TaskHub
import app.android.util.startOfDay
import android.content.Intent
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ad.resolve.StringLookup
import app.ads.common.NoviceFlag
import app.ads.event.PlaceholderHolder
import app.analytics.facade.AnalyticsFacade
import app.api.createProgressDialog
import app.api.createSignInDialog
import app.api.showRewardAd
import app.vip.UserManager
import app.checkin.CheckInStore
import app.media.DeviceInfoHolder
import app.reminder.NoviceAwardPrefs
import app.sync.SyncManager
import app.wallet.Flag
import app.wallet.WithdrawResultEvent
import com.b.w.mob.ui.noviceaward.NoviceAwardActivity
import com.b.w.mob.ui.noviceaward.NoviceAwardGuide0Dialog
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.wallet.Reward5RpDialog
import com.b.w.mobile.ui.core.wallet.WalletFragment
import ad.keepscreen.AdContainerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * Each ad show below casts binding.root to ViewGroup, so a subclass's binding root must be a
 * ViewGroup or those calls throw.
 */
abstract class BaseHomeFragment<VB : ViewBinding> : BaseFragment<VB>() {

    /**
     * With the default null, both the focus loop and onPause skip any container work.
     */
    open fun adContainerView(): AdContainerView? = null

    /**
     * Read once, on first access, from the hosting activity's intent, so a later intent is not
     * seen; requireActivity throws if this is first read while detached.
     */
    val intentExtra: String? by lazy {
        requireActivity().intent.getStringExtra(StringLookup.lookup("", ""))
    }

    /**
     * Runs from initView only when intentExtra is non-null and non-empty, and then every other
     * startup dialog branch is skipped.
     */
    open fun onIntentExtraReady() = Unit

    @CallSuper
    override fun initView() {
        // Like the other observers here, this one gets events only at STARTED or later and runs
        // them at once on the main thread; being non-sticky, it gets no event posted before it
        // subscribed.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                owner = this@BaseHomeFragment,
                dataKey = Flag::class.java.name,
                minimumActiveState = Lifecycle.State.STARTED,
                coroutineContext = Dispatchers.Main.immediate,
                isSticky = false,
                observer = { _: Flag ->
                    openNoviceAward()
                },
            )
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                owner = this@BaseHomeFragment,
                dataKey = WithdrawResultEvent::class.java.name,
                minimumActiveState = Lifecycle.State.STARTED,
                coroutineContext = Dispatchers.Main.immediate,
                isSticky = false,
                observer = { _: WithdrawResultEvent ->
                    AdManager.instance.loadAd(
                        1020,
                        adFallOutCallback = object : AdListener {
                            // Showing waits for RESUMED, so an ad that loads while the fragment is
                            // in the background is shown only once it is back in front.
                            override fun onAdLoaded(adFlyweight: AdAdapter) {
                                lifecycleScope.launchWhenResumed {
                                    adFlyweight.show2(
                                        requireActivity(),
                                        binding.root as ViewGroup,
                                        null
                                    )
                                }
                            }

                            override fun onAdFailed() {
                            }
                        },
                        coroutineScope = lifecycleScope
                    )
                },
            )

        // Every NoviceFlag event requests an ad, whatever its novice value.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                owner = this@BaseHomeFragment,
                dataKey = NoviceFlag::class.java.name,
                minimumActiveState = Lifecycle.State.STARTED,
                coroutineContext = Dispatchers.Main.immediate,
                isSticky = false,
                observer = { event: NoviceFlag ->
                    AdManager.instance.loadAd(
                        1020,
                        adFallOutCallback = object : AdListener {
                            override fun onAdLoaded(adFlyweight: AdAdapter) {
                                lifecycleScope.launchWhenResumed {
                                    adFlyweight.show2(
                                        requireActivity(),
                                        binding.root as ViewGroup,
                                        null
                                    )
                                }
                            }

                            override fun onAdFailed() {
                            }
                        },
                        coroutineScope = lifecycleScope
                    )
                    if (event.novice) {
                        createSignInDialog()
                            .show(childFragmentManager, StringLookup.lookup("", ""))
                    }
                },
            )

        // One coroutine runs the steps in a fixed order: an optional progress dialog, then the
        // wallet sheet after one second, then an ad load after a further 200 ms.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                owner = this@BaseHomeFragment,
                dataKey = PlaceholderHolder::class.java.name,
                minimumActiveState = Lifecycle.State.STARTED,
                coroutineContext = Dispatchers.Main.immediate,
                isSticky = false,
                observer = { _: PlaceholderHolder ->
                    lifecycleScope.launchWhenResumed {

                        AnalyticsFacade.getSdkConfig().refresh()
                        // The progress dialog needs both a device id that differs from the
                        // looked-up value and a logged-in user.
                        if (DeviceInfoHolder.getDeviceId() != StringLookup.lookup("", "")) {
                            AnalyticsFacade.getSdkConfig().refresh()
                            if (UserManager.isLoggedIn()) {
                                createProgressDialog(
                                    StringLookup.lookup("", ""),
                                    TaskHub.isRunning()
                                )
                                    .show(childFragmentManager, StringLookup.lookup("", ""))
                            }
                        }
                        delay(1000)
                        WalletFragment.newInstance(true)
                            .show(childFragmentManager, StringLookup.lookup("", ""))
                        delay(200)
                        AdManager.instance.loadAd(
                            1020,
                            adFallOutCallback = object : AdListener {
                                override fun onAdLoaded(adFlyweight: AdAdapter) {
                                    lifecycleScope.launchWhenResumed {
                                        adFlyweight.show2(
                                            requireActivity(),
                                            binding.root as ViewGroup,
                                            null
                                        )
                                    }
                                }

                                override fun onAdFailed() {
                                }
                            },
                            coroutineScope = lifecycleScope
                        )
                    }
                },
            )

        // Runs on every initView; while the hub is not running, slots 2000 and 1020 are refreshed
        // before the progress dialog and the ad load, so the load follows the refresh.
        val hub = TaskHub
        if (!hub.isRunning()) {
            AdManager.instance.refreshSlot(2000)
            AdManager.instance.refreshSlot(1020)
            createProgressDialog(StringLookup.lookup("", ""), hub.isRunning())
                .show(childFragmentManager, StringLookup.lookup("", ""))
            AdManager.instance.loadAd(
                1020,
                adFallOutCallback = object : AdListener {
                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        lifecycleScope.launchWhenResumed {
                            adFlyweight.show2(requireActivity(), binding.root as ViewGroup, null)
                        }
                    }

                    override fun onAdFailed() {
                    }
                },
                coroutineScope = lifecycleScope
            )
        }
        // At most one startup action runs, in this order: the intent extra hook, the reward ad
        // while the hub runs, the sign-in dialog if today's check-in reward is not yet taken, then
        // Reward5RpDialog when hub.zeroTime equals the startOfDay of
        // SyncManager.elapsedSinceServerOffset; if none apply, nothing is shown.
        if (!intentExtra.isNullOrEmpty()) {
            onIntentExtraReady()
        } else if (hub.isRunning()) {
            showRewardAd(
                childFragmentManager,
                requireActivity(),
                binding.root as ViewGroup
            )
        } else if (!CheckInStore.isRewardedToday()) {
            createSignInDialog()
                .show(childFragmentManager, StringLookup.lookup("", ""))
        } else if (hub.zeroTime == SyncManager.elapsedSinceServerOffset.startOfDay()) {
            Reward5RpDialog()
                .show(childFragmentManager, StringLookup.lookup("", ""))
        }

        // Pauses or resumes the ad container whenever the window focus changes
        lifecycleScope.launchWhenResumed {
            // The loop polls focus once a second and acts only on a change. For example, a
            // true-to-false change calls onPause once and stores false, so later unfocused ticks
            // do nothing. While the fragment is not resumed, launchWhenResumed holds the loop at
            // its delay.
            delay(1000)
            while (true) {
                // A detached fragment has no activity, which counts as unfocused.
                val focus = this@BaseHomeFragment.activity?.hasWindowFocus() ?: false
                if (windowFocused != focus) {
                    if (focus) {
                        adContainerView()?.onResume()
                    } else {
                        adContainerView()?.onPause()
                    }
                    windowFocused = focus
                }
                delay(1000)
            }
        }
    }

    /**
     * Holds the last focus state the loop acted on; it starts false, so the first focused tick
     * resumes the container.
     */
    private var windowFocused: Boolean = false

    /**
     * Once the novice day preference is set, this starts NoviceAwardActivity; until then it adds
     * the first guide dialog to the activity's fragment manager.
     */
    fun openNoviceAward() {
        if (NoviceAwardPrefs.isNoviceDaySet) {
            requireActivity().startActivity(
                Intent(
                    context,
                    NoviceAwardActivity::class.java
                )
            )
        } else {
            // commitAllowingStateLoss lets the add go through even after the activity state is
            // saved; in that case the dialog is not part of the saved state.
            requireActivity().supportFragmentManager.beginTransaction().add(
                NoviceAwardGuide0Dialog(), StringLookup.lookup("", "")
            ).commitAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
        adContainerView()?.onPause()
        // Setting false here means that, after the fragment resumes, the first focused tick calls
        // onResume again to pair with the pause above.
        windowFocused = false
    }
}
