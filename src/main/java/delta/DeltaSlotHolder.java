/*
 * Declares an empty final class; nothing is declared inside it.
 */
package delta;

public final class DeltaSlotHolder {}
