/*
 * Builds one string from a prefix, a long and a suffix.
 */
package Eeee1968Eee;

public final class SourceKeyBuilder {
    /**
     * Appends the three parts in order; for example "ad_", 42 and "_v" give "ad_42_v".
     */
    public static String joinWithLong(String prefix, long uid, String suffix) {
        return new StringBuilder(prefix).append(uid).append(suffix).toString();
    }
}
