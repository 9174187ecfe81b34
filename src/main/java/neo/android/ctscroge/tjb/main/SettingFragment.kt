package neo.android.ctscroge.tjb.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.resolve.StringLookup as StringDecoder
import toast.ToastUtils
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
        binding.aboutEntry.setOnClickListener(this)
        binding.versionEntry.setOnClickListener(this)
        binding.webPageEntry.setOnClickListener(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsBinding {
        return FragmentSettingsBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        if (v == binding.aboutEntry) {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        } else if (v == binding.versionEntry) {
            val versionName = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            ToastUtils.show(StringDecoder.decode("", "") + versionName)
        } else if (v == binding.webPageEntry){
            WebPageOpener.openArticle(requireContext())
        }
    }
}
