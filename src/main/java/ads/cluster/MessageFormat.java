/*
 * Appends a string resolved by StringLookup and then an integer to the caller's builder, returning
 * the builder's whole contents.
 */
package ads.cluster;

import app.ad.resolve.StringLookup;

public final class MessageFormat {

    public static String format(String format, String value, StringBuilder builder, int number) {
        builder.append(StringLookup.resolve(format, value));
        builder.append(number);
        return builder.toString();
    }
}
