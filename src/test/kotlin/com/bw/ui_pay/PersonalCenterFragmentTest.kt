package com.bw.ui_pay

import android.view.View
import app.android.util.AppContextHolder
import com.b.w.mobile.ui.core.user.UserInfoActivity
import com.tencent.mmkv.MMKV
import neo.android.ctscroge.tjb.main.openMainTab
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The personal centre (normal mode's third tab) of a non-VIP: the non-VIP card with its open button, which opens the VIP page. */
@RunWith(RobolectricTestRunner::class)
class PersonalCenterFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    /** MainActivity in normal mode; the user taps its third tab, the personal centre. */
    private fun openPersonalCenterTab() = openMainTab(2, PersonalCenterFragment::class.java)

    @Test
    fun nonVipCardOpensTheVipPage() {
        val (activity, fragment) = openPersonalCenterTab()
        val binding = fragment.binding
        assertEquals(4, binding.rvItems.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.btnOpenVip.visibility)
        assertEquals(View.GONE, binding.tvVipExpire.visibility)

        binding.btnOpenVip.performClick()
        assertEquals(OpenVipPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun headerButtonOpensTheAccountPage() {
        val (activity, fragment) = openPersonalCenterTab()
        fragment.binding.btnHeaderAction.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, app.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
    }
}
