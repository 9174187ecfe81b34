/*
 * A guide-overlay component. getView inflates the guide layout, sets its title from StringLookup
 * and returns the guideLayout view. The offset, fit-position and anchor getters tell the guide
 * library where to place that view around the highlighted target.
 */
package com.b.w.mobile.ui.core.wallet

import android.view.LayoutInflater
import android.view.View
import com.b.w.mobile.ui.core.databinding.LayoutGuideBinding
import com.binioter.guideview.Component as GuidePage
import app.ad.resolve.StringLookup

//引导提示层
internal class GuideLayoutPage : GuidePage {

    override fun getView(inflater: LayoutInflater): View {
        val binding = LayoutGuideBinding.inflate(inflater)
        binding.title.text = StringLookup.resolve("", "")
        return binding.guideLayout
    }

    override fun getXOffset() = 0

    override fun getYOffset() = 10
    override fun getFitPosition() = 48

    override fun getAnchor(): Int {
        return 4
    }
}
