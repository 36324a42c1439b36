package ru.gardetra.sbis.design.utils;

public final class R {

    private R() {
    }

    public static final class integer {

        private integer() {
        }

        public static int tablet_selection_window_width_percent = 2131427494;
    }

    public static final class id {

        private id() {
        }

        public static int design_util_test_id = 2131364675;

        public static int design_utils_legacy_insets_appliers = 2131364676;

        public static int design_utils_legacy_insets_excluded_types = 2131364677;

        public static int design_utils_legacy_insets_handled_types = 2131364678;

        public static int shadow_clipper_attach_listener = 2131367983;

        public static int shadow_controller = 2131367984;

        public static int target_overlay_shadow = 2131368243;
    }

}
