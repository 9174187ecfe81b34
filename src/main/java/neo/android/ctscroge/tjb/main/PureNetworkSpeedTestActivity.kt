/*
 * Hosts the network speed test screen inside the Wi-Fi home layout. It pushes the top bar and
 * content below the status bar, sets the title and back action, and adds a speed-test fragment to
 * the container. The binding is inflated lazily and handed to the base class through the binding
 * property. The page name joins a resolved prefix with an intent extra.
 */
package neo.android.ctscroge.tjb.main

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.databinding.ActivityPureWifiHomeBinding
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup

class PureNetworkSpeedTestActivity : BaseActivity() {

    private val speedViewModel by viewModels<BaseViewModel>()

    /**
     * Inflated once, on the first read of binding.
     */
    private val speedBinding: ActivityPureWifiHomeBinding by lazy {
        ActivityPureWifiHomeBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Read once; null when the intent lacks this extra.
     */
    private val intentExtra: String? by lazy { intent.getStringExtra(StringLookup.resolve("", "")) }

    override val binding: ActivityPureWifiHomeBinding get() {
        return speedBinding
    }

    override fun initViews() {
        // The top bar sits just under the status bar and the content a further R.dimen._46 below
        // it, truncated to an int; e.g. 24px plus 120.7px gives a 144px top margin.
        StatusBarUtils.setLightStatusBar(this, true)

        (binding.topBar.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            StatusBarUtils.getStatusBarHeight(this),
            0,
            0
        )
        (binding.content.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            StatusBarUtils.getStatusBarHeight(this) + resources.getDimension(R.dimen._46).toInt(),
            0,
            0
        )

        binding.titleText.text = StringLookup.resolve("", "")
        binding.backButton.setOnClickListener { finish() }

        // A recreated activity gets its fragment back from the saved state
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            // commitAllowingStateLoss lets the add run even after state is saved, though the
            // fragment is then lost if the activity is restored.
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    PureNetworkSpeedTestFragment(),
                    StringLookup.resolve("", "")
                )
                .commitAllowingStateLoss()
        }
    }

    override val pageName: String get() {
        // A missing extra is appended as the text "null".
        return StringLookup.resolve("", "") + intentExtra
    }

    override val viewModel: BaseViewModel get() {
        return speedViewModel
    }
}
