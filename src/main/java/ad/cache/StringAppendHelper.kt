package ad.cache

import app.ad.resolve.StringLookup

/** Ends a built text with a hidden piece (the unit of a made-up speed-test value) and returns it. Written from its callers. */
object StringAppendHelper {
    @JvmStatic
    fun appendAndBuild(a: String, b: String, builder: StringBuilder): String =
        builder.append(StringLookup.lookup(a, b)).toString()
}
