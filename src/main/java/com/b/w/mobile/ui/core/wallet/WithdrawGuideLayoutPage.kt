package com.b.w.mobile.ui.core.wallet

import android.view.LayoutInflater
import android.view.View
import com.b.w.mobile.ui.core.databinding.LayoutWithdrawGuideBinding
import guide.GuidePage

//提现引导提示层
internal class WithdrawGuideLayoutPage : GuidePage {

    override val xOffset = 0

    override val yOffset = 0

    override fun createView(inflater: LayoutInflater): View {
        val binding = LayoutWithdrawGuideBinding.inflate(inflater)
        return binding.withdrawGuideLayout
    }

    override fun height() = 32

    override fun position(): Int {
        return 5
    }
}
