package app.wallet

/** The extra details of a wallet item (WalletItem.extra), as WalletJson reads and writes them. */
data class ItemDetails(
    val title: String,
    val kind: Int,
    val amount: Int,
    val level: Int,
    val cost: Int,
    val enabled: Boolean
)
