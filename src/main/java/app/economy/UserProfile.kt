/*
 * Holds a user's name, avatar, cash balance and time text.
 */
package app.economy

data class UserProfile(
    var name:String = "",
    var avatar:String = "",
    var cash:Long = 0,
    var time:String = ""
)
