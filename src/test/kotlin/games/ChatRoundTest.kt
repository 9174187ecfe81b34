package games

import android.widget.FrameLayout
import androidx.room.Room
import com.b.w.mobile.ui.gchat.simple.SimpleChatActivityViewModel
import com.b.w.mobile.ui.gchat.simple.SimpleChatMessageAdapter
import com.b.w.mobile.ui.gchat.simple.db.MessageDatabase
import data.chat.GroupMessage
import data.chat.MessageActionListener
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The group chat: messages read from MessageDatabase along their next links (SimpleChatActivityViewModel), shown by
 * SimpleChatMessageAdapter; tapping the red packet asks for the reward, and the reward opens it (type 6).
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoundTest {
    @Test
    fun redPacketOpened() {
        val app = gameApp()
        val db = Room.inMemoryDatabaseBuilder(app, MessageDatabase::class.java).allowMainThreadQueries().build()
        db.messageDao().insert(
            GroupMessage(1, 2, 1, "a", null, "hello", null),
            GroupMessage(2, 3, 2, "b", null, null, null),
            GroupMessage(3, null, 1, "c", null, "bye", null),
        )
        val viewModel = SimpleChatActivityViewModel(app)
        viewModel.messageDao = db.messageDao()
        viewModel.initChat(0, "")
        awaitUntil("the messages") { viewModel.messages.value != null }
        assertEquals(listOf(1, 2, 3), viewModel.messages.value!!.map { it.id })

        var tapped: Pair<Int, Int>? = null
        val adapter = SimpleChatMessageAdapter(app, 0, object : MessageActionListener {
            override fun onMessageAction(messageId: Int, position: Int) {
                tapped = Pair(messageId, position)
            }
        })
        adapter.updateItems(viewModel.messages.value!!, false)
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.binding.actionButton.visibility)
        holder.binding.actionButton.performClick()
        assertEquals(Pair(2, 1), tapped)

        // SimpleChatActivity.onReward: the reward dialog paid out, so the packet opens.
        viewModel.applyReward(tapped!!.first, tapped!!.second)
        awaitUntil("the opened packet") { viewModel.highlightRange.value != null }
        adapter.setItemType(viewModel.highlightRange.value!!.first, viewModel.highlightRange.value!!.second)
        assertEquals(6, adapter.items[1].type)
        assertEquals(6, db.messageDao().findMessageById(2)[0].type)
        db.close()
    }
}
