package app.net

import com.google.protobuf.MessageLite
import com.google.protobuf.MessageOrBuilder

/**
 * A server call: the API path it goes to, the request params (sent as headers, in the order they
 * were added) and the body (the request message's bytes). The transport that sends it is
 * [app.flow.DataFlows].
 */
class GrpcCall(val api: String, val method: String = "POST") {
    val params: MutableList<Pair<String, String>> = mutableListOf()

    var body: ByteArray? = null
        private set

    fun addParam(name: String, value: String): GrpcCall {
        params += name to value
        return this
    }

    /** Sets the request message (or its builder's message) as the body. */
    fun call(message: MessageOrBuilder): GrpcCall {
        body = when (message) {
            is MessageLite -> message.toByteArray()
            is MessageLite.Builder -> message.build().toByteArray()
            else -> throw IllegalArgumentException("Not a message: " + message.javaClass.name)
        }
        return this
    }
}
