/*
 * Shows a compact, undimmed loading dialog with a text hint, its width taken from a dimension
 * resource. The hint field holds the text between calls. setupViews copies it into the view, and
 * updateHint stores it and writes it to the view once the dialog is resumed, so updateHint can be
 * called before the view exists.
 */
package com.b.w.mobile.ui.core.dialog.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import app.android.util.AppContextHolder
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogLoadingBinding

class LoadingDialog(
    val cancelable: Boolean = true
) : BaseDialog<DialogLoadingBinding>() {

    /**
     * Read from the resource at construction through AppContextHolder, whose context must already
     * be set or the !! throws.
     */
    var defaultHint: String =
        AppContextHolder.context!!.getString(R.string.loading_default_hint)

    var hint: String = defaultHint

    override fun getTrackingName(): String = StringLookup.lookup("", "")

    override fun getDimAmount(): Float = 0.0f

    override fun getWindowWidth(): Int = resources.getDimension(R.dimen.loading_dialog_width).toInt()

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(cancelable)
        binding.tvHint.also {
            it.text = hint
        }
    }

    fun isFullScreen(): Boolean = false

    fun updateHint(hint: String) {
        // An empty argument falls back to the default, so updateHint("") shows defaultHint again.
        this.hint = if (hint.isEmpty()) defaultHint else hint

        // The block waits until RESUMED and only then reads the field, so if several updates are
        // queued, each one writes the latest hint.
        lifecycleScope.launchWhenResumed {
            binding.tvHint.text = this@LoadingDialog.hint
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogLoadingBinding {
        val systemService = requireContext().getSystemService(StringLookup.lookup("", ""))
        return DialogLoadingBinding.inflate(systemService as? LayoutInflater ?: inflater, container, false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {

        }
    }
}
