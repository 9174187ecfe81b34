/*
 * A guide-overlay component for the withdraw hint. It inflates the withdraw guide layout without
 * changing any text and returns withdrawGuideLayout, with zero offsets and its own fit-position
 * and anchor values passed to the guide library.
 */
package com.b.w.mobile.ui.core.wallet

import android.view.LayoutInflater
import android.view.View
import com.b.w.mobile.ui.core.databinding.LayoutWithdrawGuideBinding
import com.binioter.guideview.Component as GuidePage

//提现引导提示层
internal class WithdrawGuideLayoutPage : GuidePage {

    override fun getXOffset() = 0

    override fun getYOffset() = 0

    override fun getView(inflater: LayoutInflater): View {
        val binding = LayoutWithdrawGuideBinding.inflate(inflater)
        return binding.withdrawGuideLayout
    }

    override fun getFitPosition() = 32

    override fun getAnchor(): Int {
        return 5
    }
}
