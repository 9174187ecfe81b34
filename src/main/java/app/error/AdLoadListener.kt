package app.error

import resolve.Strings

class AdLoadListener : AppError(-9006, Strings.decode("", ""))
