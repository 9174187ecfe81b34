/*
 * An empty final class with no fields or methods, so it holds no state.
 */
package ads.cluster;

public final class ReservedHolder {
}
