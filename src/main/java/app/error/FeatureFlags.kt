package app.error

import resolve.Strings

class FeatureFlags : AppError(-9001, Strings.decode("", ""))
