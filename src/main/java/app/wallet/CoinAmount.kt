/*
 * Wraps a count of coins as one immutable integer value.
 */
package app.wallet

data class CoinAmount(val coinNum: Int)
