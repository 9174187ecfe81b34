/*
 * Builds a permission reminder whose cover, title, text and cover scaling come only from the
 * arguments bundle that `newInstance` fills. The listener is set separately through `setListener`,
 * which returns the dialog so calls can chain. Either button tells the listener first and then
 * dismisses the dialog.
 */
package com.b.w.mob.ui.cleancore.authremind

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import app.ad.resolve.StringLookup
import auth.Experimental
import com.b.w.mob.ui.cleancore.databinding.DialogAuthReminderBinding
import com.b.w.mobile.ui.core.BaseDialog

/** A permission reminder: its cover, title and text; the action confirms (asks for the permission), the cross cancels. */
class AuthReminderDialog : BaseDialog<DialogAuthReminderBinding>() {

    private var listener: Experimental? = null

    /**
     * Kept in a field, not in the arguments bundle.
     */
    fun setListener(listener: Experimental?): AuthReminderDialog = apply { this.listener = listener }

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAuthReminderBinding =
        DialogAuthReminderBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Throws if the dialog was created without arguments, so create it through `newInstance`.
        val args = requireArguments()
        binding.iconImage.setImageResource(args.getInt(COVER))
        // `coverFill` picks cropping to fill the frame over fitting the whole image inside it. A
        // missing value reads as false, which gives FIT_CENTER.
        binding.iconImage.scaleType = if (args.getBoolean(COVER_FILL)) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        binding.titleText.text = args.getString(TITLE)
        binding.messageText.text = args.getString(CONTENT)
        binding.closeImage.setOnClickListener {
            listener?.onCancel()
            // Dismissing with state loss allowed avoids an exception when the tap arrives after
            // the activity saved its state.
            dismissAllowingStateLoss()
        }
        binding.actionText.setOnClickListener {
            listener?.onConfirm()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val COVER = "cover"
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val COVER_FILL = "coverFill"

        @JvmStatic
        fun newInstance(coverRes: Int, title: String?, content: String?, coverFill: Boolean) = AuthReminderDialog().apply {
            // The resource id is stored as an Int. A null title or content is stored as null and
            // shows as empty text.
            arguments = bundleOf(COVER to coverRes, TITLE to title, CONTENT to content, COVER_FILL to coverFill)
        }
    }
}
