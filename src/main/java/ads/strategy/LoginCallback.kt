/*
 * Callback pair reporting only whether a login attempt succeeded or failed, with no result data.
 */
package ads.strategy

interface LoginCallback {
    fun onSuccess();
    fun onFailure();
}
