package neo.android.ctscroge.tjb.main

suspend fun progressAnimationCoroutine(fragment: PureNetworkSpeedTestFragment) {

  fragment.animateProgress(
      target = fragment.progressBar,
      targetProgress = 0.0f,
      duration = 200L,
      listener = ResultAnimationListener(fragment))
}
