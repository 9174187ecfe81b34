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

    var defaultHint: String =
        AppContextHolder.context!!.getString(R.string.loading_default_hint)

    var hint: String = defaultHint

    override fun getDialogTag(): String = StringLookup.lookup("", "")

    override fun getDimAmount(): Float = 0.0f

    override fun getWidth(): Int = resources.getDimension(R.dimen.loading_dialog_width).toInt()

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView() {
        setTouchOutsideCancelable(false)
        setCancelable(cancelable)
        getBinding().tvHint.also {
            it.text = hint
        }
    }

    override fun isFullScreen(): Boolean = false

    fun updateHint(hint: String) {
        this.hint = if (hint.isEmpty()) defaultHint else hint

        lifecycleScope.launchWhenResumed {
            getBinding().tvHint.text = this@LoadingDialog.hint
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogLoadingBinding {
        val systemService = requireContext().getSystemService(StringLookup.lookup("", ""))
        return DialogLoadingBinding.inflate(systemService as LayoutInflater, container, false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {

        }
    }
}
