package stringbuilders

/** Ends a data class's toString text: appends the last value and the closing character. */
object CharAppender {
    @JvmStatic
    fun appendChar(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}
