/*
 * Contract for a component that attaches itself to a given FragmentActivity.
 */
package app.api

import androidx.fragment.app.FragmentActivity

interface ActivityBinder {
    fun bind(activity: FragmentActivity)
}
