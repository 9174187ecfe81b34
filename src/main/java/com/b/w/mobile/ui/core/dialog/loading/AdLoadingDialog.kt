/*
 * Shows a full-window, undimmed loading dialog with a progress bar driven by a handler on the main
 * looper. The dialog starts non-cancellable unless it is built with cancelable = true, and outside
 * touches are blocked at setup. onResume posts message 1 to start the tick loop and onPause
 * removes it, so the bar only moves while the dialog is resumed. Every tick reads the binding, so
 * the loop relies on the view existing while it runs.
 */
package com.b.w.mobile.ui.core.dialog.loading

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ad.resolve.StringLookup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogAdLoadingBinding

open class AdLoadingDialog(
    val cancelable: Boolean = false
) : BaseDialog<DialogAdLoadingBinding>() {

    /**
     * The handler is lazy, so it is built on first use. onResume, onPause and the handler's own
     * re-posts all share this one instance.
     */
    val progressHandler = lazy { ProgressHandler() }

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    override fun getDimAmount(): Float = 0.0f

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        setCanceledOnTouchOutside(false)

        setCancelable(cancelable)
    }

    fun isFullScreen(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAdLoadingBinding {
        val systemService = requireContext().getSystemService(StringLookup.lookup("", ""))
        return DialogAdLoadingBinding.inflate(systemService as? LayoutInflater ?: inflater, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Without this removal, the self-rescheduling tick loop would keep running while the
        // dialog is paused.
        progressHandler.value.removeMessages(1)
    }

    override fun onResume() {
        super.onResume()
        progressHandler.value.sendEmptyMessage(1)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any exception from removing or showing is caught and ignored, so a failed show
            // leaves no dialog and reports no error.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    // Advances the progress bar every 30 ms; once it is full the dialog becomes dismissable.
    inner class ProgressHandler : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            // At 100 the bar wraps to 0 instead of stopping. One pass is 100 ticks of 30 ms, about
            // 3 s, and cancellation stays enabled after the first pass.
            if (binding.progressBar.progress < 100) {
                binding.progressBar.also {
                    it.progress += 1
                }

            } else {
                binding.progressBar.progress = 0

                setCanceledOnTouchOutside(true)

                setCancelable(true)
            }

            sendEmptyMessageDelayed(1, 30)
        }
    }
}
