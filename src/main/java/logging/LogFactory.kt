package logging

/**
 * [Logger] under the name LogFactory, for callers that cannot import it under that name (Java
 * classes that already import another Logger): hands on to [Logger].
 */
object LogFactory {
    @JvmStatic fun forTag(tag: String?): TagLogger = Logger.tag(tag)
}
