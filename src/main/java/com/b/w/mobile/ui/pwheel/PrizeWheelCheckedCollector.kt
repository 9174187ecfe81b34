/*
 * Flow collector that copies each emitted Boolean onto the fragment's enabledSwitch checked state,
 * on every emission.
 */
package com.b.w.mobile.ui.pwheel

import kotlinx.coroutines.flow.FlowCollector

class PrizeWheelCheckedCollector(private val fragment: PrizeWheelFragment) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.binding.enabledSwitch.isChecked = value
    }
}
