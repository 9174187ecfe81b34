package app.error

import resolve.Strings

class AdSpecBase : AppError(-9007, Strings.decode("", ""))
