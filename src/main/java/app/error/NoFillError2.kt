package app.error

import resolve.Strings

class NoFillError2 : AppError(-8001, Strings.decode("", ""))
