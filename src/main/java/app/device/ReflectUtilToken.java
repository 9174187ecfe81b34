/*
 * Declares an empty, final class in this package with no members.
 */
package app.device;

public final class ReflectUtilToken {
}
