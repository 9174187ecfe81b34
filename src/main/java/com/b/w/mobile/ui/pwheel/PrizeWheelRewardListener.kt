/*
 * On reward, starts idleAnimator, marks the fragment idle and sets the shared rewardFlag the
 * caller can read.
 */
package com.b.w.mobile.ui.pwheel

import app.ads.common.RewardListener

import kotlin.jvm.internal.Ref

class PrizeWheelRewardListener(
    private val fragment: PrizeWheelFragment,
    private val rewardFlag: Ref.BooleanRef
) : RewardListener {

    override fun onReward() {
        fragment.idleAnimator.start()
        fragment.isIdle = true
        rewardFlag.element = true
    }
}
