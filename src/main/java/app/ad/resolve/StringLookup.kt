package app.ad.resolve

/**
 * The app's hidden-string lookup. Every caller asks for a string by its two hidden parts; this
 * build decodes nothing and hands back the first part unchanged. The other names that callers
 * use are the same lookup.
 */
object StringLookup {
    @JvmStatic
    fun lookup(encoded: String, key: String): String = encoded

    @JvmStatic fun decode(encoded: String, key: String): String = lookup(encoded, key)
    @JvmStatic fun resolve(encoded: String, key: String): String = lookup(encoded, key)
    @JvmStatic fun get(encoded: String, key: String): String = lookup(encoded, key)
    @JvmStatic fun getString(encoded: String, key: String): String = lookup(encoded, key)
    @JvmStatic fun instance(encoded: String, key: String): String = lookup(encoded, key)
    @JvmStatic fun fetchLookup(encoded: String, key: String): String = lookup(encoded, key)
    @JvmStatic fun bind(encoded: String, key: String): String = lookup(encoded, key)
    @JvmStatic fun decrypt(encoded: String, key: String): String = lookup(encoded, key)
    @JvmStatic fun lookupString(encoded: String, key: String): String = lookup(encoded, key)
}

/** The same lookup called on the hidden text itself. */
fun String.lookup(key: String): String = StringLookup.lookup(this, key)
