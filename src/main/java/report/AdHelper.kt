package report

/**
 * The failure stages an ad reports to the TrackListener: the status is the leading digit of the
 * reported result code (FlyweightAd puts the network's error code after it).
 */
enum class AdHelper(val status: Int) {
    AD_REQUEST_FAILURE(2),
    AD_RENDER_FAILURE(3),
}
