/*
 * Receives a WithdrawItem result; unlike WalletCallback, the item is declared non-null.
 */
package app.wallet

interface WithdrawCallback {
    fun onWithdrawItem(withdrawItemData: WithdrawItem)
}
