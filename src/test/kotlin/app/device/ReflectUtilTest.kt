/*
 * Checks that ReflectUtil reads a private field by name from an instance, both as an int and as a
 * plain value.
 */
package app.device

import org.junit.Assert.assertEquals
import org.junit.Test

class ReflectUtilTest {
    private class Counter { private val count = 7 }

    @Test
    fun aPrivateIntFieldIsRead() {
        assertEquals(7, ReflectUtil.getIntField(Counter(), "count"))
    }

    @Test
    fun aPrivateFieldIsRead() {
        assertEquals(7, ReflectUtil.getDeclaredFieldValue(Counter(), "count"))
    }
}
