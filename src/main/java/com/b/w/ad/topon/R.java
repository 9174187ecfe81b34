package com.b.w.ad.topon;

public final class R {


    public static final class id {

        public static final int topOnIdPrimary = 2131297084;
        public static final int topOnIdSecondary = 2131298240;
    }

    public static final class layout {

        public static final int topOnLayoutMain = 2131493376;
    }

}
