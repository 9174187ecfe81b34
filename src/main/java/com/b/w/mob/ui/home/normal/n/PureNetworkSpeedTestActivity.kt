/*
 * A full-screen activity that hosts a speed-test fragment under its own title bar. initViews
 * colours the status bar white, pushes the title bar down by the status-bar height, makes the back
 * button finish, and adds the fragment to the root container.
 */
package com.b.w.mob.ui.home.normal.n

import android.graphics.Color
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.ActivityPureWifiHomeBinding
import com.b.w.mob.ui.wifiopt.PureNetworkSpeedTestFragment
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import app.ad.resolve.StringLookup
import statusbar.StatusBarUtils

class PureNetworkSpeedTestActivity : BaseActivity() {

    override val viewModel by viewModels<BaseViewModel>()
    override val pageName: String
        get() = StringLookup.lookup("", "") + extraValue
    val extraValue by lazy { intent.getStringExtra(StringLookup.lookup("", "")) }

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityPureWifiHomeBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, true)
        // Push the title bar below the status bar
        val lp = binding.titleWifiHome.layoutParams as LinearLayout.LayoutParams
        lp.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        binding.tvTitle.text = StringLookup.lookup("", "")
        binding.ivBack.setOnClickListener {
            finish()
        }

        // commitAllowingStateLoss does not throw once state is saved, but the add can then be lost
        // on restore.
        supportFragmentManager.beginTransaction().add(
            binding.flWifiHomeRoot.id,
            PureNetworkSpeedTestFragment(),
            StringLookup.lookup("", "")
        ).commitAllowingStateLoss()
    }
}
