/*
 * Declares an empty final class with no declared members at all.
 */
package app.ads.params;

public final class ParamsModelHolder {}
