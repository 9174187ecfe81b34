/*
 * Hands back the held fragment, cast unchecked to the requested fragment type.
 */
package com.b.w.mob.ui.home.normal

import androidx.fragment.app.Fragment

class FragmentSupplier<T : Fragment>(
    private val fragment: Fragment
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = fragment as T
}
