package neo.android.ctscroge.tjb.main

import android.content.Intent
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.ad.resolve.StringLookup
import app.api.FunctionName
import app.shortcut.ShortcutHelper
import com.b.w.mob.ui.musictimer.MusicTimerActivity
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.FragmentContainerActivity
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.crossword.CrosswordFragment
import com.b.w.mobile.ui.flop.FlopActivity
import com.b.w.mobile.ui.gchat.simple.SimpleChatActivity
import com.b.w.mobile.ui.pwheel.PrizeWheelFragment
import com.b.w.mobile.ui.qa.QAFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.databinding.ActivityMainBinding
import tab.TabItem

/**
 * The main screen: the tabs MainActivityViewModel.loadTabs decides, their pages in a ViewPager2
 * (MainViewPagerAdapter) over a tab bar. Started by the launcher with the "distribution" extra (the
 * install channel). Back shows QuitHintDialog (written for it). The rewards home's six function tiles post
 * their alias (FunctionName, "发送分发事件") and nothing else receives it: the six mini-screens, which nothing else
 * starts, open here by alias. The aliases are hidden strings, so which tile is which screen can't be read here.
 */
class MainActivity : BaseActivity() {

    override val pageName: String
        get() = StringLookup.lookup("", "")

    override val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    override val viewModel: MainActivityViewModel by viewModels()

    /** The channel the launcher handed over. */
    var distribution: String? = null
        private set

    private val pagerAdapter by lazy { MainViewPagerAdapter(this) }

    override fun initViews() {
        distribution = intent.getStringExtra(EXTRA_DISTRIBUTION)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.tabs.collect { showTabs(it) }
            }
        }
        viewModel.loadTabs()
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this, FunctionName::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false
        ) { function: FunctionName -> openFunction(function.functionName) }
        // The uninstall shortcut (joined here: nothing set it): it opens UninstallLauncherActivity.
        ShortcutHelper.getInstance().setDynamicShortcuts2(this, listOf(android.content.pm.ShortcutInfo.Builder(this, "uninstall")
            .setShortLabel(getString(R.string.uninstall_shortcut)).setIntent(ShortcutHelper.getInstance()
                .createUninstallIntent(neo.android.ctscroge.tjb.launch.UninstallLauncherActivity::class.java, this)).build()))
    }

    private fun showTabs(tabs: List<TabItem>) {
        pagerAdapter.items = tabs
        pagerAdapter.notifyDataSetChanged()
        binding.viewPager.offscreenPageLimit = tabs.size.coerceAtLeast(1)
        binding.tabBar.removeAllViews()
        tabs.forEachIndexed { index, tab ->
            val item = TextView(this).apply {
                gravity = Gravity.CENTER
                textSize = 12f
                text = tab.title
                setCompoundDrawablesWithIntrinsicBounds(0, tab.icon, 0, 0)
                setOnClickListener { binding.viewPager.setCurrentItem(index, false) }
            }
            binding.tabBar.addView(item, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        selectTab(binding.viewPager.currentItem)
    }

    private fun selectTab(position: Int) {
        for (i in 0 until binding.tabBar.childCount) {
            val item = binding.tabBar.getChildAt(i) as TextView
            item.isSelected = i == position
            item.setTextColor(ContextCompat.getColor(this, if (i == position) R.color.tab_text_selected else R.color.tab_text))
        }
    }

    private fun openFunction(alias: String) {
        when (alias) {
            StringLookup.lookup("", "") -> FragmentContainerActivity.start(this, CrosswordFragment::class.java, CrosswordFragment::class.java.name)
            StringLookup.lookup("", "") -> startActivity(Intent(this, FlopActivity::class.java))
            // The chat list's first row (SimpleChatFragmentViewModel: this app's own group), as SimpleChatAdapter opens it.
            StringLookup.lookup("", "") -> SimpleChatActivity.start(getString(R.string.app_name), R.drawable.ic_app_icon, 0, this)
            StringLookup.lookup("", "") -> FragmentContainerActivity.start(this, PrizeWheelFragment::class.java, PrizeWheelFragment::class.java.name)
            StringLookup.lookup("", "") -> FragmentContainerActivity.start(this, QAFragment::class.java, QAFragment::class.java.name)
            StringLookup.lookup("", "") -> startActivity(Intent(this, MusicTimerActivity::class.java))
        }
    }

    private fun onBack() {
        QuitHintDialog().show(supportFragmentManager, StringLookup.lookup("", ""))
    }

    companion object {
        const val EXTRA_DISTRIBUTION = "distribution"
    }
}
