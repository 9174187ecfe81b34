/*
 * An empty final class that declares no fields or methods at all.
 */
package gamma;

public final class GammaModelHolder {}
