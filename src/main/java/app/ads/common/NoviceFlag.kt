/*
 * Wraps one read-only novice boolean; as a plain class, equality is by identity.
 */
package app.ads.common

class NoviceFlag(val novice: Boolean)
