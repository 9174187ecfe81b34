/*
 * Turns a resource id into its string through the shared application context.
 */
package app.api

import app.context.AppContext

object ResourceText {
    const val CONFIG_ID_LIMIT = 10000

    fun getString2(configId: Int): String =
        AppContext.instance.getContext().resources.getString(configId)
}
