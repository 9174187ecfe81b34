package app.error

import resolve.Strings

class MessageFormatter : AppError(-7002, Strings.decode("", ""))
