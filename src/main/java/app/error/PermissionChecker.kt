package app.error

import resolve.Strings

class PermissionChecker : AppError(-9005, Strings.decode("", ""))
