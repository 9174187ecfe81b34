package neo.android.ctscroge.tjb.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ProgressAnimationListener(
    private val fragment: PureNetworkSpeedTestFragment
) : AnimatorListenerAdapter() {

  override fun onAnimationEnd(animation: Animator) {
    setSpeedProgress(fragment, 100.0f)
    fragment.isProgressAnimating = false
  }
}
