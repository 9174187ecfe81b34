/*
 * Immutable holder that wraps one nullable payload string, exposed as dataString.
 */
package app.holders

class PayloadText(val dataString: String?)
