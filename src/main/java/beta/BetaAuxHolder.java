/*
 * An empty final class in this package, with no declared members.
 */
package beta;

public final class BetaAuxHolder {}
