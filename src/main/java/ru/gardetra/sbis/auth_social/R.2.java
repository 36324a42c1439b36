package ru.gardetra.sbis.auth_social;

public final class R {

    private R(){}

    public static final class dimen {
        public static final int auth_social_more_padding = 2131165516;
        public static final int auth_social_zero_value = 2131165517;
        private dimen() {}
    }

    public static final class drawable {
        public static final int auth_social_bird_stub = 2131230907;
        public static final int auth_social_stub = 2131230908;
        private drawable() {}
    }

    public static final class id {
        public static final int auth_social_image = 2131362377;
        public static final int auth_social_last_provider_stub = 2131362378;
        public static final int auth_social_list = 2131362379;
        public static final int auth_social_more_content = 2131362380;
        public static final int auth_social_more_stub = 2131362381;
        public static final int auth_social_movable_panel = 2131362382;
        public static final int auth_social_movable_panel_container_id = 2131362383;
        public static final int auth_social_name = 2131362384;
        public static final int auth_social_progress = 2131362385;
        public static final int auth_social_provider = 2131362386;
        public static final int auth_social_search = 2131362387;
        public static final int auth_social_title = 2131362388;
        public static final int auth_social_webview = 2131362389;
        private id() {}
    }

    public static final class integer {
        public static final int com_vk_sdk_AppId = 2131427357;
        private integer() {}
    }

    public static final class layout {
        public static final int auth_social_apple_fragment = 2131558609;
        public static final int auth_social_more_item = 2131558610;
        public static final int auth_social_more_list = 2131558611;
        public static final int auth_social_panel = 2131558612;
        public static final int auth_social_webview_fragment = 2131558613;
        private layout() {}
    }

    public static final class string {
        public static final int apple_client_id = 2131951720;
        public static final int auth_social_error = 2131952133;
        public static final int auth_social_error_network_description = 2131952134;
        public static final int auth_social_error_network_title = 2131952135;
        public static final int auth_social_error_unknown_description = 2131952136;
        public static final int auth_social_error_unknown_title = 2131952137;
        public static final int auth_social_more_title = 2131952138;
        public static final int auth_social_network_error = 2131952139;
        public static final int auth_social_provider_error = 2131952140;
        public static final int auth_social_stub_message = 2131952141;
        public static final int auth_social_stub_title = 2131952142;
        private string() {}
    }
}
