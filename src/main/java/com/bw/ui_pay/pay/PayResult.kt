/*
 * Holds the parsed payment data: the trade response object plus its sign and sign type. Every
 * field has an empty default, so the no-argument constructor always yields a usable object.
 */
package com.bw.ui_pay.pay

import app.ad.resolve.StringLookup as Strings
import androidx.annotation.Keep

/**
 * 支付完成　结果数据
 *
 * @property alipay_trade_app_pay_response Alipay_trade_app_pay_response
 * @property sign 签名
 * @property sign_type 签名类型
 */
@Keep
data class PayResult(
    var alipay_trade_app_pay_response: AlipayTradeAppPayResponse = AlipayTradeAppPayResponse(),
    var sign: String = "",
    var sign_type: String = ""
) {

    /**
     * Joins decoded labels with the trade response, sign and sign type into one string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(Strings.decode("", ""))
        builder.append(alipay_trade_app_pay_response)
        builder.append(Strings.decode("", ""))
        builder.append(sign).append("").append("")
        return builder.append(sign_type)
            .append(Strings.decode("", ""))
            .toString()
    }
}
