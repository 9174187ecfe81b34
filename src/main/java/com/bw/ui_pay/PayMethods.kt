/*
 * Defines the payment options shown to the user, one per type code from TYPE_ZERO to TYPE_THREE,
 * each with its own drawable.
 */
package com.bw.ui_pay

import MMss7538sss.A812A8xxxxx_2

/**
 * A mutable top-level ArrayList, so any caller can add or remove entries; the first entry's icon
 * equals PayMethod's default icon.
 */
val PAY_METHODS = arrayListOf(

    PayMethod(A812A8xxxxx_2.A1318bbbAbb("", ""), R.drawable.AxxAxxx2128, PayMethod.TYPE_ZERO),
    PayMethod(A812A8xxxxx_2.A1318bbbAbb("", ""), R.drawable.Axxx7Axx643, PayMethod.TYPE_ONE),
    PayMethod(A812A8xxxxx_2.A1318bbbAbb("", ""), R.drawable.AxxAxx9642x, PayMethod.TYPE_TWO), PayMethod(A812A8xxxxx_2.A1318bbbAbb("", ""), R.drawable.AxxAx7xx646, PayMethod.TYPE_THREE))
