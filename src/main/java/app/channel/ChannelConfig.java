package app.channel;

public final class ChannelConfig {

    public final static String commonChannelPackage = "com.b.w.mobile.common.channel";

    public final static String releaseBuildType = "release";

    /**
     * 是否为调试构建
     */
    public final static boolean debugEnabled = false;
}
