/*
 * Immutable holder that carries one flag saying whether something is present.
 */
package app.holders

class PresenceState(val isPresent: Boolean)
