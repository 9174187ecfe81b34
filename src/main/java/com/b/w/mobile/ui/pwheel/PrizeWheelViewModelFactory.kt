/*
 * Zero-argument function object that builds a new PrizeWheelViewModel on every call.
 */
package com.b.w.mobile.ui.pwheel

import audio.PrizeWheelViewModel

object PrizeWheelViewModelFactory : () -> PrizeWheelViewModel {
    
    override fun invoke(): PrizeWheelViewModel = PrizeWheelViewModel()
}
