/*
 * Shows a settings page whose three rows send taps to the fragment's single onClick. That method
 * compares the clicked view against the bound rows: the about row opens AboutActivity, the version
 * row shows a toast, and the feedback row opens a web page through WebPageOpener.
 */
package neo.android.ctscroge.tjb.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.resolve.StringLookup as StringDecoder
import app.android.util.ToastHelper
import app.webview.WebPageOpener
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.about.AboutActivity
import neo.android.ctscroge.tjb.databinding.FragmentSettingsBinding

/**
 * 设置
 */
class SettingFragment : BaseFragment<FragmentSettingsBinding>(), View.OnClickListener {
    override val pageName: String
        get() = StringDecoder.decode("", "")

    override fun initView() {
        binding.layerSettingsAbout.setOnClickListener(this)
        binding.layerSettingsVersion.setOnClickListener(this)
        binding.layerSettingsFeedback.setOnClickListener(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsBinding {
        return FragmentSettingsBinding.inflate(inflater, container, false)
    }

    /**
     * Each check compares against a bound row, so a null view or any view not listed here falls
     * through without any action.
     */
    override fun onClick(v: View?) {
        if (v == binding.layerSettingsAbout) {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        } else if (v == binding.layerSettingsVersion) {
            // The 0 flag asks only for basic package info; if versionName is null, the string
            // concatenation below appends the text "null".
            val versionName = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            ToastHelper.showText(StringDecoder.decode("", "") + versionName)
        } else if (v == binding.layerSettingsFeedback){
            WebPageOpener.openArticle(requireContext())
        }
    }
}
