/*
 * Immutable data holder pairing an integer cashNum with an enable flag.
 */
package app.ads.cash

data class CashConfig(val cashNum: Int, val enable: Boolean)
