package app.error

import resolve.Strings

class FeatureConfig : AppError(-9004, Strings.decode("", ""))
