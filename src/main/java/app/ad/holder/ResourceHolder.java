/*
 * An empty final class with no fields or methods, so it holds no state.
 */
package app.ad.holder;

public final class ResourceHolder {
}
