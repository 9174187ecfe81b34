package app.logging;

public final class ServiceConfig {
}
