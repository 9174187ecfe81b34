package app.cpu

import ads.feed.AppenderHolder
import ads.feed.ExpressFeedAd
import android.view.View
import com.baidu.mobads.sdk.api.IBasicCPUData

internal class CpuAdData(private val cpuData: IBasicCPUData) :
    ExpressFeedAd {
    override fun getView(): View? {
        return null
    }

    override fun getData(): Any {
        return cpuData
    }

    override fun getAdInfo(): AppenderHolder? = null

    fun getCpuData(): IBasicCPUData {
        return cpuData
    }
}
