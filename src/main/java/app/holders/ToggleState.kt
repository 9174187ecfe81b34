/*
 * Immutable holder that carries one on-or-off flag, exposed as isOn.
 */
package app.holders

class ToggleState(val isOn: Boolean)
