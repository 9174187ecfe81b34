/*
 * AppError subclass with fixed code -9006 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class AdLoadListener : AppError(-9006, Strings.decode("", ""))
