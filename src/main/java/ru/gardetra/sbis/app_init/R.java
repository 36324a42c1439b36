package ru.gardetra.sbis.app_init;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int app_init_icon_height = 2131166040;
        public static int app_init_stub_btn_width = 2131166041;
        public static int app_init_stub_width = 2131166042;
    }

    public static final class id {
        private id() {
        }

        public static int app_init_logo = 2131362074;
        public static int app_init_splash = 2131362075;
        public static int app_init_splash_view = 2131362076;
    }

    public static final class layout {
        private layout() {
        }

        public static int fragment_launch = 2131559355;
        public static int fragment_logo_launch = 2131559356;
    }

    public static final class string {
        private string() {
        }

        public static int app_init_accept_update = 2132017388;
        public static int app_init_no_memory_button_title = 2132017389;
        public static int app_init_no_memory_toast_msg = 2132017390;
        public static int app_init_unknown_error = 2132017391;
        public static int app_init_update_required_details = 2132017392;
    }

    public static final class style {
        private style() {
        }

        public static int AppInitLaunchTheme = 2132082726;
        public static int AppInitLogoPageTheme = 2132082727;
    }
}
