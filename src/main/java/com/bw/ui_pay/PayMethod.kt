/*
 * Describes a payment option as a title, a drawable icon and one of four integer type codes kept
 * in the companion object.
 */
package com.bw.ui_pay

import androidx.annotation.DrawableRes

data class PayMethod(
    var title: String = "", @DrawableRes var icon: Int = R.drawable.AxxAxxx2128,
    var type: Int = TYPE_ZERO
) {
    companion object {
        const val TYPE_ZERO = 0
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
    }
}
