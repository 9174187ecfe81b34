/*
 * One way to look up a channel; a null or empty result counts as none found.
 */
package app.channel

interface ChannelSource {
    fun get(): String?
}
