/*
 * An empty final class holding no fields, methods or declared constructors.
 */
package viewstate;

public final class ViewDeltaHolder {}
