package com.b.w.mobile.ui.core.wallet

import androidx.fragment.app.FragmentActivity
import app.api.ActivityBinder

/**
 * Callback that dismisses the fragment when it is bound to an activity.
 */
internal class DismissDialogCallback(private val fragment: WalletFragment) : ActivityBinder {

    override fun bind(activity: FragmentActivity) {
        fragment.dismissAllowingStateLoss()
    }
}
