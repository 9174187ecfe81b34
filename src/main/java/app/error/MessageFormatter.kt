/*
 * AppError subclass with fixed code -7002 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class MessageFormatter : AppError(-7002, Strings.decode("", ""))
