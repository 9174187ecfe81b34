/*
 * Immutable holder that wraps one nullable string, exposed as dataString.
 */
package app.holders

class ContentText(val dataString: String?)
