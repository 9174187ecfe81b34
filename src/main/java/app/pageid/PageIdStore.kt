package app.pageid

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The id of each open page, by page code (written from its callers: CleanBaseActivity takes one in initFromIntent
 * and gives it back in onDestroy). The same code keeps its id until it is removed.
 */
class PageIdStore private constructor() {
    private val ids = ConcurrentHashMap<Int, String>()

    fun getOrCreateId(pageId: Int): String = ids.getOrPut(pageId) { UUID.randomUUID().toString() }

    fun removeId(pageId: Int) {
        ids.remove(pageId)
    }

    companion object {
        private val instance = PageIdStore()

        @JvmStatic
        fun getInstance(): PageIdStore = instance
    }
}
