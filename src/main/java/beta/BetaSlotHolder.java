/*
 * An empty final class that declares no fields, methods or constructors.
 */
package beta;

public final class BetaSlotHolder {}
