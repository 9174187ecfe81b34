package app.report.handler

import app.analytics.AnalyticsHub
import app.report.ReportHandler

/** The report handlers the app adds to its reporter's strategy. */
object ReportHandlers {
    /** The default handler: a report becomes an analytics event of the same name. */
    class Default : ReportHandler {
        override fun handle(name: String, params: Map<String, Any?>) {
            AnalyticsHub.logEvent(name)
        }
    }
}
