package com.ad.baidu;

public final class R {
    public static final class drawable {
        public static final int drawableOne = 2131231377;
        public static final int drawableTwo = 2131232225;
        public static final int drawableThree = 2131232263;
        public static final int drawableFour = 2131232265;
        public static final int drawableFive = 2131232372;
        public static final int drawableSix = 2131232404;
    }
    public static final class id {
        public static final int downloadRow = 2131296686;
        public static final int brandNameView = 2131296687;
        public static final int publisherView = 2131296688;
        public static final int versionView = 2131296689;
        public static final int infoRow = 2131296734;
        public static final int descView = 2131296735;
        public static final int timeView = 2131296738;
        public static final int logoView = 2131297028;
        public static final int singleImageView = 2131297192;
        public static final int firstImageView = 2131297193;
        public static final int secondImageView = 2131297194;
        public static final int thirdImageView = 2131297195;
        public static final int permissionView = 2131298338;
        public static final int privacyView = 2131298347;
        public static final int titleView = 2131298691;
        public static final int downloadIconView = 2131299558;
        public static final int unusedIdOne = 2131296772;
        public static final int unusedIdTwo = 2131297314;
        public static final int unusedIdThree = 2131298108;
    }
    public static final class layout {
        public static final int appCardLayout = 2131493441;
    }
}
