/*
 * Abstract FlyweightAd subclass that adds nothing; the shown wrappers inherit through it.
 */
package app.ads.gdt

import SyraLio.AdRequest
import SyraLio.FlyweightAd

abstract class BaseAdWrapper(adInfo: AdRequest) : FlyweightAd(adInfo)
