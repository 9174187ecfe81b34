package app.context;

public final class ContextUtil {
}
