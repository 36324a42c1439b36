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
        public static int no_memory_button_close = 0x7f0a1c32;
        public static int splash = 0x7f0a1c33;
        public static int stub_view = 0x7f0a1c34;
        private id() {
        }

        public static int app_init_logo = 2131362074;
        public static int app_init_splash = 2131362075;
        public static int app_init_splash_view = 2131362076;
    }

    public static final class layout {
        public static int error_screen_activity = 0x7f0d0743;
        private layout() {
        }

        public static int fragment_launch = 2131559355;
        public static int fragment_logo_launch = 2131559356;
    }

    public static final class string {
        public static int app_init_no_memory_details_msg = 0x7f1419ac;
        public static int app_init_no_memory_title_msg = 0x7f1419ad;
        private string() {
        }

        public static int app_init_accept_update = 2132017388;
        public static int app_init_no_memory_button_title = 2132017389;
        public static int app_init_no_memory_toast_msg = 2132017390;
        public static int app_init_unknown_error = 2132017391;
        public static int app_init_update_required_details = 2132017392;
    }

    public static final class style {
        public static int BaseAppComponentsContrastPrimaryButton = 0x7f150b56;
        public static int BaseAppComponentsContrastSabyClientsButton = 0x7f150b57;
        public static int BaseAppComponentsContrastUnaccentedButton = 0x7f150b58;
        public static int BaseAppComponentsContrastUnaccentedSabyClientsButton = 0x7f150b59;
        public static int BaseAppComponentsErrorScreenTheme = 0x7f150b5a;
        public static int BaseAppComponentsErrorScreenTheme_Dark = 0x7f150b5b;
        public static int BaseAppComponentsErrorScreenTheme_Light = 0x7f150b5c;
        public static int BaseAppComponentsErrorScreenTheme_LightRed = 0x7f150b5d;
        private style() {
        }

        public static int AppInitLaunchTheme = 2132082726;
        public static int AppInitLogoPageTheme = 2132082727;
    }

    public final static class attr {
        private attr() {
        }

        public static int BaseAppComponentsErrorScreen = 0x7f040e85;

        public static int base_app_components_error_screen__logo = 0x7f040e86;

        public static int base_app_components_error_screen_background = 0x7f040e87;

        public static int base_app_components_error_screen_comment_text_color = 0x7f040e88;

        public static int base_app_components_error_screen_title_text_color = 0x7f040e89;
    }
}
