/*
 * Holds one immutable set of ad settings: a timestamp, an optional GlobalConfig and one optional
 * AdPageStrategy for each trigger (home, quit, battery charge, screen on, unlock, wifi, install,
 * uninstall, update, timer). As a data class it gets equals, hashCode and copy from all twelve
 * constructor properties. Only toString is written by hand, and it interleaves labels from
 * Strings.resolve with each property in declaration order.
 */
package ads.strategy

import app.ad.resolve.StringLookup as Strings

/**
 * Every property except timestamp is nullable, so a snapshot can leave out any page that has no
 * strategy. Since every field is a val, a changed snapshot has to be made with copy().
 */
data class ConfigSnapshot(
        val timestamp: Long,
        val globalConfig: GlobalConfig?,
        val homeConfig: AdPageStrategy?,
        val quitShowConfig: AdPageStrategy?,
        val batteryChargeConfig: AdPageStrategy?,
        val screenOnConfig: AdPageStrategy?,
        val unlockConfig: AdPageStrategy?,
        val wifiConfig: AdPageStrategy?,
        val installConfig: AdPageStrategy?,
        val unInstallConfig: AdPageStrategy?,
        val updateConfig: AdPageStrategy?,
        val timerConfig: AdPageStrategy?
) {
    /**
     * Replaces the generated toString. A null config is appended through
     * StringBuilder.append(Any?), which writes the text null, so a missing page still appears in
     * the output rather than failing.
     */
    override fun toString(): String {
        return buildString {
            // The order of steps is fixed: each resolved label goes in right before the property
            // it names, and the literal ')' is appended last, after timerConfig.
            append(
                    Strings.resolve(
                            "", ""
                    )
            )
                .append(timestamp)
                .append(
                    Strings.resolve(
                            "", ""
                    )
                )
                .append(globalConfig)
                .append(
                    Strings.resolve(
                            "", ""
                    )
                )
                .append(homeConfig)
                .append(
                    Strings.resolve(
                            "", ""
                    )
                )
                .append(quitShowConfig)
                .append(
                    Strings.resolve(
                            "", ""
                    )
                )
                .append(batteryChargeConfig)
                .append(
                    Strings.resolve(
                            "", ""
                    )
                )
                .append(screenOnConfig)
                .append(
                    Strings.resolve(
                            "", ""
                    )
                )
                .append(unlockConfig)
                .append(
                    Strings.resolve(
                            "", ""
                    )
                )
                .append(wifiConfig)
                .append(
                    Strings.resolve(
                            "", ""
                    )
                )
                .append(installConfig)
                .append(
                    Strings.resolve(
                            "", ""
                    )
                )
                .append(unInstallConfig)
                .append(
                    Strings.resolve(
                            "", ""
                    )
                )
                .append(updateConfig)
                .append(
                    Strings.resolve(
                            "", ""
                    )
                )
                .append(timerConfig)
                .append(')')
        }
    }
}
