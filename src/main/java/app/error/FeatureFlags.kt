/*
 * AppError subclass with fixed code -9001 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class FeatureFlags : AppError(-9001, Strings.decode("", ""))
