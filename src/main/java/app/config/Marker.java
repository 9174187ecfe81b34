/*
 * Empty final class with no members or behaviour.
 */
package app.config;

public final class Marker {
}
