package app.logging

import timber.log.Timber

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
) : Timber.DebugTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only forward to the parent tree when printing is enabled.
        if (printable)
            super.log(priority, tag, message, t)

    }

}
