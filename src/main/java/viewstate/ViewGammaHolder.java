/*
 * Declares an empty final class; it defines no state or behaviour.
 */
package viewstate;

public final class ViewGammaHolder {}
