package app.error

import resolve.Strings

class VideoErrorInfo : AppError(-9002, Strings.decode("", ""))
