/*
 * Appends a key, then a string resolved by StringLookup, to the caller's builder, with the key
 * always first.
 */
package ads.feed;

import app.ad.resolve.StringLookup;

public final class StringAppender {

    public static void appendStringResolved(StringBuilder builder, String key, String format, String args) {
        builder.append(key);
        builder.append(StringLookup.resolve(format, args));
    }
}
