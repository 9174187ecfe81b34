/*
 * Empty final class with no members, holding no state or behavior.
 */
package app.stub;

public final class UnusedHelper {
}
