package com.b.w.core.detail

/**
 * The ad-detail gatherers by the SDK ad class they read: `gather` hands an ad's creative details (a
 * map for the report's content), `getRequestId` its request id; null where no gatherer knows the ad.
 */
object GatherEntry {
    private val gatherers = LinkedHashMap<Class<*>, IAdsDetailGather<*>>()
    private val requestIdGatherers = LinkedHashMap<Class<*>, (Any) -> String?>()
    private val toponCustomNetworkClasses = LinkedHashSet<Class<*>>()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun gather(ad: Any?): MutableMap<*, *>? {
        if (ad == null) return null
        val gatherer = gatherers.entries.firstOrNull { it.key.isInstance(ad) }?.value as IAdsDetailGather<Any>? ?: return null
        return try { gatherer.gather(ad) as MutableMap<*, *>? } catch (e: Exception) { null }
    }

    @JvmStatic
    fun getRequestId(ad: Any?): String? {
        if (ad == null) return null
        val gatherer = requestIdGatherers.entries.firstOrNull { it.key.isInstance(ad) }?.value ?: return null
        return try { gatherer(ad) } catch (e: Exception) { null }
    }

    /** A TopOn ad class whose custom-network adapters the gatherers look into. */
    @JvmStatic
    fun addToponCustomNetworkGatherClass(adClass: Class<*>) {
        toponCustomNetworkClasses.add(adClass)
    }
}
