/*
 * Wraps a function name as a single string value.
 */
package app.api

data class FunctionName(val functionName: String)
