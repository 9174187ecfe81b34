/*
 * Stand-in for the analytics SDK's ad action kinds (adreport.ActionType). The SDK is the
 * product's own analytics library and is not on Maven Central; only the kinds the app passes
 * to AnalyticsFacade.reportAdAction are here, with the code the app's own ad report (AdReportListener) sends
 * for each (1 to 5 in this order: the stand-in's numbering).
 */
package adreport

enum class ActionType(val typeCode: Int) {
    LOAD(1), LOADED(2), SHOW(3), CLICK(4), CLOSE(5)
}
