package com.b.w.mobile.ui.core.wallet

import android.view.LayoutInflater
import android.view.View
import com.b.w.mobile.ui.core.databinding.LayoutGuideBinding
import guide.GuidePage
import app.ad.resolve.StringLookup

//引导提示层
internal class GuideLayoutPage : GuidePage {

    override fun createView(inflater: LayoutInflater): View {
        val binding = LayoutGuideBinding.inflate(inflater)
        binding.title.text = StringLookup.resolve("", "")
        return binding.guideLayout
    }

    override val xOffset = 0

    override val yOffset = 10
    override fun height() = 48

    override fun position(): Int {
        return 4
    }
}
