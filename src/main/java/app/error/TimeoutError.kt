package app.error

import resolve.Strings

class TimeoutError : AppError(-7003, Strings.decode("", ""))
