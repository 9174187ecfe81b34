/*
 * Stand-in for com.tencent.vasdolly.reader.ChannelReader (Tencent VasDolly's channel reader, not
 * on the registries this build reaches). The real one reads the channel that the packaging step
 * wrote into the APK's V2 signature block or V1 zip comment; builds here write none, so both
 * reads find no channel.
 */
package com.tencent.vasdolly.reader

import java.io.File

object ChannelReader {
    @JvmStatic
    fun getChannelByV2(apk: File?): String? = null

    @JvmStatic
    fun getChannelByV1(apk: File?): String? = null
}
