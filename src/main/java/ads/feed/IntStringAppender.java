/*
 * Appends an int, then a string resolved by StringLookup, to a builder supplied by the caller, in
 * that order.
 */
package ads.feed;

import app.ad.resolve.StringLookup;

public final class IntStringAppender {

    public static void appendIntResolved(StringBuilder builder, int value, String format, String args) {
        builder.append(value);
        builder.append(StringLookup.resolve(format, args));
    }
}
