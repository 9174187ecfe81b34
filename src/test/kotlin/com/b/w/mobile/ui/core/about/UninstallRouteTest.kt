package com.b.w.mobile.ui.core.about

import android.os.Looper
import app.android.util.AppContextHolder
import com.b.w.mobile.ui.core.web.WebActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UninstallRouteTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun theRetentionScreenOpensTheWebsiteAndTheAppDetails() {
        val website = Robolectric.buildActivity(PreventUninstallActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        website.binding.btnWebsite.performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(website).nextStartedActivity.component!!.className)
        assertTrue(website.isFinishing)

        val rate = Robolectric.buildActivity(PreventUninstallActivity::class.java).setup().get()
        rate.binding.btnRate.performClick()
        // The app details page (its action and scheme are hidden strings).
        assertNotNull(shadowOf(rate).nextStartedActivity)
        assertTrue(rate.isFinishing)

        val back = Robolectric.buildActivity(PreventUninstallActivity::class.java).setup().get()
        back.binding.btnBack.performClick()
        assertTrue(back.isFinishing)
    }
}
