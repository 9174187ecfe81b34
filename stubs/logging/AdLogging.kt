/*
 * Stand-in for the analytics SDK's report log (logging.AdLogging), which AnalyticsFacade.flushReports
 * flushes. The SDK is the product's own analytics library and is not on Maven Central. This plain
 * stand-in keeps no log, so there is nothing to flush.
 */
package logging

object AdLogging {
    @JvmStatic
    fun flush() {
    }
}
