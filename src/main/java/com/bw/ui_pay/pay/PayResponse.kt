/*
 * Holds the outcome of a payment call; parseRawResult walks a string map, copying one matched
 * key's value into resultStatus and another into memo, and parsing a third as JSON into a
 * PayResult with Gson. Keys matching none of the three are ignored, and a missing key leaves its
 * field at the empty default.
 */
package com.bw.ui_pay.pay

import app.ad.resolve.StringLookup as Strings
import android.text.TextUtils
import androidx.annotation.Keep
import logging.Logger
import com.google.gson.Gson

/**
 * 支付返回结果
 *
 * @property resultStatus 结果状态
 * @property result 结果数据
 * @property memo 备注信息
 */
@Keep
data class PayResponse(
    var resultStatus: String = "",
    var result: PayResult = PayResult(),
    var memo: String = ""
) {

    /**
     * Builds one string from a decoded prefix, the status, the memo and the result (rendered by
     * PayResult's own toString), ending with a closing brace.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(Strings.decode("", ""))
        builder.append(resultStatus).append("").append("")
        builder.append(memo).append("").append("")
        return builder.append(result).append('}').toString()
    }

    companion object {
         fun parseRawResult(rawResult: Map<String, String>): PayResponse {
            val payResponse = PayResponse()
            for (key in rawResult.keys) {
                if (TextUtils.equals(key, Strings.decode("", ""))) {
                    payResponse.resultStatus = rawResult[key].toString()
                } else if (TextUtils.equals(key, Strings.decode("", ""))) {
                    val resultBody = rawResult[key].toString()
                    // A blank body (isBlank also covers empty) or one Gson cannot parse becomes a
                    // default PayResult, so a bad body never throws out of this method.
                    payResponse.result = if (resultBody.isBlank() || resultBody.isEmpty()) {
                        PayResult()
                    } else {
                        try {
                            Gson().fromJson(resultBody, PayResult::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            PayResult()
                        }
                    }
                    Logger.tag(Strings.decode("", "")).log(Strings.decode("", "") + payResponse.toString())
                } else if (TextUtils.equals(key, Strings.decode("", ""))) {
                    payResponse.memo = rawResult[key].toString()
                }
            }
            return payResponse
        }
    }
}
