package strings;

import app.ad.resolve.StringLookup;

/** Ends a toString text: appends the last value and the hidden closing piece, and returns the text. */
public final class StringFormatter {
    public static String format(StringBuilder builder, String value, String end) {
        return builder.append(value).append(StringLookup.lookup(end, "")).toString();
    }
}
