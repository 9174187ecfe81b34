/*
 * AppError subclass with fixed code -8002 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class AdRequestInfo : AppError(-8002, Strings.decode("", ""))
