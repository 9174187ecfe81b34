package app.sound

import android.media.MediaPlayer
import androidx.annotation.RawRes
import app.android.util.AppContextHolder

/** Plays the app's short sound effects (task received or done, wrong answer, …) from res/raw, one shot each. */
object SoundPlayer {
    @JvmStatic
    fun play(@RawRes resId: Int) {
        val context = AppContextHolder.context ?: return
        val player = MediaPlayer.create(context, resId) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
