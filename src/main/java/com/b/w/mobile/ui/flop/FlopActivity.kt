/*
 * Hosts a FlopFragment in an activity that switches off the light status bar style. It keeps a
 * plain BaseViewModel and a lazily inflated binding, which the base class reads through its
 * overrides.
 */
package com.b.w.mobile.ui.flop

import android.widget.FrameLayout
import androidx.activity.viewModels
import app.ad.resolve.StringLookup
import statusbar.StatusBarUtils
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.flop.databinding.ActiivtyFlopBinding

class FlopActivity : BaseActivity() {
    private val flopViewModel by viewModels<BaseViewModel>()
    override val pageName: String get() = StringLookup.lookup("", "")
    override val viewModel: BaseViewModel get() = flopViewModel
    /**
     * The lazy block inflates the binding once, on first access, whether that access comes from
     * initViews or from the base class's binding getter.
     */
    private val flopBinding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ActiivtyFlopBinding.inflate(layoutInflater) }
    override val binding: ActiivtyFlopBinding get() = flopBinding

    override fun initViews() {
        StatusBarUtils.setLightStatusBar(this, false)
        // Push the container below the status bar
        (flopBinding.container.layoutParams as FrameLayout.LayoutParams).setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        flopBinding.container.setup()
        val frag = FlopFragment()
        // commitAllowingStateLoss lets the add go through even after the activity state was saved,
        // but then the transaction may be lost on restore.
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, frag).commitAllowingStateLoss()
    }
}
