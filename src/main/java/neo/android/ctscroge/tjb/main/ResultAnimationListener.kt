/*
 * Starts the upload test once an animation ends; ProgressAnimationCoroutine uses it for the
 * gauge's return to zero.
 */
package neo.android.ctscroge.tjb.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ResultAnimationListener(
    private val fragment: PureNetworkSpeedTestFragment
) : AnimatorListenerAdapter() {

  override fun onAnimationEnd(animation: Animator) {
    fragment.startUploadTest()
  }
}
