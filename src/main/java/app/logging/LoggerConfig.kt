package app.logging

import MMss7538sss.A812A8xxxxx_2
import timber.log.Timber
import android.os.Environment

/**
 * Configuration for logging in the "context" lib.
 */
object LoggerConfig { // ktlint-disable no-multiple-spaces

    /**
     * Tree planted by [install]; holds the printable and writeable flags.
     */
    private lateinit var tree: FilteringTree

    /**
     * Creates a [FilteringTree] from the given [ConfigBuilder] and plants it.
     * [ConfigBuilder.printable] can later be toggled with [setPrintable].
     * [ConfigBuilder.writeable] can later be toggled with [setWriteable].
     *
     * @param builder [ConfigBuilder]
     */
    fun install(builder: ConfigBuilder) { // ktlint-disable multiline-expression-wrapping
        tree = FilteringTree(builder.printable, builder.writeable)
        Timber.plant(tree)
    }

    /**
     * Controller method to toggle the printable flag assigned by [install].
     * Does nothing before [install] has been called.
     */
    fun setPrintable(enable: Boolean) { // ktlint-disable multiline-expression-wrapping
        if (this::tree.isInitialized) {
            tree.printable = enable
        }
    }

    /**
     * Controller method to toggle the writeable flag assigned by [install].
     * Does nothing before [install] has been called.
     */
    fun setWriteable(enable: Boolean) { // ktlint-disable multiline-expression-wrapping
        if (this::tree.isInitialized) {
            tree.writeable = enable
        }
    }

    /**
     * Builder class to configure logging.
     */
    class ConfigBuilder { // ktlint-disable no-multi-spaces
        var printable: Boolean = false                                  // flag to control printing logs.
        var writeable: Boolean = false                                  // flag to control writing logs.
        var databaseDirectory: String = Environment.getDataDirectory().absolutePath + A812A8xxxxx_2.A1318bbbAbb("", "")
        var cacheDirectory: String = Environment.getDataDirectory().absolutePath + A812A8xxxxx_2.A1318bbbAbb("", "")
        var prefix: String = ""
        var suffix: String = ""
    }
}
