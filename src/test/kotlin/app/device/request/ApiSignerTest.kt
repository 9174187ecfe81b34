/*
 * Builds a UserVipInfo response and checks ApiSigner from end to end. The signature covers the
 * message's fields by proto name and changes with the body. buildPostRequest attaches the raw
 * bytes with a package param and a signature param.
 */
package app.device.request

import androidx.core.app.proto.UserVipInfo
import app.android.util.AppContextHolder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiSignerTest {
    @Before
    fun setUp() {
        // ApiSigner needs the application context registered first, since the first request param
        // begins with the package name.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aRequestIsSignedOverItsSortedFieldsAndCarriesItsBody() {
        val message = UserVipInfo.UserVipInfoResp.newBuilder().setUserType(3).setExpireTime(100).build()
        val sign = ApiSigner.computeSignature(message)

        // The signed params are the message's fields by proto name, in sorted order.
        assertEquals(15, sign.length)
        // computeSignature must equal the first 15 characters of heartBeatSign over the same
        // fields. Both must therefore agree on field naming and order.
        assertEquals(
            ApiSigner.heartBeatSign(sortedMapOf("user_type" to "3", "expire_time" to "100")).substring(0, 15),
            sign
        )
        // Another body, another signature.
        assertNotEquals(sign, ApiSigner.computeSignature(message.toBuilder().setExpireTime(101).build()))

        val call = ApiSigner.buildPostRequest("", message)
        assertArrayEquals(message.toByteArray(), call.body)
        // The first param is prefixed with the package name and a colon. The second param ends
        // with the signature computed above.
        assertTrue(call.params[0].second.startsWith(RuntimeEnvironment.getApplication().packageName + ":"))
        assertTrue(call.params[1].second.endsWith(sign))
    }
}
