/*
 * Tests the music timer screens with Robolectric's ShadowMediaPlayer in place of real playback.
 * The grid test finds no songs. openTrack registers a 3000 ms media entry for a loopback URL and
 * builds the detail page with the song's JSON in its intent extra. It then idles so the player can
 * report it is prepared. The playback tests advance the main looper's clock by fixed amounts and
 * read the progress bar, the player state and the button's drawable.
 */
package com.b.w.mob.ui.musictimer

import android.content.Intent
import android.os.Looper
import app.android.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MusicTimerTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun theSongGridHasNoSongsWithoutItsHiddenAsset() {
        val activity = Robolectric.buildActivity(MusicTimerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the container holds any fragment other than MusicTimerFragment.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as MusicTimerFragment
        assertEquals(0, fragment.binding.recyclerView.adapter!!.itemCount)
    }

    /** Opens a 3 s track's page. */
    private fun openTrack(): ActivityController<MusicTimerDetailActivity> {
        val app = RuntimeEnvironment.getApplication()
        // Nothing is fetched from this address. The shadow player serves the media info registered
        // for the data source.
        val url = "http://127.0.0.1:9/track.mp3"
        // MediaInfo(3000, 0) sets a 3000 ms duration and no preparation delay, so preparation
        // completes on the next idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3000, 0))
        // The song travels as its JSON under a hidden key: every hidden key is "", so each field reads the one value.
        val intent = Intent(app, MusicTimerDetailActivity::class.java).putExtra("", JSONObject().put("", url).toString())
        val page = Robolectric.buildActivity(MusicTimerDetailActivity::class.java, intent).setup()
        // This idle lets the prepared callback run. prepared and the progress bar's max of 3000
        // depend on it.
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun aTrackPlaysAndTheTimerStopsIt() {
        val activity = openTrack().get()
        assertTrue(activity.prepared)
        assertEquals(3000, activity.binding.progressBar.max)

        activity.binding.playPauseButton.performClick()
        assertTrue(activity.player.isPlaying)
        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS)
        // Progress is counted in milliseconds: 1000 ms of looper time gives a progress of 1000.
        assertEquals(1000, activity.binding.progressBar.progress)

        // The countdown runs out with the track: playing stops and the progress is full.
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS)
        // In total 1000 + 2500 = 3500 ms have passed, which is beyond the 3000 ms track. Progress
        // stops at the bar's max of 3000.
        assertFalse(activity.player.isPlaying)
        assertEquals(3000, activity.binding.progressBar.progress)
    }

    @Test
    fun leavingThePlayingTrackPausesItsTimerAndItsButton() {
        val page = openTrack()
        page.get().binding.playPauseButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS)
        page.pause()
        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS)
        // After the pause, another 1000 ms passes but progress stays at 1000, so the timer stopped
        // with the page.
        assertEquals(1000, page.get().binding.progressBar.progress)
        // The play icon (A2yyyyAy508 stands for it).
        assertEquals(R.drawable.music_timer_play, shadowOf(page.get().binding.playPauseButton.drawable).createdFromResId)
    }
}
