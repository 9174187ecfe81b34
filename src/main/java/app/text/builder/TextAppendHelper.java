package app.text.builder;

/**
 * Appends two strings to the builder, copies the builder's text into the sink
 * and starts a new builder with the last string.
 */
public final class TextAppendHelper {
    public static StringBuilder appendAll(StringBuilder sb, String first, String second,
                                          StringBuffer sink, String next) {
        sb.append(first);
        sb.append(second);
        sink.append(sb.toString());
        return new StringBuilder(next);
    }
}
