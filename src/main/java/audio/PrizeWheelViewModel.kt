package audio

import android.media.MediaPlayer
import androidx.annotation.RawRes
import app.android.util.AppContextHolder

/**
 * A screen's sound player (the games' spin, chat and level sounds, res/raw): one sound at a time, played once
 * or looped ([loop] != 0), paused and resumed with the screen and released with it.
 */
class PrizeWheelViewModel {
    private var player: MediaPlayer? = null

    fun play(@RawRes resId: Int, loop: Int) {
        release()
        val context = AppContextHolder.context ?: return
        player = MediaPlayer.create(context, resId)?.apply {
            isLooping = loop != 0
            start()
        }
    }

    fun pause() {
        player?.takeIf { it.isPlaying }?.pause()
    }

    fun resume() {
        player?.takeIf { it.isLooping && !it.isPlaying }?.start()
    }

    fun release() {
        player?.release()
        player = null
    }
}
