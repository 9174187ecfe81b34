/*
 * Stand-in for the analytics SDK's ad reporter (reporting.ReporterHolder). The SDK is the
 * product's own analytics library and is not on Maven Central. This plain stand-in sends
 * no report anywhere.
 */
package reporting

import adreport.ActionType

object ReporterHolder {
    private val reporter = lazy { Reporter() }

    @JvmStatic
    fun reporterProvider(): Lazy<Reporter> = reporter

    class Reporter {
        fun reportAction(
            actionType: ActionType, uuid: String, slotId: Int, adType: Int,
            platformId: Int, platformAdId: String, waterfallId: Int, waterfallAdId: String,
            price: Int, result: Int, timeLength: Long, reqId: String
        ) {
        }

        fun reportResult(
            uuid: String, slotId: Int, adType: Int, platformId: Int,
            platformAdId: String, price: Int, code0: Int, code1: Int
        ) {
        }

        fun reportPrice(slotId: Int, platformId: Int, platformAdId: String, price: Int) {
        }

        fun reportContent(
            uuid: String, slotId: Int, adType: Int, platformId: Int,
            platformAdId: String, waterfallId: Int, waterfallAdId: String,
            price: Int, modelId: Int, content: String
        ) {
        }
    }
}
