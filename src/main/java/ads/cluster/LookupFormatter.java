package ads.cluster;

import app.ad.resolve.StringLookup;

/** Builds a text of a hidden piece followed by a number, and returns it. */
public final class LookupFormatter {
    public static String format(String a, String b, StringBuilder builder, int value) {
        return builder.append(StringLookup.lookup(a, b)).append(value).toString();
    }
}
