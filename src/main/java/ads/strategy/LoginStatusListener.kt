/*
 * Receives an atrb status flag and login requests whose outcome can be reported through an
 * optional LoginCallback.
 */
package ads.strategy

interface LoginStatusListener {
    fun onAtrbStatus(atrbStatus: Boolean)
    fun loginWith(loginCallback: LoginCallback?)
}
