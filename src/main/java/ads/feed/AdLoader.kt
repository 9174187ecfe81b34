/*
 * Contract for an ad loader that starts a load and later releases its resources.
 */
package ads.feed

interface AdLoader {
    fun loadAd()
    fun destroy()
}
