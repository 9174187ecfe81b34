package app.error

import resolve.Strings

class LoadableAd : AppError(-7006, Strings.decode("", ""))
