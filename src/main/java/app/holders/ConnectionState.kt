/*
 * Immutable holder that carries one flag saying whether a connection exists.
 */
package app.holders

class ConnectionState(val isConnected: Boolean)
