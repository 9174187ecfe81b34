package logging

/**
 * The app's logger. The members here log without a tag (lines carry the calling class's name);
 * [tag] and its kin give a [TagLogger] whose lines carry the tag. Every line goes to Timber.
 *
 * Callers that know it under another name (AdLogger, LogFactory, Logs, DebugHub, AppLogger, ...)
 * import it under that name.
 */
object Logger {

    private val untagged = TagLogger(null)

    /** A logger whose lines carry [tag]. */
    @JvmStatic fun tag(tag: String?): TagLogger = TagLogger(tag)
    @JvmStatic fun forTag(tag: String?): TagLogger = tag(tag)
    @JvmStatic fun withTag(tag: String?): TagLogger = tag(tag)
    @JvmStatic fun tagged(tag: String?): TagLogger = tag(tag)
    @JvmStatic fun getLogger(tag: String?): TagLogger = tag(tag)

    @JvmStatic fun log(message: String?, vararg args: Any?) = untagged.log(message, *args)
    @JvmStatic fun log(t: Throwable?) = untagged.log(t)
    @JvmStatic fun write(message: String?) = untagged.write(message)
    @JvmStatic fun logMessage(message: String?) = untagged.logMessage(message)
    @JvmStatic fun d(message: String?, vararg args: Any?) = untagged.d(message, *args)
    @JvmStatic fun debug(message: String?, vararg args: Any?) = untagged.debug(message, *args)
    @JvmStatic fun i(message: String?, vararg args: Any?) = untagged.info(message, *args)
    @JvmStatic fun info(message: String?, vararg args: Any?) = untagged.info(message, *args)
    @JvmStatic fun reportEvent(message: String?, vararg args: Any?) = untagged.info(message, *args)
    @JvmStatic fun warn(message: String?, vararg args: Any?) = untagged.warn(message, *args)
    @JvmStatic fun error(message: String?, t: Throwable? = null) = untagged.error(message, t)
    @JvmStatic fun error(t: Throwable?) = untagged.error(t)
    @JvmStatic fun logError(t: Throwable?) = untagged.logError(t)
    @JvmStatic fun logException(t: Throwable?) = untagged.logException(t)
}
