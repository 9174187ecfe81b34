/*
 * Holds an image resource id, a name and a last-message text for one chat entry.
 */
package data.chat

data class ChatSession(
    val imageResId: Int,
    val name : String,
    val lastMessage:String
)
