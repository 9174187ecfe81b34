package app.flow

import app.net.GrpcCall
import app.types.TypeDescriptor
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Turns a server call into a flow of its response. The app has no HTTP transport in this build
 * (the server address is a hidden string), so every call fails and callers take their failure path.
 */
object DataFlows {
    fun <T> toFlow(call: GrpcCall, type: TypeDescriptor<T>): Flow<T> = flow {
        throw IOException("No server transport for " + call.api)
    }
}
