/*
 * Resolves the active ad strategy and tries to start the content factory of each platform it
 * lists. A strategy saved through saveStrategy, held in memory or in preferences, wins unless the
 * config forces the default. Otherwise a strategy parsed from the config's custom local config is
 * used and cached. Each fresh resolution hands the strategy's contents to initPlatforms.
 */
package ads.cluster

import SyraLio.AdWorkshopRegistry
import ad.json.fromJson
import ad.json.AdConfig as AdStrategy
import app.ad.resolve.StringLookup
import logging.Logger as AdLogger
import prefs.PrefsStore

class PlatformStrategyManager {
    
    val storageKey = StringLookup.decode("", "")

    companion object {
        // Built on the first getInstance call; SYNCHRONIZED makes concurrent first calls share one
        // instance.
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PlatformStrategyManager()
        }
        fun getInstance(): PlatformStrategyManager = lazyInstance.value
    }

    /**
     * Filled by saveStrategy or from preferences and checked before cachedStrategy.
     */
    var savedStrategy: AdStrategy? = null
    var cachedStrategy: AdStrategy? = null

    fun resolveStrategy(): AdStrategy? {

        // A saved strategy is only used while the config does not force the default one
        if (!DisplayUtils.getConfigOrDefault().defaultStrategy) {
            savedStrategy?.let {
                 initPlatforms(it.contents)
                return savedStrategy
            }

            // The persisted copy survives restarts; a missing or empty value falls through to the
            // config fallback.
            val stored = PrefsStore.getInstance().getString(storageKey, "")
            if (!stored.isNullOrEmpty()) {
                val parsed = fromJson(stored)
                savedStrategy = parsed
                initPlatforms(parsed?.contents)
                AdLogger.tag(StringLookup.decode("", "")).info(StringLookup.decode("", "") + savedStrategy)
                return savedStrategy
            }
        }



        // Once parsed, the config fallback is returned without re-parsing or re-running
        // initPlatforms.
        cachedStrategy?.let { return it }

        val ac = DisplayUtils.getConfigOrDefault().customLocalConfig?.toString()
        if (!ac.isNullOrEmpty()) {
            cachedStrategy = fromJson(ac)
            initPlatforms(cachedStrategy?.contents)
            AdLogger.tag(StringLookup.decode("", "")).info(StringLookup.decode("", "") + cachedStrategy)
            return cachedStrategy
        }

        return null
    }

    /**
     * A null list does nothing; ids with no registered factory are logged and skipped.
     */
    fun initPlatforms(platformList: List<Int>?) {
        if (platformList == null) return
        for (platformId in platformList) {
            val factory = AdWorkshopRegistry.getContentWorkshop(platformId)
            if (factory == null) {
                AdLogger.tag(StringLookup.decode("", "")).warn(
                    MessageFormat.format("", "", StringBuilder(), platformId))
                continue
            }

            if (factory.isExtendedInitDone() && factory.isExtendedInitDone()) {
                continue
            }
            AdLogger.tag(StringLookup.decode("", "")).warn(
                MessageFormat.format("", "", StringBuilder(), platformId))
            // appContext must already be set, or the non-null assertion throws.
            factory.start(DisplayUtils.appContext!!)
        }
    }

    fun saveStrategy(strategy: String) {
        val parsed = fromJson(strategy)
        // Only a parseable string replaces and persists the strategy; otherwise the previous one
        // stays.
        if (parsed != null) {
            savedStrategy = parsed
            initPlatforms(parsed.contents)
            PrefsStore.getInstance().putString(storageKey, strategy)
            AdLogger.tag(StringLookup.decode("", "")).info(StringLookup.decode("", "") + strategy)

        } else {
            AdLogger.tag(StringLookup.decode("", "")).warn(
                StringLookup.decode("", ""))
        }
    }

    /**
     * Null when no strategy resolves or platformInfo has no entry for the code.
     */
    fun getPlatformName(platformCode: Int): String? {
        val strategy = resolveStrategy()
        val name = strategy?.platformInfo?.get(platformCode)
        AdLogger.tag(StringLookup.decode("", "")).info(StringLookup.decode("", "")+name)
        return name
    }
}
