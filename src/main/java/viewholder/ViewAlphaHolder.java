/*
 * An empty final class in this package; it declares no members.
 */
package viewholder;

public final class ViewAlphaHolder {}
