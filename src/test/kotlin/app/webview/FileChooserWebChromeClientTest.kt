/*
 * Checks that cancelling a file pick through ChooserResultCallback answers the page's
 * ValueCallback once, with null.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import org.junit.Assert.assertEquals
import org.junit.Test

class FileChooserWebChromeClientTest {
    @Test
    fun aCancelledPickAnswersThePageWithNoFile() {
        val answers = mutableListOf<Array<Uri>?>()
        FileChooserWebChromeClient.ChooserResultCallback(ValueCallback { answers += it }).onCancel()
        assertEquals(listOf<Array<Uri>?>(null), answers)
    }
}
