/*
 * AppError subclass with fixed code -8001 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class NoFillError2 : AppError(-8001, Strings.decode("", ""))
