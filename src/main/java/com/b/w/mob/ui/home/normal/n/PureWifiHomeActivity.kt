/*
 * Shows a WiFi home screen: the activity inflates its layout, sets a white status bar, offsets the
 * title bar by the status bar height, makes the back button finish the activity, and places the
 * home fragment in a container.
 */
package com.b.w.mob.ui.home.normal.n

import android.graphics.Color
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.ActivityPureWifiHomeBinding
import com.b.w.mob.ui.home.pure.PureWifiHomeFragment
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup
import kotlin.LazyThreadSafetyMode

class PureWifiHomeActivity : BaseActivity() {
    /**
     * Inflated on first access, synchronized so concurrent first reads share one instance.
     */
    override val binding:ActivityPureWifiHomeBinding by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
        ActivityPureWifiHomeBinding.inflate(layoutInflater)
    }

    override val viewModel:BaseViewModel by viewModels()

    private val intentExtra by lazy {
        intent.getStringExtra(StringLookup.resolve("", ""))
    }

    /**
     * Recomputed on each read; if the extra is absent, Kotlin string concatenation appends "null".
     */
    override val pageName: String get() = StringLookup.resolve("", "") + intentExtra


    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, true)

        // Push the title bar below the status bar
        val headParams = binding.titleWifiHome.layoutParams as LinearLayout.LayoutParams
        headParams.setMargins(0,StatusBarUtils.getStatusBarHeight(this),0,0)

        binding.tvTitle.text = StringLookup.resolve("", "")

        binding.ivBack.setOnClickListener { finish() }

        // commitAllowingStateLoss avoids the exception commit throws after state is saved, though
        // this transaction may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .add(binding.flWifiHomeRoot.id, PureWifiHomeFragment(), StringLookup.resolve("", ""))
            .commitAllowingStateLoss()
    }

}
