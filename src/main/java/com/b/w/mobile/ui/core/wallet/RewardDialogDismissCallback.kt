package com.b.w.mobile.ui.core.wallet

import androidx.fragment.app.FragmentActivity
import app.api.ActivityBinder

//弹框关闭回调
internal class RewardDialogDismissCallback(private val walletActivity: WalletActivity) :
    ActivityBinder {

    override fun bind(activity: FragmentActivity) {
        walletActivity.showListGuideOf()
    }
}
