package app.checkin

/** Check-in day and money amount. */
data class CheckInData(var day: Int = 0, var money: String = "")
