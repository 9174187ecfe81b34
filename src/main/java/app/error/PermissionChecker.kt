/*
 * AppError subclass with fixed code -9005 and a message from Strings.decode.
 */
package app.error

import app.ad.resolve.StringLookup as Strings

class PermissionChecker : AppError(-9005, Strings.decode("", ""))
