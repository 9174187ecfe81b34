/*
 * Holds nine string fields of a payment response, each defaulting to empty so the class can be
 * built with no arguments. Equality and hashing both use all nine fields, in declaration order.
 */
package com.bw.ui_pay.pay

import androidx.annotation.Keep

/**
 * androidx Keep tells code shrinkers not to remove or rename this class, so its field names stay
 * as written.
 */
@Keep
data class AlipayTradeAppPayResponse(
    var code: String = "",
    var msg: String = "",
    var app_id: String = "",
    var out_trade_no: String = "",
    var trade_no: String = "",
    var total_amount: String = "",
    var seller_id: String = "",
    var charset: String = "",
    var timestamp: String = ""
) {
    /**
     * Checks identity first, then type, then compares each field's content; the first mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlipayTradeAppPayResponse) return false

        if (code != other.code) return false
        if (msg != other.msg) return false
        if (app_id != other.app_id) return false
        if (out_trade_no != other.out_trade_no) return false
        if (trade_no != other.trade_no) return false
        if (total_amount != other.total_amount) return false
        if (seller_id != other.seller_id) return false
        if (charset != other.charset) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Folds each field's hash into a running total multiplied by 31, wrapping on Int overflow.
     * When every field is empty, each hash is 0, so the result is 0.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + msg.hashCode()
        result = 31 * result + app_id.hashCode()
        result = 31 * result + out_trade_no.hashCode()
        result = 31 * result + trade_no.hashCode()
        result = 31 * result + total_amount.hashCode()
        result = 31 * result + seller_id.hashCode()
        result = 31 * result + charset.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

}
