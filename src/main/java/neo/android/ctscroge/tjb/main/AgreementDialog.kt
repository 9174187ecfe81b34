/*
 * Shows a consent dialog that cannot be cancelled, with two tappable phrases in its body that open
 * the user agreement and the privacy policy. The base dialog inflates the layout through
 * createBinding, sizes the window from getWindowWidth and getWindowHeight, and calls setupViews,
 * which routes both buttons to this onClick. Agreeing works only once the check box is ticked, and
 * either button then reports to the base class and dismisses.
 */
package neo.android.ctscroge.tjb.main

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ad.resolve.StringLookup
import app.android.util.ToastHelper
import app.ui.animation2.ColoredClickableSpan as ColorClickableSpan
import com.app.mobile.ui.core.launcher.LauncherViewModel
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.databinding.DialogAgreementBinding
import neo.android.ctscroge.tjb.launch.BaseAgreementDialog

class AgreementDialog : BaseAgreementDialog<DialogAgreementBinding>(), View.OnClickListener {

    val viewModel: LauncherViewModel by activityViewModels()

    /**
     * getDimension gives pixels as a float and toInt truncates it, so 300.7 px becomes 300.
     */
    override fun getWindowWidth(): Int {
        return resources.getDimension(R.dimen.dialogWidth).toInt()
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun setupViews() {
        // Outside touches and back are both disabled, so the two buttons are the only way the
        // dialog closes.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.agreeButton.setOnClickListener(this)
        binding.disagreeButton.setOnClickListener(this)
        val spannableString = SpannableString(getString(R.string.agreement_content))
        val userAgreementSpan = object : ColorClickableSpan(resources.getColor(R.color.agreement_link)) {
            override fun onClick(widget: View) {
                openUserAgreement()
            }

        }

        val privacyPolicySpan = object : ColorClickableSpan(resources.getColor(R.color.agreement_link)) {
            override fun onClick(widget: View) {
                openPrivacyPolicy()
            }

        }
        // Each linked phrase is six characters long
        spannableString.setSpan(
            userAgreementSpan, spannableString.indexOf(StringLookup.decode("",  "")),
            spannableString.indexOf(StringLookup.decode("",  "")) + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Each phrase must occur in the content string, because indexOf gives -1 otherwise and
        // setSpan rejects a negative start; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // out of the link.
        spannableString.setSpan(
            privacyPolicySpan, spannableString.indexOf(StringLookup.decode("",  "")),
            spannableString.indexOf(StringLookup.decode("",  "")) + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not pass taps to the spans' onClick, and
        // the transparent highlight hides the tint a tapped link would otherwise get.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.highlightColor = Color.TRANSPARENT
        binding.contentText.text = spannableString
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAgreementBinding {
        return DialogAgreementBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        if (v == binding.agreeButton) {
            if (binding.agreeCheckBox.isChecked) {
                // Turning clickability off before dismissing stops a quick second tap from calling
                // onAgreeClicked again.
                v?.isClickable = false
                onAgreeClicked()
                dismissAllowingStateLoss()
            } else {
                // When the box is unticked the dialog stays open and only a toast appears.
                ToastHelper.showText(StringLookup.lookup("", ""))
            }
        } else if (v == binding.disagreeButton) {
            v?.isClickable = false
            onDisagreeClicked()
            dismissAllowingStateLoss()
        }
    }

}
