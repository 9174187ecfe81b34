/*
 * Supplies one fixed fragment through a function with no arguments.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
