package app.wallet

/** Posted on the app's event bus (FlowBusCore) under the class name when a withdraw screen closes; the home tab refreshes. */
data class WithdrawResultEvent(val message: String)

/** Posted when a watched ad changed the wallet: wallet screens read it again. */
class WalletRefreshEvent

/** The coin balance changed: the home tab animates it to the new value. */
class CoinChangedEvent

/** The coin balance was reset (a new day): the home tab shows it without animation. */
class CoinResetEvent
