/*
 * Hosts wifiopt's speed-test fragment in PureNetworkSpeedTestActivity under two network states.
 * NetworkUtils is reset by clearing its initialized flag and then calling init again with the
 * context each test wants it to see. The connected test taps start and waits on the fragment's
 * probe thread. The offline test taps start twice and counts ConnectivityReceiver registrations
 * until the fragment is removed.
 */
package com.b.w.mob.ui.home.normal.n

import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import app.android.util.AppContextHolder
import app.device.NetworkUtils
import com.airbnb.lottie.LottieCompositionFactory
import com.b.w.mob.ui.wifiopt.ConnectivityReceiver
import com.b.w.mob.ui.wifiopt.PureNetworkSpeedTestFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The speed-test page hosts wifiopt's fragment; on a connection, start runs the server probe, which fails on the hidden address. */
@RunWith(RobolectricTestRunner::class)
class PureNetworkSpeedTestActivityTest {

    @Test
    fun startProbesTheHiddenServerAndStopsBeforeThePing() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A connected, available Wi-Fi network becomes the shadowed manager's active network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        NetworkUtils.initialized = false
        // The wrapper returns the shadowed manager only for the name the code asks by. Every other
        // service name falls through to the application.
        NetworkUtils.init(object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? = if (name == "") cm else super.getSystemService(name)
        })

        val activity = Robolectric.buildActivity(PureNetworkSpeedTestActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as PureNetworkSpeedTestFragment
        fragment.binding.firstImageView.performClick()
        // A tap on start hides the start image and shows the second animation straight away,
        // before any probe result.
        assertEquals(View.INVISIBLE, fragment.binding.firstImageView.visibility)
        assertEquals(View.VISIBLE, fragment.binding.secondAnimationView.visibility)

        val probe = fragment.speedThread!!
        // The join waits at most 5000 ms, so a stuck probe cannot hang the test. The assertions
        // below run either way.
        probe.join(5000)
        shadowOf(Looper.getMainLooper()).idle()
        // The probe has not finished, and the fifth text view stays GONE.
        assertFalse(probe.isFinished)
        assertEquals(View.GONE, fragment.binding.fifthTextView.visibility)
        NetworkUtils.initialized = false // the next tests see no connection and no cached animation of ""
        NetworkUtils.init(app)
        LottieCompositionFactory.clearCache(app)
    }

    @Test
    fun offlineStartsWaitWithOneReceiverThatGoesWithThePage() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        NetworkUtils.initialized = false
        NetworkUtils.init(app) // no connection
        val activity = Robolectric.buildActivity(PureNetworkSpeedTestActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as PureNetworkSpeedTestFragment
        // Two taps while offline. The count of 1 that follows shows the second tap adds no further
        // receiver.
        fragment.binding.firstImageView.performClick()
        fragment.binding.firstImageView.performClick()
        val receivers = { shadowOf(app).registeredReceivers.count { it.broadcastReceiver is ConnectivityReceiver } }
        assertEquals(1, receivers())
        // commitNow removes the fragment at once, so the receiver count can be read right away. A
        // count of 0 shows the fragment unregisters its receiver as it goes.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertEquals(0, receivers())
    }
}
