/*
 * Shows an agreement dialog that cannot be dismissed without choosing, with tappable colored spans
 * in its body text and two choice buttons. setupViews builds the span text first and only then
 * gives it to the text view, so the links are already in place when it is shown. Tapping a span
 * calls the base class's page openers. Tapping a button calls the matching base-class choice
 * callback and closes the dialog. onClick decides which button was tapped by comparing the clicked
 * view with the binding's views.
 */
package neo.android.ctscroge.tjb.launch

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.resolve.StringLookup
import app.ui.animation2.ColoredClickableSpan as ColorClickableSpan
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.databinding.DialogAgreementArrestBinding

class AgreementArrestDialog : BaseAgreementArrestDialog<DialogAgreementArrestBinding>(), View.OnClickListener {

    /**
     * The dimension resource is in pixels, and toInt drops any fraction, so 312.7 becomes 312.
     */
    override fun getWindowWidth(): Int {
        return resources.getDimension(R.dimen.dialogWidth).toInt()
    }

    override fun setupViews() {
        // Neither a touch outside the dialog nor the back key closes it, so only the two buttons
        // can end it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val spannableString = SpannableString(getString(R.string.agreement_arrest_content))
        // Make each keyword found in the text open its page when tapped
        val userAgreementKeyword = StringLookup.lookup("", "")
        // A span is added only when the looked-up text occurs, and indexOf finds only its first
        // occurrence, so any later repeats stay plain. For example, a match at index 10 with
        // length 4 gets a span from 10 up to 14, with 14 excluded.
        if (spannableString.contains(userAgreementKeyword)) {
            val color = resources.getColor(R.color.agreement_link_color)
            val userAgreementSpan = object : ColorClickableSpan(color) {
                override fun onClick(widget: View) {
                    openUserAgreement()
                }
            }
            val startIndex = spannableString.indexOf(userAgreementKeyword)
            val endIndex = spannableString.indexOf(userAgreementKeyword) + userAgreementKeyword.length
            // With exclusive-exclusive flags, text inserted at either edge is not added to the
            // span.
            spannableString.setSpan(userAgreementSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The same steps as above, but this span opens the privacy policy page.
        val privacyPolicyKeyword = StringLookup.lookup("", "")
        if (spannableString.contains(privacyPolicyKeyword)) {
            val color = resources.getColor(R.color.agreement_link_color)
            val privacyPolicySpan = object : ColorClickableSpan(color) {
                override fun onClick(widget: View) {
                    openPrivacyPolicy()
                }
            }
            val startIndex = spannableString.indexOf(privacyPolicyKeyword)
            val endIndex = spannableString.indexOf(privacyPolicyKeyword) + privacyPolicyKeyword.length
            spannableString.setSpan(privacyPolicySpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // ClickableSpan taps reach onClick only through LinkMovementMethod. The transparent
        // highlight hides the colored background a pressed link would otherwise show.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.highlightColor = Color.TRANSPARENT
        binding.agreementText.text = spannableString
        binding.agreeButton.setOnClickListener(this)
        binding.disagreeButton.setOnClickListener(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAgreementArrestBinding {
        return DialogAgreementArrestBinding.inflate(inflater, container, false)
    }

    /**
     * Each button is made unclickable before its callback runs, so a fast second tap cannot report
     * the choice twice. dismissAllowingStateLoss still closes the dialog after the activity state
     * is saved. Clicks on any other view are ignored.
     */
    override fun onClick(v: View?) {
        when {
            v == binding.agreeButton -> {
                v.isClickable = false
                onAgreeSelected()
                dismissAllowingStateLoss()
            }
            v == binding.disagreeButton -> {
                v.isClickable = false
                onDisagreeSelected()
                dismissAllowingStateLoss()
            }
        }
    }
}
