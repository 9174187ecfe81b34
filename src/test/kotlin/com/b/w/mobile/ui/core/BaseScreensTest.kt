package com.b.w.mobile.ui.core

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.android.util.AppContextHolder
import com.tencent.mmkv.MMKV
import com.b.w.mobile.ui.core.databinding.DialogLoadingBinding
import com.b.w.mobile.ui.core.databinding.ItemRemittingDialogBinding
import com.b.w.mobile.ui.core.dialog.loading.RemittingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A screen fragment as the app writes them: BaseFragment's binding and initView hook. */
class HintFragment : BaseFragment<DialogLoadingBinding>() {
    override val pageName = "hint"
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogLoadingBinding.inflate(inflater, container, false)
    override fun initView() {
        binding.tvHint.text = "ready"
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        // The screen gate (AccessGate) reads the prefs store.
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    private fun startContainer(): FragmentContainerActivity {
        val app = RuntimeEnvironment.getApplication()
        // start() puts the fragment class and the title under hidden-string keys, which StringLookup hands back
        // as they are (both empty here), so the title given last is what the activity reads as the class name.
        FragmentContainerActivity.start(app, HintFragment::class.java, HintFragment::class.java.name)
        val intent: Intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
    }

    @Test
    fun fragmentContainerActivityBindsItsLayoutAndHostsTheFragmentByClass() {
        val activity = startContainer()
        val binding = activity.binding
        assertSame(binding.root, activity.findViewById(R.id.fragment_container))

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as HintFragment
        assertSame(binding.fragmentContainer, fragment.binding.root.parent)
        assertEquals("ready", fragment.binding.tvHint.text.toString())
    }

    @Test
    fun remittingDialogShowsWithItsWindowWidthAndItsSteps() {
        val activity = startContainer()
        activity.showRemittingDialog()
        ShadowLooper.idleMainLooper()

        val dialog = activity.remittingDialog
        val window = dialog.dialog!!.window!!
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(activity.resources.getDimension(R.dimen.loading_dialog_width).toInt(), window.attributes.width)
        assertSame(window.decorView.rootView, dialog.binding.root.rootView)

        // Three payout steps with their status icons; each runs in turn until all are done.
        val steps = dialog.binding.rvSteps
        steps.measure(0, 0)
        steps.layout(0, 0, 400, 400)
        assertEquals(3, steps.childCount)
        assertTrue(ItemRemittingDialogBinding.bind(steps.getChildAt(0)).ivStatus.drawable != null)
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertEquals(listOf(3, 3, 3), (steps.adapter as RemittingAdapter).items.map { it.status })
    }
}
