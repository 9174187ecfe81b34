package app.wallet

/** The wallet configuration: its version, the wallet items and a label, as WalletJson reads and writes it. */
data class WalletConfigData(
    val version: Int,
    val items: MutableList<WalletItem?>?,
    val label: String
)
