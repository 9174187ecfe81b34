package ad.adapter

import SyraLio.AdRequest
import SyraLio.FlyweightAd

/**
 * Base class for the Baidu ad adapters.
 */
abstract class BaseAdAdapter(adInfo: AdRequest) : FlyweightAd(adInfo)
