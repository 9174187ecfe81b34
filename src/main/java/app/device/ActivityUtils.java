package app.device;

public final class ActivityUtils {}
