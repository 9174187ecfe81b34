/*
 * AppError subclass with fixed code -4001 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class StatsUpdater : AppError(-4001, Strings.decode("", ""))
