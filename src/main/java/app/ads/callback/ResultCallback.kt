/*
 * Single-method callback that signals a result without passing any value.
 */
package app.ads.callback

interface ResultCallback {
    fun onResult()
}
