package app.error

import resolve.Strings

class AdProvider : AppError(-7001, Strings.decode("", ""))
