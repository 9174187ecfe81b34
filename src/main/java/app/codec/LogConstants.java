package app.codec;

public final class LogConstants {
}
