/*
 * Hosts a MusicTimerFragment inside the container view. The base activity reads binding, viewModel
 * and pageName through overridden getters, and initViews adds the fragment.
 */
package com.b.w.mob.ui.musictimer

import android.annotation.SuppressLint
import androidx.activity.viewModels
import com.b.w.mob.ui.musictimer.databinding.ActivityMusicTimerBinding
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import app.ad.resolve.StringLookup

class MusicTimerActivity : BaseActivity() {

    /**
     * Inflated on first access under a lock, so every read of binding returns the same view tree.
     */
    val bindingLazy: Lazy<ActivityMusicTimerBinding> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityMusicTimerBinding.inflate(layoutInflater) }

    val viewModelLazy: Lazy<BaseViewModel> = viewModels<BaseViewModel>()

    /**
     * Resolved again on each read rather than cached.
     */
    override val pageName: String get() {
        return StringLookup.resolve("", "")
    }

    override val viewModel: BaseViewModel get() {
        return viewModelLazy.value
    }

    @SuppressLint("")
    override fun initViews() {
        // commitAllowingStateLoss lets the add run even after the activity state is saved, though
        // the transaction may then be lost on restore.
        supportFragmentManager.beginTransaction().add(
            R.id.container,
            MusicTimerFragment()
        ).commitAllowingStateLoss()
    }

    override val binding: ActivityMusicTimerBinding get() {
        return bindingLazy.value
    }
}
