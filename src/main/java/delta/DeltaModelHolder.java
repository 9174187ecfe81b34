/*
 * An empty final class in this package with no declared members.
 */
package delta;

public final class DeltaModelHolder {}
