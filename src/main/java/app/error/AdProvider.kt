/*
 * AppError subclass with fixed code -7001 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class AdProvider : AppError(-7001, Strings.decode("", ""))
