/*
 * Declares an empty final class with no declared fields or methods.
 */
package viewholder;

public final class ViewBetaHolder {}
