package SyraLio

/** Ad type values, as returned by [AdAdapter.adType]. */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
)
annotation class AdType {
    companion object {
        const val UNKNOWN: Int = 0
        const val SPLASH: Int = 1
        const val INTERSTITIAL: Int = 2
        const val REWARDED: Int = 3
        const val BANNER: Int = 4
        const val ERROR: Int = 5
        const val NATIVE: Int = 6
    }
}
