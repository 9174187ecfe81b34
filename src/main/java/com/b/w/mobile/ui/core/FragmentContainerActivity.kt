/*
 * Hosts a fragment chosen at run time. start packs the fragment's class name and a page title into
 * the launch Intent. initViews reads the class name back, instantiates that class reflectively and
 * puts it in fragment_container. The title doubles as pageName, with a decoded default when it is
 * absent.
 */
package com.b.w.mobile.ui.core

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.b.w.mobile.ui.core.databinding.ActivityFragmentContainerBinding
import app.ad.resolve.StringLookup as StringDecoder

class FragmentContainerActivity : BaseActivity() {

    companion object {
        fun start(context: Context, fragmentClass: Class<*>, fragmentName: String) {
            val intent = Intent(context, FragmentContainerActivity::class.java)
            // These keys must match the ones read by the lazy properties below.
            intent.putExtra(StringDecoder.decode("",""), fragmentClass.name)
            intent.putExtra(StringDecoder.decode("",""), fragmentName)
            context.startActivity(intent)
        }
    }

    override val viewModel: BaseViewModel by viewModels()
    private val viewBinding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityFragmentContainerBinding.inflate(layoutInflater) }

    val titleExtra : String? by lazy { intent.getStringExtra(StringDecoder.decode("","")) }

    val fragmentClassName : String? by lazy { intent.getStringExtra(StringDecoder.decode("","")) }

    override val pageName: String
        get() {
            return titleExtra?: StringDecoder.decode("","")
        }

    override val binding: ActivityFragmentContainerBinding
        get() = viewBinding

    override fun initViews() {

        try {
            val fragment = (if (fragmentClassName != null) {
                // Needs a public no-argument constructor; any exception here, including a class
                // that cannot be loaded, is caught and no fragment is added.
                Class.forName(fragmentClassName!!).newInstance()
            } else {
                null
            }) as Fragment


            supportFragmentManager.beginTransaction().replace(
                R.id.fragment_container, fragment
            ).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
