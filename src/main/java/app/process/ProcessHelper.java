package app.process;

public final class ProcessHelper {
}
