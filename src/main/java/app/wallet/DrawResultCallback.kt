package app.wallet

/** Told whether fetching the payment policy (WalletManager.fetchPaymentPolicy) succeeded. */
interface DrawResultCallback {
    fun onSuccess()
    fun onFailed()
}
