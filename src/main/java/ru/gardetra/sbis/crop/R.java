package ru.gardetra.sbis.crop;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int crop_toolbar = 2131364170;
    }

    public static final class layout {
        private layout() {}

        public static int crop_safe_image_activity = 2131559046;
    }

    public static final class style {
        private style() {}

        public static int crop_Theme = 2132085519;
    }
}
