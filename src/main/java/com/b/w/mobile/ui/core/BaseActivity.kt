/*
 * Gives the app's screens a shared lifecycle. onCreate logs a screen view when analytics is
 * enabled, sets the subclass binding's root as content, locks the orientation, may mark the window
 * secure, and then calls initViews. Subclasses supply pageName, binding, viewModel and initViews,
 * and may override isAnalyticsEnabled and screenOrientation. The three dialogs are built lazily
 * and reused. The show helpers skip a dialog that is already added and the dismiss helpers skip
 * one that is not, so a repeated show call does not add it twice.
 */
package com.b.w.mobile.ui.core

import app.analytics.AnalyticsHub
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.dialog.loading.LoadingDialog
import com.b.w.mobile.ui.core.dialog.loading.RemittingDialog
import app.api.createAdLoadingDialog
import app.ad.resolve.StringLookup as StringDecoder
import app.android.util.AccessGate
import app.device.ActivityUtils

/**
 * BaseActivity of the application.
 */
abstract class BaseActivity : AppCompatActivity() {

    open fun isFullScreen() = false

    abstract val pageName: String

    open fun isAnalyticsEnabled(): Boolean = true

    abstract val binding: ViewBinding

    abstract val viewModel: BaseViewModel

    /**
     * Built on first access, so every show and dismiss call works on this one instance for the
     * activity's lifetime.
     */
    val loadingDialog: LoadingDialog by lazy { LoadingDialog() }

    /**
     * Built by createAdLoadingDialog on first use and driven only through showDialog and
     * dismissDialog.
     */
    val dialog: BaseDialog<*> by lazy { createAdLoadingDialog() }

    val remittingDialog: RemittingDialog by lazy { RemittingDialog() }


    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        if (isAnalyticsEnabled()) {
            AnalyticsHub.logScreenView("${pageName}${StringDecoder.decode("", "")}")
        }
        // binding.root is read here, so the subclass's binding must already be resolvable when
        // onCreate runs.
        setContentView(binding.root)

        lockOrientation()
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays;
        // it is set only when AccessGate reports the feature as available.
        if (AccessGate.isFeatureAvailable()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Runs last, so the content view, orientation and window flags are already in place when
        // subclasses set up their views.
        initViews()
    }

    override fun onResume() {
        super.onResume()
        if (isAnalyticsEnabled()) {
            AnalyticsHub.logScreenView("${pageName}${StringDecoder.decode("", "")}")
        }
    }

    override fun onPause() {
        super.onPause()
        if (isAnalyticsEnabled()) {
            AnalyticsHub.logScreenView("${pageName}${StringDecoder.decode("", "")}")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (isAnalyticsEnabled()) {
            AnalyticsHub.logScreenView("${pageName}${StringDecoder.decode("", "")}")
        }
    }

    abstract fun initViews()

    /**
     * lockOrientation applies this value, so a subclass overrides it to allow a different
     * orientation.
     */
    open fun screenOrientation() = SCREEN_ORIENTATION_PORTRAIT

    private fun lockOrientation() {
        // On API 26 a translucent or floating activity may not request a fixed orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ActivityUtils.isTranslucentOrFloating(this)) return
        requestedOrientation = screenOrientation()
    }

    fun showDialog() {
        if (!dialog.isAdded) {
            dialog.show(
                supportFragmentManager,
                StringDecoder.decode("", "")
        )
        }
    }

    fun dismissDialog() {
        if (dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }

    fun showLoadingHintRes(
        @StringRes hintTextRes: Int
    ) {
        // Uses the activity's own fragment manager; call showLoadingHint to host the dialog in
        // another one.
        showLoadingHint(hintTextRes, supportFragmentManager)
    }

    fun showLoadingHint(
        @StringRes hintTextRes: Int,
        fragmentManager: FragmentManager
    ) {
        val hintText = getString(hintTextRes)
        showLoadingMessageIn(hintText, fragmentManager)
    }

    /**
     * Shows the loading dialog.
     *
     * @param hintText Hint text to show in the dialog.
     */
    fun showLoadingMessage(
        hintText: String = ""
    ) {
        showLoadingMessageIn(hintText, supportFragmentManager)
    }

    fun showLoadingMessageIn(hintText: String = "", fragmentManager: FragmentManager) {
        with(loadingDialog) {
            // The hint is updated even when the dialog is already showing, so a visible dialog's
            // text changes without being shown again.
            updateHint(hintText)
            fragmentManager.findFragmentByTag(StringDecoder.decode("", ""))
            if (!isAdded) {
                show(fragmentManager, StringDecoder.decode("", ""))
            }
        }
    }

    fun dismissLoadingDialog() {
        with(loadingDialog) {
            // dismissAllowingStateLoss lets the dismissal go through even after the activity has
            // saved its state.
            if (isAdded && this.isAdded) {
                this.dismissAllowingStateLoss()
            }
        }
    }

    fun showRemittingDialog() {
        if (!remittingDialog.isAdded) {
            remittingDialog.show(
                supportFragmentManager,
                StringDecoder.decode("", "")
        )
        }
    }

    fun configureSystemBars(dark: Boolean = false, fitSys: Boolean = false) {
        // When fitSys is false, content is laid out behind the system bars, and the transparent
        // status bar set below lets it show through.
        WindowCompat.setDecorFitsSystemWindows(this@BaseActivity.window, fitSys)
        this@BaseActivity.window.statusBarColor = Color.TRANSPARENT
        val insetsController: WindowInsetsControllerCompat? =
            WindowCompat.getInsetsController(this@BaseActivity.window, this@BaseActivity.window.decorView)
        // The controller is nullable, so both calls are skipped when none is returned.
        insetsController?.show(
            WindowInsetsCompat.Type.statusBars()
        )
        insetsController?.isAppearanceLightStatusBars = dark
    }
}
