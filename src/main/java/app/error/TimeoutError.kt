/*
 * AppError subclass with fixed code -7003 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class TimeoutError : AppError(-7003, Strings.decode("", ""))
