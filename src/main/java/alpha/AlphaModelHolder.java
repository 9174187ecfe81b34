/*
 * Declares an empty final class with no declared fields or methods.
 */
package alpha;

public final class AlphaModelHolder {}
