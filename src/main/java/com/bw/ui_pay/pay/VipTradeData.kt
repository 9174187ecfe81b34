package com.bw.ui_pay.pay

import androidx.annotation.Keep
import androidx.core.app.proto.VipGoodsList

/**
 * 订单和交易信息数据包装类
 */
@Keep
data class VipTradeData(
    var tradeNo: String,
    var vipGood: VipGoodsList.VipGoods
)
