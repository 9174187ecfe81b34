package com.b.w.mobile.ui.pwheel

import viewmodel.PrizeWheelViewModel

object PrizeWheelViewModelFactory : () -> PrizeWheelViewModel {
    
    override fun invoke(): PrizeWheelViewModel = PrizeWheelViewModel()
}
