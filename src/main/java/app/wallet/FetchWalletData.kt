package app.wallet

import app.ad.resolve.StringLookup
import app.api.TypeResolver
import app.flow.DataFlows
import app.http.DataSourceRegistry
import kotlinx.coroutines.flow.catch

/**
 * Reads the wallet from the server (WalletManager.refreshWallet; written from that caller): the answer's pending
 * amount becomes `WalletManager.pendingCashFlow`. A failed call leaves the balance as it is.
 */
class FetchWalletData {
    suspend fun fetchWalletData(config: String?) {
        val call = DataSourceRegistry.request(StringLookup.lookup("", ""))
        if (config != null) {
            call.addParam(StringLookup.lookup("", ""), config)
        }
        WalletManager.updatePendingCashFlows(
            DataFlows.toFlow(call, TypeResolver.resolveType(String::class.java)).catch { }
        )
    }
}
