/*
 * Holds a coin amount as an immutable Int value with data-class equality.
 */
package GarlaTor

data class CoinCount(val coinNum: Int)
