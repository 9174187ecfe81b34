/*
 * Receives launch progress values, which the controller reports up to 100.
 */
package app.launch

internal interface LaunchProgressCallback {
    fun onProgress(progress: Int)
}
