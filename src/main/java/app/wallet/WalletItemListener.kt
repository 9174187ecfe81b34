package app.wallet

interface WalletItemListener {
    /**
     * 监听钱包条目错误
     *
     * @param withdrawErrorCode 错误码
     * @param walletItemData 出错的钱包条目
     */
    fun onWalletItemError(
        withdrawErrorCode: WithdrawResultCode,
        walletItemData: WalletItem
    )
}
