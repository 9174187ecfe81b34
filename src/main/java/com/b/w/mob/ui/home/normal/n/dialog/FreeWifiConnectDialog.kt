package com.b.w.mob.ui.home.normal.n.dialog

import SyraLio.AdAdapter
import ValvaNor.AdListener
import admanager.AdManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import app.home.data.getCountTasks
import app.home.data.getDelayTasks
import app.wifi.dialog.DialogTextBuilder
import com.b.w.mob.ui.home.databinding.DialogFreeWifiConnectBinding
import com.b.w.mob.ui.home.normal.n.FreeWifiViewModel
import com.b.w.mob.ui.home.normal.n.adapter.ConnectWifiProgressAdapter
import com.b.w.mob.ui.home.normal.n.adapter.ConnectWifiProgressAdapter2
import com.b.w.mobile.ui.core.BaseDialog

/**
 * The free Wi-Fi connect dialog, one step of the connect flow (the shared FreeWifiViewModel's `step`): the network's
 * progress rows tick to done (step 1 on ConnectWifiProgressAdapter, later steps on ConnectWifiProgressAdapter2), then
 * `closeDialog` moves the flow on to the next FreeWifiRemindDialog. A watched reward ad (slot AdPositionProvider2)
 * ends the step at once; a banner (slot AdPositionProvider) shows in `layout`.
 * Not in the first commit: written from its listeners in this package and its callers.
 */
class FreeWifiConnectDialog : BaseDialog<DialogFreeWifiConnectBinding>() {

    var progressFinished = false

    private val viewModelLazy = createViewModelLazy(
        FreeWifiViewModel::class,
        ActivityViewModelStoreProducer(this),
        ActivityCreationExtrasProducer(null, this),
        ActivityViewModelFactoryProducer(this)
    )
    val viewModel: FreeWifiViewModel get() = viewModelLazy.value

    private val bannerSlotId by lazy(AdPositionProvider)
    private val rewardSlotId by lazy(AdPositionProvider2)

    fun getTextPrefix(): String = getTrackingName()

    override fun getTrackingName(): String = StringLookup.lookup("", "") + viewModel.step

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFreeWifiConnectBinding =
        DialogFreeWifiConnectBinding.inflate(inflater, container, false)

    override fun setupViews() {
        isCancelable = false
        binding.titleText.text = viewModel.subtitle
        binding.progressList.layoutManager = LinearLayoutManager(requireContext())
        binding.progressList.adapter = if (viewModel.step == 1) {
            ConnectWifiProgressAdapter(requireContext()).apply {
                setFinishListener(ProgressFinishCheckListener(this@FreeWifiConnectDialog))
                updateItems(getCountTasks())
            }
        } else {
            ConnectWifiProgressAdapter2(requireContext()).apply {
                setFinishListener(ProgressFinishListener(this@FreeWifiConnectDialog))
                updateItems(getDelayTasks())
            }
        }
        binding.speedUpButton.setOnClickListener {
            AnalyticsHub.logEvent(DialogTextBuilder.appendDialogText(this, StringBuilder(), "", ""))
            AdManager.instance.loadAd(rewardSlotId, adFallOutCallback = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    adFlyweight.show2(requireActivity(), binding.layout, AdLoadCallbackDismiss(this@FreeWifiConnectDialog))
                }

                override fun onAdFailed() {
                    AnalyticsHub.logAdLoaded(DialogTextBuilder.appendDialogText(this@FreeWifiConnectDialog, StringBuilder(), "", ""))
                }
            }, coroutineScope = lifecycleScope)
        }
        AdManager.instance.loadAd(bannerSlotId, adFallOutCallback = AdShowListener(this), coroutineScope = lifecycleScope)
    }

    /** The reward ad was watched: the step ends now (the rows still ticking change nothing). */
    fun goToNextStep() {
        progressFinished = true
        closeDialog()
    }

    /** Ends this step: the flow goes on with the next step's FreeWifiRemindDialog. */
    fun closeDialog() {
        viewModel.step++
        activity?.let { RemindDialogFactory().show(it.supportFragmentManager, StringLookup.lookup("", "")) }
        dismissAllowingStateLoss()
    }
}
