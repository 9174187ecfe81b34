package app.logging

import NlN490l7lll.A1959aaAaaa_2

/**
 * Tree instance to filter out unwanted logs.
 * @constructor created and planted by [LoggerConfig.install].
 */
internal class FilteringTree(
    /**
     * Flag to control printing logs.
     * @see [LoggerConfig]
     */
    var printable: Boolean,

    /**
     * Flag to control writing logs.
     * @see [LoggerConfig]
     */
    var writeable: Boolean,
) : A1959aaAaaa_2.A1318bbbAbb_2() {

    override fun AAa192aaa9a(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only forward to the parent tree when printing is enabled.
        if (printable)
            super.AAa192aaa9a(priority, tag, message, t)

    }

}
