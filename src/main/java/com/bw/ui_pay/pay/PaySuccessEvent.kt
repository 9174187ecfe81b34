package com.bw.ui_pay.pay

import androidx.annotation.Keep

/**
 * 支付完成后 发送事件
 *
 * @property actionId 事件标识，默认 -1
 */
@Keep
data class PaySuccessEvent(
    var actionId: Int = -1
) {
}
