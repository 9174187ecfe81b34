/*
 * Holds a name and a color int, and toString joins a decoded prefix, the name, a decoded
 * separator, the color as a signed decimal and ')'.
 */
package app.ui.animation2

import app.ad.resolve.StringLookup as Strings

data class ColorTag(
    val name: String,
    val backgroundColor: Int
) {

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(Strings.decode("", ""))
        builder.append(name).append(Strings.decode("", ""))
        return builder.append(backgroundColor).append(')').toString()
    }
}
