/*
 * Describes a guide overlay with fixed gravity, height and offsets. Its view is inflated from the
 * guide layout binding, and the title is set from A812A8xxxxx_2.A1318bbbAbb.
 */
package com.b.w.mob.ui.home.normal

import guide.AdProvider
import MMss7538sss.A812A8xxxxx_2
import android.view.LayoutInflater
import android.view.View
import com.b.w.mobile.ui.core.databinding.LayoutGuideBinding

private class GuideLayoutProvider : AdProvider {
    override fun getGravity(): Int = 4
    override fun getHeight(): Int = 32
    override fun getXOffset(): Int = 0
    override fun getYOffset(): Int = 10

    override fun createView(inflater: LayoutInflater): View {
        val guideBinding = LayoutGuideBinding.inflate(inflater)
        guideBinding.title.text = A812A8xxxxx_2.A1318bbbAbb("", "")
        // Returns the binding's guideLayout view; the binding object itself is not kept.
        return guideBinding.guideLayout
    }
}
