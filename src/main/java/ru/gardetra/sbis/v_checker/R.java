package ru.gardetra.sbis.v_checker;

public final class R {
    private R() { /* This utility class is not publicly instantiable */ }

    public static final class attr {
        private attr() { /* This utility class is not publicly instantiable */ }

        public static int v_checker_Theme = 2130972183;
    }

    public static final class dimen {
        private dimen() { /* This utility class is not publicly instantiable */ }

        public static int v_checker_required_max_width = 2131168722;

        public static int v_checker_update_button_width = 2131168723;
    }

    public static final class drawable {
        private drawable() { /* This utility class is not publicly instantiable */ }

        public static int v_checker_update_drawable = 2131231775;
    }

    public static final class id {
        private id() { /* This utility class is not publicly instantiable */ }

        public static int v_checker_btn = 2131368700;

        public static int v_checker_bundle_id = 2131368701;

        public static int v_checker_min_ver = 2131368702;

        public static int v_checker_min_ver_value = 2131368703;

        public static int v_checker_sbis_toolbar = 2131368704;

        public static int v_checker_type = 2131368705;

        public static int v_checker_type_value = 2131368706;

        public static int v_checker_version_btn_accept = 2131368707;

        public static int v_checker_version_btn_postpone = 2131368708;

        public static int v_checker_version_gradient = 2131368709;

        public static int v_checker_version_layout = 2131368710;

        public static int v_checker_version_number = 2131368711;

        public static int v_checker_version_stub_view = 2131368712;
    }

    public static final class layout {
        private layout() { /* This utility class is not publicly instantiable */ }

        public static int v_checker_blocking_update_fragment = 2131560162;

        public static int v_checker_recommended_update_fragment = 2131560163;

        public static int v_checker_settings_fragment = 2131560164;
    }

    public static final class string {
        private string() { /* This utility class is not publicly instantiable */ }

        public static int v_checker_accept_update = 2132023513;

        public static int v_checker_choose_market = 2132023514;

        public static int v_checker_error_message = 2132023515;

        public static int v_checker_min_value = 2132023516;

        public static int v_checker_postpone_update = 2132023517;

        public static int v_checker_restart = 2132023518;

        public static int v_checker_settings_app_bundle_id = 2132023519;

        public static int v_checker_settings_app_version = 2132023520;

        public static int v_checker_type = 2132023521;

        public static int v_checker_update_market_open_error = 2132023522;

        public static int v_checker_update_optional_detail = 2132023523;

        public static int v_checker_update_optional_title = 2132023524;

        public static int v_checker_update_reinstall = 2132023525;

        public static int v_checker_update_reinstall_details = 2132023526;

        public static int v_checker_update_reinstall_title = 2132023527;

        public static int v_checker_update_required_details = 2132023528;

        public static int v_checker_update_required_title = 2132023529;
    }

    public static final class style {
        private style() { /* This utility class is not publicly instantiable */ }

        public static int VCheckerPanelStyle = 2132085070;
    }
}
