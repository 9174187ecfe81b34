/*
 * AppError subclass with fixed code -9003 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class NoFillError : AppError(-9003, Strings.decode("", ""))
