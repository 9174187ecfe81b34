package logging

import timber.log.Timber

/**
 * A logger whose lines carry one tag; [Logger.tag] and its kin hand one out. Every line goes to
 * Timber, so it reaches android.util.Log through the tree that app.logging.LoggerConfig plants.
 * Message arguments are formatted as Timber formats them.
 *
 * @param tag the tag of every line; null: the simple name of the calling class.
 */
class TagLogger internal constructor(private val tag: String?) {

    fun log(message: String?, vararg args: Any?) = debug(message, *args)
    fun log(t: Throwable?) = error(t)
    fun write(message: String?) = debug(message)
    fun logMessage(message: String?) = debug(message)
    fun d(message: String?, vararg args: Any?) = debug(message, *args)
    fun debug(message: String?, vararg args: Any?) = tree().d(message, *args)
    fun info(message: String?, vararg args: Any?) = tree().i(message, *args)
    fun warn(message: String?, vararg args: Any?) = tree().w(message, *args)
    fun error(message: String?, t: Throwable? = null) = tree().e(t, message)
    fun error(t: Throwable?) = tree().e(t)
    fun logError(t: Throwable?) = error(t)
    fun logException(t: Throwable?) = error(t)

    /** Timber with this logger's tag set for the next line. */
    private fun tree(): Timber.Tree = Timber.tag(tag ?: callerTag())

    private companion object {
        /** The classes of this package that a line passes through before it reaches Timber. */
        private val own = setOf(TagLogger::class.java.name, Logger::class.java.name, LogFactory::class.java.name)

        /** The simple name of the first class on the stack outside [own], as Timber's DebugTree names it. */
        private fun callerTag(): String {
            val caller = Throwable().stackTrace.firstOrNull { it.className.substringBefore('$') !in own }
            return caller?.className?.substringAfterLast('.')?.substringBefore('$') ?: Logger::class.java.simpleName
        }
    }
}
