package ru.gardetra.sbis.design.swipeback;

public final class R {
    private R() {}

    public static final class anim {

        private anim() {}

        public static int swipeback_instant_fade_out = 2130772050;
    }

    public static final class color {

        private color() {}

        public static int swipe_back_dimm_background_color = 2131101111;
    }
}
