package app.channel;

public final class ChannelUtil {
}
