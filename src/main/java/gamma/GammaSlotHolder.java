/*
 * Declares an empty final class with no state or behaviour defined.
 */
package gamma;

public final class GammaSlotHolder {}
