package SyraLio

/**
 * Marks an ad that stays on screen with its activity (banner-like interstitials): when that
 * activity is destroyed while the ad shows, [FlyweightAd] destroys it instead of setting it back
 * to ready.
 */
interface BannerInterstitialAd
