/*
 * An empty final class; it declares no fields, methods or constructors.
 */
package app.ads.build;

public final class BuildSlotHolder {}
