package app.flow

import app.device.request.ApiSigner
import app.net.GrpcCall
import app.types.TypeDescriptor
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Turns a server call into a flow of its response: sends it over HTTP (the params as headers, the
 * body as protobuf bytes) to the server address plus the call's path, and reads the answer as the
 * descriptor's type (a String, or a protobuf message parsed from the bytes). The server address
 * is a hidden string, so while it is empty the URL is invalid and the flow fails: callers take
 * their failure path.
 */
object DataFlows {
    fun <T> toFlow(call: GrpcCall, type: TypeDescriptor<T>): Flow<T> = flow {
        emit(parse(send(call), type))
    }.flowOn(Dispatchers.IO)

    /** The call's full URL: its path when that is already absolute, else after the server address. */
    fun urlOf(call: GrpcCall): String =
        if (call.api.contains("://")) call.api else ApiSigner.baseUrl + call.api

    private fun send(call: GrpcCall): ByteArray {
        val connection = URL(urlOf(call)).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = call.method
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            for ((name, value) in call.params) {
                connection.addRequestProperty(name, value)
            }
            val body = call.body
            if (body != null && call.method == "POST") {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-protobuf")
                connection.outputStream.use { it.write(body) }
            }
            val code = connection.responseCode
            if (code !in 200..299) {
                throw IOException("HTTP $code for ${call.api}")
            }
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> parse(bytes: ByteArray, type: TypeDescriptor<T>): T {
        val cls = type.type as? Class<*> ?: throw IOException("Cannot read a response as ${type.type}")
        if (cls == String::class.java) {
            return String(bytes, Charsets.UTF_8) as T
        }
        if (com.google.protobuf.MessageLite::class.java.isAssignableFrom(cls)) {
            return cls.getMethod("parseFrom", ByteArray::class.java).invoke(null, bytes) as T
        }
        throw IOException("Cannot read a response as ${cls.name}")
    }
}
