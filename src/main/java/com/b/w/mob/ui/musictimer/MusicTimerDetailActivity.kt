/*
 * Plays one song from a parsed intent extra, showing its cover, title and a progress bar.
 * initViews starts asynchronous preparation, and onPrepared then sets the prepared flag, sizes the
 * progress bar to the track length and creates a countdown timer that ticks every 200 ms. The
 * play/pause button starts or pauses the player and the timer together, so the timer's ticks track
 * playback position; taps before preparation only log. When the timer finishes, playback is paused
 * and the button is reset, and onPause and onDestroy pause or release both objects.
 */
package com.b.w.mob.ui.musictimer

import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.timer.CountDownTimerImpl
import androidx.core.timer.OnTimerListener
import com.b.w.mob.ui.musictimer.databinding.ActivityMusicTimerDetailBinding
import com.b.w.mobile.ui.core.BaseActivity
import logging.Logger as DebugHub
import coil.Coil
import app.json.SongItem
import app.json.parseTask
import app.android.util.showView
import logging.Logger as LogFactory
import coil.request.ImageRequest
import app.ad.resolve.StringLookup as Strings
import coil.transform.RoundedCornersTransformation
import statusbar.StatusBarUtils

class MusicTimerDetailActivity : BaseActivity(), MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, OnTimerListener{

    /**
     * Parsed once on first access; every later use goes through a safe call, and the title falls
     * back to a fixed string when this is null.
     */
    val intentData: SongItem? by lazy {
        parseTask(intent.getStringExtra(Strings.decode("", "")))
    }
    /**
     * First touched in initViews; all four registered listeners send their callbacks back to this
     * activity.
     */
    val player: MediaPlayer by lazy {
        MediaPlayer().apply {
            setOnPreparedListener(this@MusicTimerDetailActivity)
            setOnErrorListener(this@MusicTimerDetailActivity)
            setOnCompletionListener(this@MusicTimerDetailActivity)
            setOnInfoListener(this@MusicTimerDetailActivity)
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }

    @JvmField
    var timer: CountDownTimerImpl? = null

    /**
     * Set only in onPrepared; it keeps onPlayPauseClicked from starting a player whose
     * asynchronous preparation has not finished.
     */
    @JvmField
    var prepared: Boolean = false

    override val pageName: String get() = Strings.decode("", "")

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this,Color.WHITE, true)
        // Adds a top margin equal to the status bar height so the loading view sits below the
        // status bar.
        val params = binding.loadingView.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0,StatusBarUtils.getStatusBarHeight(this),0,0)
        binding.loadingView.showView()
        binding.loadingView.setStatus(intentData?.title ?: Strings.decode("", ""))
        // Load the cover image with all four corners rounded
        val coverImage = binding.coverImage
        val imageUrl = intentData?.image2Url
        val imageLoader = Coil.imageLoader(coverImage.context)
        val requestBuilder = ImageRequest.Builder(coverImage.context)
        requestBuilder.data(imageUrl)
        val targetedBuilder = requestBuilder.target(coverImage)
        // getDimension returns pixels, and the same radius is applied to every corner.
        val radius = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.M364Mwwwww7)
        targetedBuilder.transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        imageLoader.enqueue(targetedBuilder.build())
        binding.titleText.text = intentData?.title ?: Strings.decode("", "")
        binding.playPauseButton.setOnClickListener {
            onPlayPauseClicked(it)
        }
        // reset returns the player to the idle state so setDataSource is allowed; prepareAsync
        // returns at once and the rest of setup happens in onPrepared.
        player.reset()
        player.setDataSource(intentData?.mp3Url)
        player.prepareAsync()
        LogFactory.info(Strings.decode("", "")+intentData?.mp3Url)
    }

    fun onPlayPauseClicked(it: View?) {
        if (player.isPlaying) {
            player.pause()
            timer?.pause()
            binding.playPauseButton.setImageResource(R.drawable.A2yyyyAy508)
        } else {
            // The timer stays null until preparation succeeds, so only the player and the icon
            // change state if it is missing.
            if (prepared) {
                player.start()
                timer?.start()
                binding.playPauseButton.setImageResource(R.drawable.A279rrrArr9)
            } else {
                DebugHub.error(Strings.decode("", ""))
                LogFactory.info(Strings.decode("", ""))
            }
        }
    }


    override val binding: ActivityMusicTimerDetailBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMusicTimerDetailBinding.inflate(layoutInflater)
    }

    override val viewModel: MusicTimerDetailViewModel by viewModels()

    override fun onPrepared(player: MediaPlayer) {
        LogFactory.info(Strings.decode("", "")+player.duration)
        prepared = true
        binding.progressBar.setMax(player.duration)
        // The timer counts down from the full duration in milliseconds, so it finishes when
        // playback would reach the end.
        timer = CountDownTimerImpl(player.duration.toLong(), 200).apply {
            setOnTimerListener(this@MusicTimerDetailActivity)
        }
    }

    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        LogFactory.info(Strings.decode("", "")+what+","+extra)
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call
        // onCompletion, which resets the button.
        return false
    }

    override fun onCompletion(mp: MediaPlayer?) {
        binding.playPauseButton.setImageResource(R.drawable.A2yyyyAy508)//重置暂停按钮
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {}

    override fun onInfo(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        LogFactory.info(Strings.decode("", "")+what+","+extra)
        return false
    }

    /**
     * Leaving the screen pauses both the player and the timer; nothing resumes them automatically,
     * so the user must tap play again.
     */
    override fun onPause() {
        super.onPause()
        player.pause()
        timer?.pause()
        binding.playPauseButton.setImageResource(R.drawable.A2yyyyAy508)
    }

    /**
     * Once released, the player must not be used again.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.release()
        timer?.release()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Elapsed time is duration minus the time remaining; for example, with a duration of
        // 180000 and 60000 remaining, the progress is 120000 of a 180000 maximum.
        binding.progressBar.setProgress((player.duration-millisUntilFinished).toInt())
    }

    /**
     * Reuses onCompletion so that a timer finish resets the button the same way a real completion
     * does.
     */
    override fun onFinish() { if (player.isPlaying) player.pause(); onCompletion(player) }
    override fun onCancel() {}
}
