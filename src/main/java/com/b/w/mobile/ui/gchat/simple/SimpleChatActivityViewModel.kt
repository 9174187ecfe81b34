/*
 * Reads a chain of group messages from a Room database and marks a claimed message as type 6.
 * initChat follows the next links starting from id 1. applyReward rewrites one stored message and
 * posts the position to highlight. Both run on the IO dispatcher.
 */
package com.b.w.mobile.ui.gchat.simple

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.android.util.roomDatabaseBuilder
import app.ad.resolve.StringLookup
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.gchat.simple.db.MessageDatabase
import data.chat.GroupMessage
import Hg424ggg2gH.MessageDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 群聊页面 ViewModel：按 next 链读出群消息，领取红包后把该条标记为已拆（type 6）
 */
class SimpleChatActivityViewModel(application: Application) : BaseViewModel(application) {
    val messages = MutableStateFlow<List<GroupMessage>?>(null)
    val newMessage = MutableStateFlow<GroupMessage?>(null)
    val highlightRange = MutableStateFlow<Pair<Int, Int>?>(null)

    // 预置的群消息库（库名是隐藏字符串）: an unnamed one lives in memory (no messages).
    var messageDao: MessageDao? = null

    /**
     * The database is built on first use and its DAO is cached in messageDao, so later calls reuse
     * it.
     */
    private fun dao(): MessageDao = messageDao ?: roomDatabaseBuilder(
        getApplication(),
        MessageDatabase::class.java,
        StringLookup.lookup("", "")
    ).build().messageDao().also { messageDao = it }

    fun initChat(type: Int, title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = mutableListOf<GroupMessage>()
            var id = 1
            // The loop stops on a missing id, a null next, or an id already read. For example, the
            // chain 1→2→3→1 gives [1, 2, 3].
            while (list.none { it.id == id }) {
                val message = dao().findMessageById(id).firstOrNull() ?: break
                list.add(message)
                id = message.next ?: break
            }
            messages.value = list
        }
    }

    fun applyReward(messageId: Int, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            dao().findMessageById(messageId).firstOrNull()?.let {
                dao().update(it.copy(type = 6))
                // Set only when the message was found. The pair holds the given position and 6.
                highlightRange.value = Pair(position, 6)
            }
        }
    }
}
