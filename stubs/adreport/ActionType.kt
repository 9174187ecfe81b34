/*
 * Stand-in for the analytics SDK's ad action kinds (adreport.ActionType). The SDK is the
 * product's own analytics library and is not on Maven Central; only the kinds the app passes
 * to AnalyticsFacade.reportAdAction are here.
 */
package adreport

enum class ActionType {
    LOAD, LOADED, SHOW, CLICK, CLOSE
}
