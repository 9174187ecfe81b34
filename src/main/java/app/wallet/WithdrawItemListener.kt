package app.wallet

interface WithdrawItemListener {
    /**
     * 监听提币错误
     *
     * @param withdrawErrorCode 错误码
     * @param withdrawItemData 包装过的提币订单
     */
    fun onWithdrawItemError(
        withdrawErrorCode: WithdrawResultCode,
        withdrawItemData: WithdrawItem
    )
}
