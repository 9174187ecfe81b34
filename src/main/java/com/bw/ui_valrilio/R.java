package com.bw.ui_valrilio;

public final class R {
    public static final class layout {
        public static final int activityScanDeviceLayout = 2131492917;
        public static final int itemScanDevLayout = 2131493201;
        public static final int dialogScanTipsLayout = 2131493131;
    }

    public static final class id {
        public static final int deviceList = 2131297017;
        public static final int actionButton = 2131296970;
        public static final int hintText = 2131297204;
        public static final int countText = 2131298386;
        public static final int badgeText = 2131297016;
        public static final int statusIconView = 2131297013;
        public static final int subtitleText = 2131297015;
        public static final int titleText = 2131296695;
        public static final int tipsIconView = 2131297167;
        public static final int scanIconView = 2131298687;
        public static final int dividerView = 2131296744;
        public static final int tipsOverlay = 2131298686;
        public static final int statusText = 2131297012;
        public static final int detailText = 2131297014;
        public static final int overlayView = 2131298123;
    }

    public static final class string {
        public static final int messageText = 2131821390;
    }

    public static final class drawable {
        public static final int scanIcon = 2131231839;
        public static final int scanBackground = 2131231518;
        public static final int statusIcon = 2131232375;
        public static final int tipsBackground = 2131231891;
    }
}
