package com.b.w.mobile.ui.core

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsHub
import app.ad.resolve.StringLookup
import app.android.util.AccessGate
import listener.OnDialogDismissListener

/**
 * Base DialogFragment with ViewBinding.
 * Binds the fragment's root view to [VB] in [onCreateView], supplies activity
 * dialog/loading helpers, analytics hooks, and a dismissal callback invoked
 * from [onDismiss].
 */
abstract class BaseDialog<VB : ViewBinding> : DialogFragment() {

    /**
     * ViewBinding instance, set in [onCreateView].
     */
    lateinit var binding: VB

    /** Returns true when the binding has been initialized. */
    fun isBindingSet(): Boolean = ::binding.isInitialized

    /**
     * Inflate view binding; called in [onCreateView] before [setupViews].
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Setup UI after binding exists and window configured.
     */
    abstract fun setupViews()

    /** Tracking name for page view/start/stop analytics events. */
    abstract fun getTrackingName(): String

    // ==================== Dialog Dismissal Listener ====================

    /** Listener invoked with the host activity when the dialog is dismissed. */
    var dismissListener: OnDialogDismissListener? = null

    /** Sets the dismissal listener. */
    fun setOnDialogDismissListener(onDialogDismissListener: OnDialogDismissListener?) {
        dismissListener = onDialogDismissListener
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(requireActivity())
    }

    // ==================== Activity Dialog Helpers ====================

    /**
     * Show activity-level dialog if hosted by a [BaseActivity].
     */
    fun showActivityDialog() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).showDialog()
        }
    }

    /** Dismiss activity-level dialog. */
    fun dismissActivityDialog() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).dismissDialog()
        }
    }

    /**
     * Show activity-level loading overlay with a hint text resource.
     */
    fun showActivityLoadingDialog(hintTextRes: Int) {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).showLoadingHint(
                hintTextRes = hintTextRes,
                fragmentManager = requireActivity().supportFragmentManager
            )
        }
    }

    /**
     * Show activity-level loading overlay with message.
     */
    fun showActivityLoadingDialog(hintText: String = "") {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).showLoadingMessageIn(
                hintText = hintText,
                fragmentManager = requireActivity().supportFragmentManager
            )
        }
    }

    /** Show remitting dialog; activity-level only. */
    fun showRemittingDialog() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).showRemittingDialog()
        }
    }

    /**
     * Dismiss activity-level loading overlay.
     */
    fun dismissActivityLoadingDialog() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).dismissLoadingDialog()
        }
    }

    // ==================== Window Configuration ====================

    /**
     * Window height; override for custom sizing.
     */
    open fun getWindowHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Window width; MATCH_PARENT by default.
     */
    open fun getWindowWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * Window gravity; CENTER by default.
     */
    open fun getWindowGravity(): Int = Gravity.CENTER

    /**
     * Background dim amount; 0.5f by default.
     */
    open fun getDimAmount(): Float = 0.5f

    /**
     * Window animations; 0 means no animation.
     */
    open fun getWindowAnimations(): Int = 0

    /** Sets whether touching outside the dialog cancels it. */
    open fun setCanceledOnTouchOutside(value: Boolean) {
        dialog?.setCanceledOnTouchOutside(value)
    }

    /**
     * Applies window configuration, tracks the page view and calls [setupViews].
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            setLayout(getWindowWidth(), getWindowHeight())
            setGravity(getWindowGravity())
            setDimAmount(getDimAmount())

            if (AccessGate.isFeatureAvailable()) {
                addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }

            if (getWindowAnimations() != 0) {
                setWindowAnimations(getWindowAnimations())
            }

            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            setType(WindowManager.LayoutParams.LAST_APPLICATION_WINDOW)

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        if (isAnalyticsEnabled()) {
            AnalyticsHub.logScreenView(getTrackingName() + StringLookup.resolve("", ""))
        }

        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    // ==================== Safe Lifecycle ====================

    /**
     * Dismisses only when the dialog is added.
     */
    override fun dismiss() {
        if (isAdded) {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        if (isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isAnalyticsEnabled()) {
            AnalyticsHub.logScreenView(getTrackingName() + StringLookup.resolve("", ""))
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAnalyticsEnabled()) {
            AnalyticsHub.logScreenView(getTrackingName() + StringLookup.resolve("", ""))
        }
    }

    /**
     * Show dialog with safety checks.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (!isAdded && !isVisible && !isRemoving) {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    /**
     * Show dialog now with safety checks.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded && !isVisible && !isRemoving) {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitNowAllowingStateLoss()
        }
    }

    /**
     * Analytics tracking flag; override to disable.
     */
    open fun isAnalyticsEnabled(): Boolean = true
}
