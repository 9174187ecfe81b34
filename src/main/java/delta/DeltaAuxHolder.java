/*
 * Declares an empty final class holding no state and no methods.
 */
package delta;

public final class DeltaAuxHolder {}
