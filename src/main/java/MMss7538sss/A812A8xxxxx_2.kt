package MMss7538sss

import app.ad.resolve.StringLookup

/** The hidden-string lookup under this name: hands on to [StringLookup]. */
object A812A8xxxxx_2 {
    @JvmStatic
    fun A1318bbbAbb(encoded: String, key: String): String = StringLookup.lookup(encoded, key)
}
