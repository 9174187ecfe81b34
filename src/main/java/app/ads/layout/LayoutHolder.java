/*
 * Declares an empty final class holding no state and no behaviour.
 */
package app.ads.layout;

public final class LayoutHolder {}
