/*
 * Holds compile-time constants: a debug flag, a build type and a package name.
 */
package app.ads.build;

/** Build-type-sensitive constants. */
public final class BuildConstantsHolder {
    /**
     * Being static final literals, these are inlined into calling code at compile time.
     */
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String SDK_PACKAGE = "com.b.w";
}
