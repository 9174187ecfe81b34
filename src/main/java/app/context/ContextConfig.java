package app.context;

public final class ContextConfig {

    public final static String commonContextPackage = "com.b.w.mobile.common.context";

    public final static String releaseBuildType = "release";

    /**
     * 是否为调试构建
     */
    public final static boolean debugEnabled = false;
}
