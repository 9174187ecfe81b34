/*
 * Shows a one-shot animated dialog. setupViews loads two frame animations from looked-up folders
 * and files and starts the main one. The dialog closes when the main animation ends, and the
 * overlay hides itself when its own animation finishes. It also stores 7990 in PrefsStore, the
 * same number HundredProgressDialog uses as its default. onDestroy releases both animation views.
 */
package com.b.w.mobile.ui.core.hundred

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.android.util.hideView
import app.ad.resolve.StringLookup
import prefs.PrefsStore
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogHundredNewlyBinding

class HundredNewlyDialog : BaseDialog<DialogHundredNewlyBinding>() {
    override fun getTrackingName(): String = StringLookup.lookup("", "")

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogHundredNewlyBinding = DialogHundredNewlyBinding.inflate(
        layoutInflater, viewGroup, false
    )

    override fun setupViews() {
        binding.overlayAnimView.setImagesFolder(
            StringLookup.lookup("", "")
        )
        binding.overlayAnimView.setAnimationFile(
            StringLookup.lookup("", "")
        )
        // Only onAnimationEnd acts here by hiding the overlay view; the other callbacks are left
        // empty.
        binding.overlayAnimView.addAnimListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.overlayAnimView.hideView()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        binding.mainAnimView.setImagesFolder(
            StringLookup.lookup("", "")
        )
        binding.mainAnimView.setAnimationFile(
            StringLookup.lookup("", "")
        )
        binding.mainAnimView.play()
        // The end callback is what closes the dialog, so the dialog stays open until the main
        // animation finishes playing.
        binding.mainAnimView.addAnimListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // This runs on every setupViews call, so each time this dialog is built the stored value
        // is set back to 7990 under the looked-up key.
        PrefsStore.getInstance().putLong(StringLookup.lookup("", ""), 7990L)
    }

    /**
     * Both animation views are released when the dialog is destroyed, matching the two views
     * configured in setupViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.overlayAnimView.release()
        binding.mainAnimView.release()
    }

    companion object {
        @JvmStatic
        fun newInstance(): HundredNewlyDialog {
            return HundredNewlyDialog()
        }
    }
}
