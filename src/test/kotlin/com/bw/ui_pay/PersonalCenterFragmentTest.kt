package com.bw.ui_pay

import android.view.View
import app.android.util.AppContextHolder
import com.b.w.mobile.ui.core.FragmentContainerActivity
import com.b.w.mobile.ui.core.user.UserInfoActivity
import com.bw.ui_pay.databinding.FragmentPersonalCenterBinding
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The personal centre of a non-VIP: the non-VIP card with its open button, which opens the VIP page. */
@RunWith(RobolectricTestRunner::class)
class PersonalCenterFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun nonVipCardOpensTheVipPage() {
        // start() puts the class and the title under the same hidden key: the title given last is the class name.
        FragmentContainerActivity.start(app, PersonalCenterFragment::class.java, PersonalCenterFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.first { it is PersonalCenterFragment } as PersonalCenterFragment
        val binding = fragment.binding as FragmentPersonalCenterBinding
        assertEquals(4, binding.rvItems.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.btnOpenVip.visibility)
        assertEquals(View.GONE, binding.tvVipExpire.visibility)

        binding.btnOpenVip.performClick()
        assertEquals(OpenVipPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun headerButtonOpensTheAccountPage() {
        FragmentContainerActivity.start(app, PersonalCenterFragment::class.java, PersonalCenterFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.first { it is PersonalCenterFragment } as PersonalCenterFragment
        (fragment.binding as FragmentPersonalCenterBinding).btnHeaderAction.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, app.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
    }
}
