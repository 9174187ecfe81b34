/*
 * Callback interface that passes a message id together with a position.
 */
package data.chat

interface MessageActionListener {
    fun onMessageAction(messageId: Int, position:Int)
}
