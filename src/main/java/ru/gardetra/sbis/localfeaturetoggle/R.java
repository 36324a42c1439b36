package ru.gardetra.sbis.localfeaturetoggle;

public final class R {
    private R() {}

    public static final class dimen {
        public static final int local_feature_toggle_padding = 0x7f0706c8;

        private dimen() {}
    }

    public static final class id {
        public static final int local_feature_toggle_list = 0x7f0a0c8b;
        public static final int local_feature_toggle_switch_view = 0x7f0a0c8c;
        public static final int local_feature_toggle_title = 0x7f0a0c8d;
        public static final int sbis_toolbar = 0x7f0a122a;

        private id() {}
    }

    public static final class layout {
        public static final int local_feature_toggle_fragment = 0x7f0d038e;
        public static final int local_feature_toggle_item = 0x7f0d038f;

        private layout() {}
    }

    public static final class string {
        public static final int local_feature_toggle_tab_title = 0x7f130cd8;

        private string() {}
    }
}
