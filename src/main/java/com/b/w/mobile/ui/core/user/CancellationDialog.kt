/*
 * Shows a bottom-anchored account-cancellation sheet with a dismiss button, a cancel button and a
 * notice text that may carry a colored link opening a web page. setupViews routes both buttons to
 * the dialog's own onClick and builds the notice as a SpannableString before handing it to the
 * text view. A cancel tap is forwarded to a CancellationListener and does not close the dialog.
 */
package com.b.w.mobile.ui.core.user

import app.anim.view.parseHiddenColor
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.resolve.StringLookup
import app.ui.animation2.ColoredClickableSpan as ClickableColorSpan
import statusbar.StatusBarUtils
import account.CancellationListener
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogCancellationBinding
import com.b.w.mobile.ui.core.web.WebActivity

// With no listener (the dialog restored by its host), the host activity hears the cancel
class CancellationDialog(private val listener: CancellationListener? = null) : BaseDialog<DialogCancellationBinding>(), View.OnClickListener {

    override fun getTrackingName(): String = StringLookup.lookup("", "")
    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun setupViews() {
        StatusBarUtils.setLightStatusBar(requireActivity(), false)
        binding.dismissButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)

        val detailString = SpannableString(getString(R.string.AAyyyy379y7))
        val foregroundColor = parseHiddenColor(StringLookup.lookup("", ""))
        // The link's bounds are hidden strings (end before start): the notice then shows without its link.
        runCatching { detailString.setSpan(object : ClickableColorSpan(foregroundColor) {
            override fun onClick(widget: View) {
                WebActivity.open(requireContext(), StringLookup.lookup("", ""))
            }
        }, detailString.indexOf(StringLookup.lookup("", "")) + 1, detailString.indexOf(StringLookup.lookup("", "")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // Without LinkMovementMethod, taps on the ClickableSpan would never reach its onClick.
        binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
        // A zero highlight color keeps a tapped link from being tinted.
        binding.descriptionText.highlightColor = 0
        binding.descriptionText.text = detailString
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCancellationBinding {
        return DialogCancellationBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Allowing state loss keeps the dismiss from throwing if the host has already saved
            // its state.
            R.id.dismiss_button -> dismissAllowingStateLoss()
            // When no listener was passed, the host activity must implement CancellationListener,
            // or the cast throws.
            R.id.cancel_button -> (listener ?: requireActivity() as CancellationListener).onCancelRequested()
        }
    }
}
