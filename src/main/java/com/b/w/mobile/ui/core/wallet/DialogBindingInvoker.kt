/*
 * Each call inflates a new wallet dialog binding with the given activity's layout inflater and
 * returns it typed as ViewBinding, so it works as a binding factory function.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.databinding.DialogWalletBinding

internal class DialogBindingInvoker(private val activity: AppCompatActivity) :
    Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        return DialogWalletBinding.inflate(activity.layoutInflater)
    }

}
