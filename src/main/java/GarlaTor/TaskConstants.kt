/*
 * Holds twenty-nine string constants in one object, each produced by a StringLookup.lookup call.
 * These calls run once, in declaration order, when the object is first accessed from Kotlin or
 * Java.
 */
package GarlaTor

import app.ad.resolve.StringLookup

object TaskConstants {

    @JvmField val encodedText01: String = StringLookup.lookup("", "")
    @JvmField val encodedText02: String = StringLookup.lookup("", "")
    @JvmField val encodedText03: String = StringLookup.lookup("", "")
    @JvmField val encodedText04: String = StringLookup.lookup("", "")
    @JvmField val encodedText05: String = StringLookup.lookup("", "")
    @JvmField val encodedText06: String = StringLookup.lookup("", "")
    @JvmField val encodedText07: String = StringLookup.lookup("", "")
    @JvmField val encodedText08: String = StringLookup.lookup("", "")
    @JvmField val encodedText09: String = StringLookup.lookup("", "")
    @JvmField val encodedText10: String = StringLookup.lookup("", "")
    @JvmField val encodedText11: String = StringLookup.lookup("", "")
    @JvmField val encodedText12: String = StringLookup.lookup("", "")
    @JvmField val encodedText13: String = StringLookup.lookup("", "")
    @JvmField val encodedText14: String = StringLookup.lookup("", "")
    @JvmField val encodedText15: String = StringLookup.lookup("", "")
    @JvmField val encodedText16: String = StringLookup.lookup("", "")
    @JvmField val encodedText17: String = StringLookup.lookup("", "")
    @JvmField val encodedText18: String = StringLookup.lookup("", "")
    @JvmField val encodedText19: String = StringLookup.lookup("", "")
    @JvmField val encodedText20: String = StringLookup.lookup("", "")
    @JvmField val encodedText21: String = StringLookup.lookup("", "")
    @JvmField val encodedText22: String = StringLookup.lookup("", "")
    @JvmField val encodedText23: String = StringLookup.lookup("", "")
    @JvmField val encodedText24: String = StringLookup.lookup("", "")
    @JvmField val encodedText25: String = StringLookup.lookup("", "")
    @JvmField val encodedText26: String = StringLookup.lookup("", "")
    @JvmField val encodedText27: String = StringLookup.lookup("", "")
    @JvmField val encodedText28: String = StringLookup.lookup("", "")
    /**
     * If any lookup throws during initialization, the whole object fails to initialize and later
     * accesses fail as well. Every field therefore depends on all twenty-nine lookups succeeding.
     */
    @JvmField val encodedText29: String = StringLookup.lookup("", "")

}
