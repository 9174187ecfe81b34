package app.http

import app.net.GrpcCall

/** Builds the server calls by API path. */
object DataSourceRegistry {
    fun request(api: String, method: String = "POST"): GrpcCall = GrpcCall(api, method)
}
