/*
 * Shows a full-screen confirm/cancel prompt whose title, message, button labels and callbacks are
 * plain properties set before it is shown, usually through newInstance. setupViews copies those
 * properties into the binding once, so changes made after it runs do not reach the views. Each
 * action button runs its callback and then dismisses, while the close button dismisses without
 * calling either callback.
 */
package com.b.w.mobile.ui.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ad.resolve.StringLookup
import app.android.util.hideView
import app.android.util.showView
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogTipBinding

class TipDialog : BaseDialog<DialogTipBinding>() {

    companion object {

        @JvmField
        val TAG = StringLookup.lookup("", "")

        /**
         * Defaults leave the title and message empty and make confirm a no-op, while onCancel and
         * both button labels keep their property defaults.
         */
        @JvmStatic
        fun newInstance(title: String = "", msg: String = "", confirm: () -> Unit = {}): com.b.w.mobile.ui.core.dialog.TipDialog {
            val dialog = com.b.w.mobile.ui.core.dialog.TipDialog()
            dialog.title = title
            dialog.message = msg
            dialog.onConfirm = confirm
            return dialog
        }
    }

    override fun getTrackingName(): String {
        return TAG
    }

    var onConfirm: () -> Unit = {}

    var onCancel: () -> Unit = {}
    var title: String = ""
    var message: String = ""
    var cancelText: String = StringLookup.lookup("", "")
    var confirmText: String = StringLookup.lookup("", "")

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setupViews() {
        setCancelable(false)
        binding.messageView.text = message
        binding.titleView.text = title

        // isBlank also hides titles made only of whitespace, so a title of " " hides the view.
        if (title.isBlank()) {
            binding.titleView.hideView()
        } else {
            binding.titleView.showView()
        }

        binding.confirmButton.text = confirmText
        binding.cancelButton.text = cancelText

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            onCancel()
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // The callback runs before dismiss, so it sees the dialog still attached.
            onConfirm()
            dismiss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTipBinding {
        return DialogTipBinding.inflate(inflater, container, false)
    }

    fun showIn(fm: FragmentManager) {
        show(fm, TAG)
    }
}
