/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package com.b.w.mobile.ui.pwheel

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
