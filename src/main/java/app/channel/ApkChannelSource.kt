package app.channel

import com.tencent.vasdolly.reader.ChannelReader
import java.io.File

class ApkChannelSource : ChannelSource {
    override fun get(): String? {
        val context = ChannelManager.getAppContext()
        val apk = context?.applicationInfo?.sourceDir?.let { File(it) }
        // Prefer the channel from the V2 signature block, falling back to V1.
        return ChannelReader.getChannelByV2(apk) ?: ChannelReader.getChannelByV1(apk)
    }
}
