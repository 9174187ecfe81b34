/*
 * Empty final class with no members, holding no state or behavior.
 */
package app.netspeed;

public final class SpareHelper {
}
