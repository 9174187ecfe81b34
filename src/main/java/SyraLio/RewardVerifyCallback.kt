/*
 * Single-method callback whose onVerified takes no arguments and returns nothing.
 */
package SyraLio

interface RewardVerifyCallback {

    fun onVerified()
}
