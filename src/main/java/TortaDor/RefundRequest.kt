/*
 * Mutable data holder that bundles the text fields of one refund request.
 */
package TortaDor

data class RefundRequest (
    var order : String = "",
    var phone : String = "",
    var userName : String = "",
    var goodName : String = "",
    var reason : String = "",
    var suggest : String = ""
)
