package app.error

import resolve.Strings

class AdException : AppError(-7005, Strings.decode("", ""))
