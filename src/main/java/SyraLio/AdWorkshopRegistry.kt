/*
 * Process-wide registry that maps platform ids to ad workshops and content workshops, each kept in
 * its own concurrent map. Registration keeps the first entry for an id. Lookups take a nullable id
 * and return null for it or for an unknown id. Clear empties both maps.
 */
package SyraLio

import startup.TimedInitializer as ContentWorkshop
import ads.cluster.DisplayUtils
import java.util.concurrent.ConcurrentHashMap

object AdWorkshopRegistry {

    val adWorkshops = ConcurrentHashMap<Int, AdBase>()
    val contentWorkshops = ConcurrentHashMap<Int, ContentWorkshop>()

    /**
     * Ignores the call when the id is already present, so the first registration wins and later
     * ones are dropped.
     */
    fun registerContentWorkshop(platformId: Int, contentWorkshop: ContentWorkshop) {
        if (!contentWorkshops.containsKey(platformId)) {
            contentWorkshops[platformId] = contentWorkshop
        }
    }

    /**
     * Same first-wins rule as content workshops, applied to ad workshops.
     */
    fun registerAdWorkshop(platformId: Int, adWorkshop: AdBase) {
        if (!adWorkshops.containsKey(platformId)) {
            adWorkshops[platformId] = adWorkshop
        }
    }

    /** Starts the ad workshop registered for platform id 1002, if there is one. */
    fun callDefaultWorkshop() {
        val dfp = adWorkshops[1002]
        if (dfp != null) {
            dfp.start(DisplayUtils.requireContext())
        }
    }

    fun getContentWorkshop(platformId: Int?): ContentWorkshop? = platformId?.let { contentWorkshops[it] }

    fun getAdWorkshop(platformId: Int?): AdBase? = platformId?.let { adWorkshops[it] }

    /** Forgets every registered workshop (AdManager.releaseResources). */
    fun clear() {
        adWorkshops.clear()
        contentWorkshops.clear()
    }

}
