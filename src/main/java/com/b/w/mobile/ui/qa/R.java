package com.b.w.mobile.ui.qa;

public final class R {
    public static final class drawable {
        public static final int qaDrawable1 = 2131231200;
        public static final int qaDrawable2 = 2131231201;
        public static final int qaDrawable3 = 2131231202;
        public static final int qaDrawable4 = 2131231203;
        public static final int qaDrawable5 = 2131231365;
        public static final int qaDrawable6 = 2131231366;
        public static final int qaDrawable7 = 2131231592;
        public static final int qaDrawable8 = 2131231834;
        public static final int qaDrawable9 = 2131231835;
    }

    public static final class id {
        public static final int btnAnswer0 = 2131296754;
        public static final int btnAnswer1 = 2131296755;
        public static final int ivQaTitle = 2131297381;
        public static final int tvQaHint = 2131298979;
        public static final int tvQuestion = 2131298980;
        public static final int vQuestionBg0 = 2131299524;
        public static final int vQuestionBg1 = 2131299525;
        public static final int vQuestionBg2 = 2131299526;
    }

    public static final class layout {
        public static final int fragmentQa = 2131493166;
    }

    public static final class string {
        public static final int qaStringRes = 2131821370;
    }
}
