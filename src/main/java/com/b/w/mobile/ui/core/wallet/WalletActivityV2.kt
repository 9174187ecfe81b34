package com.b.w.mobile.ui.core.wallet

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import app.error.AppError
import GarlaTor.TaskHub
import app.sync.SyncManager
import com.b.w.mobile.ui.core.wallet.MessageCatalog
import util.roundDouble
import app.android.util.startOfDay
import logging.Logger as Logs
import reward.TaskRewardItem
import app.wallet.WalletManager
import wallet.WithdrawItem
import app.wallet.WithdrawItemListener
import app.wallet.WithdrawResultCode
import app.ad.resolve.StringLookup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogWalletV2Binding

class WalletActivityV2 {
    private class DefaultViewModelFactory(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    private class CreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity,
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }

    private class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    private class WithdrawAdListener(private val activity: WalletActivityV2) : AdListener {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            adFlyweight.show2(activity, activity.binding.layout, object : AdEventListener {
                override fun onAdShown() {
                }

                override fun onAdClosed() {
                }

                override fun onAdError(adError: AppError) {
                    activity.dismissLoadingDialog()
                    Logs.i("", "", MessageCatalog.DEFAULT)
                }

                override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                    AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                    if (activity.adapter.position < activity.adapter.items.size) {
                        WalletManager.withdraw(activity.adapter.items[activity.adapter.position], object : WithdrawItemListener {
                            override fun onWithdrawItemError(withdrawErrorCode: WithdrawResultCode, withdrawItemData: WithdrawItem) {
                                if (withdrawErrorCode == WithdrawResultCode.SUCCESS) {
                                    activity.dismissLoadingDialog()

                                    WithdrawSuccessV2Dialog.newInstance(roundDouble(withdrawItemData.cash.div(TaskHub.localTaskManager.ratio), 1).toString()).show(activity.supportFragmentManager, StringLookup.lookup("",""))
                                    if (activity.adapter.items[activity.adapter.position].fakeNovice) {
                                        WalletManager.refresh()
                                        val mobileCenter = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                                        mobileCenter.postEvent(TaskRewardItem::class.java.getName(), TaskRewardItem("", 0), 0L)
                                    }
                                } else {
                                    activity.dismissLoadingDialog()
                                    Logs.i("", "", MessageCatalog.DEFAULT)
                                }
                            }
                        })
                    } else {
                        activity.dismissLoadingDialog()
                        Logs.i("", "", MessageCatalog.DEFAULT)
                    }
                }
            })
        }

        override fun onAdFailed() {
            activity.dismissLoadingDialog()
            Logs.i("", "", MessageCatalog.DEFAULT)
        }
    }

    private class ViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
        override fun invoke(): ViewBinding {
            return DialogWalletV2Binding.inflate(activity.layoutInflater)
        }
    }

    private class RewardAdListener(private val activity: WalletActivityV2) : AdListener {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            activity.dismissDialog()
            adFlyweight.show2(activity, activity.binding.layout, object : AdEventListener {
                override fun onAdShown() {
                }

                override fun onAdClosed() {
                }

                override fun onAdError(adError: AppError) {
                    Logs.i("", "", MessageCatalog.DEFAULT)
                }

                override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                    AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                    activity.dismissDialog()
                    // next reward becomes available at the start of the following day
                    TaskHub.zeroTime = SyncManager.elapsedSinceServerOffset.startOfDay().plus(86400000)
                    activity.binding.rewardIcon.setImageResource(R.drawable.wallet_reward_base)
                    activity.binding.rewardIcon.isEnabled = false
                    activity.bounceAnimator.end()
                    Reward5CompleteDialog().let {
                        it.callback = RewardCompleteActivityCallback(it, activity)
                        it.show(activity.supportFragmentManager, StringLookup.lookup("",""))
                    }
                }
            })
        }

        override fun onAdFailed() {
            Logs.i("", "", MessageCatalog.DEFAULT)
            activity.dismissDialog()
        }
    }
}
