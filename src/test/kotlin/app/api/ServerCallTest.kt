/*
 * Builds an app-config request with the common parameters and signs it into a POST call to the
 * address StringLookup gives. It runs the call through FlowUtils.createResponseFlow. The flow must
 * emit nothing and must end in the caller's catch with a MalformedURLException.
 */
package app.api

import androidx.core.app.proto.GetAppCfg
import androidx.core.app.proto.Response
import app.ad.resolve.StringLookup
import app.android.util.AppContextHolder
import app.device.request.ApiSigner
import app.device.request.CommonParamsProvider
import java.net.MalformedURLException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServerCallTest {
    @Test
    fun aCallToTheHiddenServerAddressEndsInTheCallersCatch() = runBlocking {
        // The app context is set before the common parameters are built. The last assertion checks
        // that those parameters carry the application's package name.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val request = GetAppCfg.GetAppCfgRequest.newBuilder()
            .setCommon(CommonParamsProvider.buildCommonParams())
            .build()
        val call = ApiSigner.buildPostRequest(StringLookup.lookup("", ""), request)
        val responseType = TypeResolver.resolveType(Response.CommonResponse::class.java)

        var failure: Throwable? = null
        val responses = mutableListOf<Response.CommonResponse>()
        // catch records the failure instead of letting it throw out of collect. runBlocking waits
        // for the flow to finish, so both failure and responses are final when checked.
        FlowUtils.createResponseFlow("", "", responseType, call, responseType)
            .catch { failure = it }
            .collect { responses += it }

        assertTrue(responses.isEmpty())
        assertTrue(failure is MalformedURLException)
        assertEquals(RuntimeEnvironment.getApplication().packageName, request.common.fpkgname)
    }
}
