package app.data

import org.json.JSONObject
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemInfoTest {
    @Test
    fun anItemWithoutItsListStillReadsItsConfig() {
        // The keys are hidden (""): this item has a name and no list object.
        val info = ItemInfo()
        info.fromJson(JSONObject().put("", "wheel"))
        assertTrue(info.detail.items.isEmpty())
        assertNotNull(info.config)
    }
}
