/*
 * Immutable holder that wraps one nullable label string, exposed as dataString.
 */
package app.holders

class LabelText(val dataString: String?)
