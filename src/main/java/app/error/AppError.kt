/*
 * Base error type that pairs a numeric code with an optional message; the fixed-code subclasses
 * extend it.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

open class AppError(val errorCode: Int, val errorMessage: String?) {

    /**
     * Places the code and the message after two decoded text pieces and ends with ')'; a null
     * message appears as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(Strings.decode("", ""))
        builder.append(errorCode)
        builder.append(Strings.decode("", ""))
        builder.append(errorMessage)
        builder.append(')')
        return builder.toString()
    }
}
