/*
 * Wraps one content item as an ExpressFeedAd that has no view and no adInfo, with data and
 * getCpuData returning the same wrapped object.
 */
package app.cpu

import ads.feed.AdInfo
import ads.feed.ExpressFeedAd
import android.view.View
import com.baidu.mobads.sdk.api.IBasicCPUData

internal class CpuAdData(private val cpuData: IBasicCPUData) :
    ExpressFeedAd<IBasicCPUData> {
    override val adView: View?
        get() = null

    override val data: IBasicCPUData
        get() = cpuData

    override val adInfo: AdInfo? = null

    fun getCpuData(): IBasicCPUData {
        return cpuData
    }
}
