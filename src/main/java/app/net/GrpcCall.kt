package app.net

/**
 * A server call: the API path it goes to. Only what the callers in the build use; the transport
 * that sends it is [app.flow.DataFlows].
 */
class GrpcCall(val api: String)
