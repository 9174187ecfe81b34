package app.error

import resolve.Strings

class AdRequestInfo : AppError(-8002, Strings.decode("", ""))
