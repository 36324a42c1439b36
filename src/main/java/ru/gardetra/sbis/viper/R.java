package ru.gardetra.sbis.viper;

public final class R {
    private R() {}

    public static final class anim {
        public static final int bottom_in = 2130771986;

        public static final int bottom_out = 2130771987;

        public static final int top_in = 2130772038;

        public static final int top_out = 2130772039;

        private anim() {}
    }

    public static final class drawable {
        public static final int viper_ic_search_lens = 2131231774;

        public static final int viper_shadow_top_to_bottom = 2131231775;

        private drawable() {}
    }

    public static final class string {
        public static final int viper_no_items_found_placeholder = 2131956630;

        public static final int viper_no_items_placeholder = 2131956631;

        public static final int viper_try_another_search = 2131956632;

        private string() {}
    }

    public static final class style {
        public static final int ViperShadowBelow = 2132019107;

        private style() {}
    }
}
