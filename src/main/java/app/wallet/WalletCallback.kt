/*
 * Receives a WalletItem result, which the nullable parameter allows to be absent.
 */
package app.wallet

interface WalletCallback {
    fun onWalletItem(walletItemData: WalletItem?)
}
