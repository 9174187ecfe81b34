/*
 * Turns a prepared GrpcCall into a Flow of the given type by delegating to DataFlows.toFlow with
 * the call and requestType.
 */
package app.api

import app.types.TypeDescriptor
import app.flow.DataFlows
import app.net.GrpcCall
import kotlinx.coroutines.flow.Flow

object FlowUtils {
    fun <T : Any> createResponseFlow(
        left: String,
        right: String,
        responseType: TypeDescriptor<T>,
        call: GrpcCall,
        requestType: TypeDescriptor<T>
    ): Flow<T> {
        return DataFlows.toFlow(call, requestType)
    }
}
