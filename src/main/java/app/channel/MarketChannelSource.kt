/*
 * Adapts the market reader to ChannelSource, using the context held by ChannelManager.
 */
package app.channel

import app.market.MarketChannelReader

class MarketChannelSource : ChannelSource {
    override fun get(): String = MarketChannelReader.readChannel(ChannelManager.getAppContext())
}
