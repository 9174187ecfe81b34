package com.b.w.mob.ui.musictimer

import android.annotation.SuppressLint
import androidx.activity.viewModels
import com.b.w.mob.ui.musictimer.databinding.ActivityMusicTimerBinding
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import app.ad.resolve.StringLookup

class MusicTimerActivity : BaseActivity() {

    @JvmField
    val binding: Lazy<ActivityMusicTimerBinding> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityMusicTimerBinding.inflate(layoutInflater) }

    @JvmField
    val viewModel: Lazy<BaseViewModel> = viewModels<BaseViewModel>()

    override fun getPageName(): String {
        return StringLookup.resolve("", "")
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel.value
    }

    @SuppressLint("")
    override fun setupContent() {
        supportFragmentManager.beginTransaction().add(
            R.id.container,
            MusicTimerFragment()
        ).commitAllowingStateLoss()
    }

    override fun getBinding(): ActivityMusicTimerBinding {
        return binding.value
    }
}
