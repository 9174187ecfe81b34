/*
 * Swings the gauge from its current angle back to zero with a duration of 200, then starts the
 * upload test through ResultAnimationListener.
 */
package neo.android.ctscroge.tjb.main

suspend fun progressAnimationCoroutine(fragment: PureNetworkSpeedTestFragment) {

  fragment.animateGauge(
      startAngle = fragment.currentAngle,
      endAngle = 0.0f,
      duration = 200L,
      listener = ResultAnimationListener(fragment))
}
