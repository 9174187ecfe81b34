package app.error

import resolve.Strings

class StatsUpdater : AppError(-4001, Strings.decode("", ""))
