/*
 * Hosts a screen that shows one of three content sections, picked by an integer handed over in the
 * launch intent. The companion's start puts that integer into the intent. The lazy type property
 * reads it back on first access, falling back to 1. initViews then sets the title and shows only
 * the matching section, and the close button finishes the activity.
 */
package neo.android.ctscroge.tjb.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import neo.android.ctscroge.tjb.databinding.ActivityPopularizationBinding
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup

class PopularizationActivity : BaseActivity() {

    companion object {

        @JvmField
        val EXTRA_TYPE_KEY = StringLookup.decode("", "")

        /**
         * Builds an explicit intent for this activity with the type as an int extra, and starts it
         * from the given context.
         */
        fun start(context: Context, type: Int) =
            context.startActivity(Intent(context, PopularizationActivity::class.java).apply {
                putExtra(
                    StringLookup.decode("", ""), type
                )
            })

    }

    override val pageName: String
        get() = StringLookup.decode("", "")

   override val viewModel by viewModels<BaseViewModel>()

    /**
     * Inflation is deferred until binding is first read, and the synchronized lazy runs it only
     * once.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityPopularizationBinding.inflate(layoutInflater)
    }

    override val binding get() = bindingLazy.value

    /**
     * Reads the extra on first access, so it needs the launching intent to be available. An absent
     * extra yields 1, which selects the first section.
     */
    private val typeLazy = lazy {
        intent.getIntExtra(StringLookup.decode("", ""), 1)
    }

    val type by typeLazy

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the light status bar styling is applied again each time the
        // screen returns to the foreground.
        StatusBarUtils.setLightStatusBar(this, true);
    }

    override fun initViews() {
        // Only the section matching the launch type is shown
        if (type == 1) {
            binding.tvTitle.text = StringLookup.decode("", "")
            binding.layoutSelection1.container.visibility = View.VISIBLE
            binding.layoutSelection2.container.visibility = View.GONE
            binding.layoutSelection3.container.visibility = View.GONE
        } else if (type == 2) {
            binding.tvTitle.text = StringLookup.decode("", "")
            binding.layoutSelection1.container.visibility = View.GONE
            binding.layoutSelection2.container.visibility = View.VISIBLE
            binding.layoutSelection3.container.visibility = View.GONE
        } else if (type == 3) {
            binding.tvTitle.text = StringLookup.decode("", "")
            binding.layoutSelection1.container.visibility = View.GONE
            binding.layoutSelection2.container.visibility = View.GONE
            binding.layoutSelection3.container.visibility = View.VISIBLE
        }
        // A type other than 1, 2 or 3 matches no branch, so the title and section visibility stay
        // as the layout defines them. This close handler is attached in every case.
        binding.flClose.setOnClickListener {
            finish()
        }
    }
}
