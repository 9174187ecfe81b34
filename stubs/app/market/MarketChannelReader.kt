/*
 * Stand-in for app.market.MarketChannelReader, the market SDK's channel reader (not to be had):
 * the channel an app market hands to the installed app. No market SDK is here, so it reads none
 * ("").
 */
package app.market

import android.content.Context

object MarketChannelReader {
    @JvmStatic
    fun readChannel(context: Context?): String = ""
}
