package app.error

import resolve.Strings

class NoFillError : AppError(-9003, Strings.decode("", ""))
