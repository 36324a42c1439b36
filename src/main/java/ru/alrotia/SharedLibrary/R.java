package ru.alrotia.SharedLibrary;

public final class R {
    private R() {
    }

    public static final class raw {
        private raw() {
        }

        public static int android_build = 2131951618;
        public static int config = 2131951622;
        public static int digests32 = 2131951625;
        public static int digests64 = 2131951626;
        public static int digestsx86_64 = 2131951627;
        public static int license = 2131952123;
        public static int root = 2131952140;
    }
}
