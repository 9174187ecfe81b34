/*
 * Empty final class; it declares no fields or methods.
 */
package app.device;

public final class NavigationExtras {}
