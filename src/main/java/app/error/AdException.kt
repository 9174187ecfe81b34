/*
 * AppError subclass with fixed code -7005 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class AdException : AppError(-7005, Strings.decode("", ""))
