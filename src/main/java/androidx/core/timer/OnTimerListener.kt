package androidx.core.timer

/** What a [CountDownTimerImpl] tells as it counts down (not an AndroidX API: the app's own timer, under this name). */
interface OnTimerListener {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
    fun onCancel()
}
