package games

import android.os.Looper
import android.view.View
import androidx.room.Room
import com.b.w.mobile.ui.core.dialog.CommonProgressRPDialog
import com.b.w.mobile.ui.gchat.simple.SimpleChatActivity
import com.b.w.mobile.ui.gchat.simple.SimpleChatFragmentViewModel
import com.b.w.mobile.ui.gchat.simple.db.MessageDatabase
import data.chat.GroupMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * One red packet through SimpleChatActivity: the chat shows MessageDatabase's messages, tapping the packet opens
 * the reward dialog (CommonProgressRPDialog), and claiming it opens the packet (type 6).
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    @Test
    fun openARedPacket() {
        val app = gameApp()
        val db = Room.inMemoryDatabaseBuilder(app, MessageDatabase::class.java).allowMainThreadQueries().build()
        db.messageDao().insert(
            GroupMessage(1, 2, 1, "a", null, "hello", null),
            GroupMessage(2, 3, 2, "b", null, null, null),
            GroupMessage(3, null, 1, "c", null, "bye", null),
        )
        // The chat database's name is a hidden string: the test gives the ViewModel its DAO before the screen reads.
        // Its extra keys are hidden too (all ""): start(...) puts the group type last, so the title would be lost.
        val intent = android.content.Intent(app, SimpleChatActivity::class.java).putExtra("", "chat")
        val controller = Robolectric.buildActivity(SimpleChatActivity::class.java, intent)
        controller.get().viewModel.messageDao = db.messageDao()
        val activity = controller.setup().get()
        val list = activity.binding.recyclerView
        awaitUntil("the messages") { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(1) != null }

        val button = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.b.w.mobile.ui.gchat.R.id.action_button)!!
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.first { it is CommonProgressRPDialog } as CommonProgressRPDialog
        dialog.binding.ivClaim.performClick()

        awaitUntil("the opened packet") { db.messageDao().findMessageById(2)[0].type == 6 }
        awaitUntil("the packet shown open") { activity.viewModel.highlightRange.value == Pair(1, 6) }
        db.close()
    }

    @Test
    fun anAddedAppReachesTheSessionListsObservers() {
        val viewModel = SimpleChatFragmentViewModel(gameApp())
        val sizes = mutableListOf<Int>()
        val observer = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.items.collect { sizes += it.size } }
        viewModel.addApp(com.b.w.mobile.ui.gchat.R.string.app_name, com.b.w.mobile.ui.gchat.R.drawable.ic_app_icon)
        observer.cancel()
        assertEquals(listOf(1, 2), sizes)
    }
}
