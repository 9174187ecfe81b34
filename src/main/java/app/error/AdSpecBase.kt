/*
 * AppError subclass with fixed code -9007 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class AdSpecBase : AppError(-9007, Strings.decode("", ""))
