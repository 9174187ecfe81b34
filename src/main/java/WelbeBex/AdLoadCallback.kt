/*
 * Lets a caller be notified once when an AdSlotLoader load ends.
 */
package WelbeBex

import ad.json.AdConfig

interface AdLoadCallback {
    /** 广告加载完成时回调，不区分是否成功，失败时为 null */
    fun onAdLoaded(adReq: AdConfig?)
}
