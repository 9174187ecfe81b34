package app.wallet

/** Outcome of a withdrawal check or request, handed to WalletItemListener and WithdrawItemListener. */
enum class WithdrawResultCode {
    START_WITHDRAW,
    SUCCESS,
    FAILED,
    COIN_DISCONTENT,
    VIEW_COUNT_DISCONTENT,
    LOGIN_DAY_DISCONTENT
}
