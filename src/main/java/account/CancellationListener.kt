package account

/** Told that the account deletion was confirmed (CancellationDialog → UserInfoActivity): written from its callers. */
interface CancellationListener {
    fun onCancelRequested()
}
