package com.b.w.mobile.ui.core.wallet

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.error.AppError
import report.reportEvent
import reward.RewardConfig
import app.ad.resolve.StringLookup
import GarlaTor.TaskHub
import com.b.w.mobile.ui.core.wallet.TrackerInstance
import app.android.util.ToastHelper
import util.formatAmount
import app.ads.event.ProcessFields
import app.wallet.WalletManager
import app.wallet.WithdrawItem
import app.wallet.WithdrawItemListener
import app.wallet.WithdrawResultCode

/**
 * 提现页面
 */
class WalletFragment : Fragment(), OnItemClickListener {

    private val viewModel: WalletViewModel by viewModels()
    val adapter = WalletAdapter(this)
    private var _binding: FragmentWithdrawBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WalletManager.loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWithdrawBinding.inflate(inflater, container, false)
        return binding.root
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cash = TaskHub.getInstance().localTaskManager.groupByMajor(
            TaskHub.getInstance().localTaskManager.getAmountByStatus(
                TaskHub.getInstance().localTaskManager.items), TaskHub.getInstance().localTaskManager.Ratio)

        binding.withdrawlist.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.withdrawlist.adapter = adapter
        adapter.updateItems(requireActivity(), WalletManager.items.toMutableList(), cash.toFloat())

        viewModel.items.observe(viewLifecycleOwner) {
            adapter.updateItems(requireActivity(), it, cash.toFloat())
        }
        val tracker = TrackerInstance
        binding.exchangeButton.setOnClickListener {
            tracker.logContentRequest(StringLookup.lookup("", ""))
            showLoading()

            AdParamChecker.checkParams("", "", "", "", "", "", "", "", "")

            adload.loadAds(requireActivity(), AdDisplayCallback(this))

        }

    }

    override fun onItemClick(position: Int) {
        viewModel.position = position

        adapter.setCheckedPosition(position)

        val enable = WalletManager.items[position].enabled
        binding.exchangeButton.isEnabled = enable
        binding.exchangeButton.setOnClickListener {
            if (enable) {
                val task = WalletManager.items[position]?: return@setOnClickListener
                showLoading()
                WalletManager.withdraw(task, object : WithdrawItemListener {
                    override fun onWithdrawItemError(withdrawErrorCode: WithdrawResultCode, withdrawItemData: WithdrawItem) {
                        TrackerInstance.logEvent(StringLookup.lookup("", ""))
                        if (withdrawErrorCode == WithdrawResultCode.SUCCESS) {

                            hideLoading()
                            activity?.let {
                                WithdrawSuccessV2Dialog.newInstance(
                                    formatAmount(withdrawItemData.cash / TaskHub.getInstance().localTaskManager.Ratio).toString())
                                    .show(it.supportFragmentManager, StringLookup.lookup("", ""))
                            }
                            if(adapter.items[adapter.position].enabled){
                                WalletManager.reset()
                                RewardConfig("", 0).let {
                                    ApplicationScopeViewModelProvider
                                        .getApplicationScopeViewModel(FlowBusCore::class.java)
                                        .postEvent(RewardConfig::class.java.name, it, 0L)
                                }
                                ProcessFields().let {
                                    ApplicationScopeViewModelProvider
                                        .getApplicationScopeViewModel(FlowBusCore::class.java)
                                        .postEvent(ProcessFields::class.java.name, it, 0L)
                                }
                            }
                        }else{
                            TrackerInstance.logEvent(StringLookup.lookup("", ""))
                            hideLoading()
                            reportEvent("", "", ToastHelper)
                        }
                    }
                })
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private class AdDisplayCallback(private val fragment: WalletFragment) : adload.AdListener {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            TrackerInstance.logAdEvent(StringLookup.lookup("", ""))
            adFlyweight.show2(
                fragment.requireActivity(),
                fragment.binding.adContainer,
                AdListener(fragment)
            )
        }

        override fun onAdFailed() {
            TrackerInstance.logAdEvent(StringLookup.lookup("", ""))
            fragment.hideLoading()
            reportEvent("", "", ToastHelper)
        }

        private class AdListener(private val fragment: WalletFragment) : AdEventListener {
            override fun onAdShown() { }

            override fun onAdClosed() { }

            override fun onAdError(adError: AppError) {
                fragment.hideLoading()
                reportEvent("", "", ToastHelper)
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
                AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                TrackerInstance.logAdReported(StringLookup.lookup("", ""))
                if (fragment.viewModel.position < fragment.adapter.items.size) {
                    WalletManager
                        .withdraw(fragment.adapter.items[fragment.adapter.position], Withdraw(fragment))
                } else {
                    TrackerInstance.logEvent(StringLookup.lookup("", ""))
                    fragment.hideLoading()
                    reportEvent("", "", ToastHelper)
                }
            }

            private class Withdraw(private val fragment: WalletFragment) : WithdrawItemListener {
                override fun onWithdrawItemError(
                    withdrawErrorCode: WithdrawResultCode,
                    withdrawItemData: WithdrawItem
                ) {
                    TrackerInstance.logEvent(StringLookup.lookup("", ""))
                    if (withdrawErrorCode == WithdrawResultCode.SUCCESS) {
                        fragment.hideLoading()
                        fragment.activity?.let {
                            WithdrawSuccessV2Dialog.newInstance(
                                formatAmount(withdrawItemData.cash / TaskHub.getInstance().Ratio).toString())
                                .show(it.supportFragmentManager,
                                    StringLookup.lookup("", ""))
                        }
                        if (fragment.adapter.items[fragment.adapter.position].enabled) {
                            WalletManager.reset()
                            RewardConfig("", 0).let {
                                ApplicationScopeViewModelProvider
                                    .getApplicationScopeViewModel(FlowBusCore::class.java)
                                    .postEvent(RewardConfig::class.java.name, it, 0L)
                            }
                            ProcessFields().let {
                                ApplicationScopeViewModelProvider
                                    .getApplicationScopeViewModel(FlowBusCore::class.java)
                                    .postEvent(ProcessFields::class.java.name, it, 0L)
                            }
                        }
                    } else {
                        TrackerInstance.logEvent(StringLookup.lookup("", ""))
                        fragment.hideLoading()
                        reportEvent("", "", ToastHelper)
                    }
                }

            }

        }

    }
}
