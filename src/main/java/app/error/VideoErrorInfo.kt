/*
 * AppError subclass with fixed code -9002 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class VideoErrorInfo : AppError(-9002, Strings.decode("", ""))
