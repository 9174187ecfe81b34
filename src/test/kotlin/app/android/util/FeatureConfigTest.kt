/*
 * Checks copyFile's overwrite flag. With false it returns false and leaves an existing target
 * untouched. With true it replaces the contents. A target under directories that do not exist yet
 * is still written.
 */
package app.android.util

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class FeatureConfigTest {
    @Test
    fun aCopyOntoAnExistingFileReplacesItOnlyWhenAskedTo() {
        val dir = Files.createTempDirectory("copy").toFile()
        val src = File(dir, "src").apply { writeText("new") }
        val dest = File(dir, "dest").apply { writeText("old") }

        assertFalse(FeatureConfig.copyFile(src, dest, false))
        assertEquals("old", dest.readText())
        assertEquals(true, FeatureConfig.copyFile(src, dest, true))
        assertEquals("new", dest.readText())

        val nested = File(dir, "a/b/dest")
        assertEquals(true, FeatureConfig.copyFile(src, nested, false))
        assertEquals("new", nested.readText())
        dir.deleteRecursively()
    }
}
