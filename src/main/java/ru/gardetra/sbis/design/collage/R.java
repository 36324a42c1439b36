package ru.gardetra.sbis.design.collage;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int desiredAspectRatio = 2130969909;
        public static int dividerWidth = 2130969937;
        public static int gravity = 2130970234;
        public static int maxHeight = 2130971109;

        private attr() {
        }
    }

    public static final class id {
        public static int end = 2131365274;
        public static int middle = 2131366338;
        public static int start = 2131368127;

        private id() {
        }
    }

    public static final class styleable {
        public static int CollageView_desiredAspectRatio = 0;
        public static int CollageView_dividerWidth = 1;
        public static int CollageView_gravity = 2;
        public static int CollageView_maxHeight = 3;
        public static int[] CollageView = {R.attr.desiredAspectRatio, R.attr.dividerWidth, R.attr.gravity, R.attr.maxHeight};

        private styleable() {
        }
    }
}
