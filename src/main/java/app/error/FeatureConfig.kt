/*
 * AppError subclass with fixed code -9004 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class FeatureConfig : AppError(-9004, Strings.decode("", ""))
