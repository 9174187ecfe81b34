/*
 * Extends the base dialog with a settable reward listener, so subclasses can pass reward events to
 * whoever assigns it.
 */
package com.b.w.mobile.ui.core.dialog

import androidx.viewbinding.ViewBinding
import app.ads.common.RewardListener
import com.b.w.mobile.ui.core.BaseDialog

abstract class BaseRPDialog<VB : ViewBinding> : BaseDialog<VB>() {
    var rewardListener: RewardListener? = null

    fun assignRewardListener(onRewardListener: RewardListener?) {
        this.rewardListener = onRewardListener
    }
}
