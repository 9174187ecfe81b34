/*
 * Immutable holder that carries one flag saying whether something is in the foreground.
 */
package app.holders

class ForegroundState(val isForeground: Boolean)
