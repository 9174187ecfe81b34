/*
 * AppError subclass with fixed code -7006 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class LoadableAd : AppError(-7006, Strings.decode("", ""))
