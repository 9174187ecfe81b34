/*
 * Declares an empty final class; it has no fields or methods.
 */
package beta;

public final class BetaModelHolder {}
