package ru.gardetra.sbis.language;

public final class R {
    private R() {}

    public static final class attr {
        public static int languageTheme = 2130970765;

        private attr() {}
    }

    public static final class drawable {
        public static int language_in_progress_image = 2131231465;

        private drawable() {}
    }

    public static final class id {
        public static int language_in_progress_button = 0x7f0a0c56;
        public static int language_in_progress_close_button = 0x7f0a0c57;
        public static int language_check = 2131366057;
        public static int language_code = 2131366058;
        public static int language_in_progress_container = 2131366059;
        public static int language_in_progress_description = 2131366060;
        public static int language_in_progress_image = 2131366061;
        public static int language_in_progress_title = 2131366062;
        public static int language_list = 2131366063;
        public static int language_movable_panel = 2131366064;
        public static int language_movable_panel_container_id = 2131366065;
        public static int language_name = 2131366066;
        public static int language_title = 2131366067;
        public static int language_toolbar = 2131366068;

        private id() {}
    }

    public static final class layout {
        public static int language_in_progress_content = 2131559427;
        public static int language_in_progress_content_no_img = 2131559428;
        public static int language_list_item = 2131559429;
        public static int language_panel_fragment = 2131559430;
        public static int language_preferences = 2131559431;
        public static int language_window_content = 2131559432;

        private layout() {}
    }

    public static final class string {
        public static int language_in_progress_description = 0x7f130c83;
        public static int language_fragment_title_text = 2132021597;
        public static int language_in_progress_button_text = 2132021598;
        public static int language_in_progress_title = 2132021599;
        public static int language_message_positive = 2132021601;
        public static int language_restart_button_cancel = 2132021602;
        public static int language_restart_button_restart = 2132021603;
        public static int language_restart_message = 2132021604;
        public static int language_title_text = 2132021605;

        private string() {}
    }

    public static final class style {
        public static int LanguageTheme = 2132083742;
        public static int LanguageThemeDark = 2132083743;
        public static int LanguageThemeDefault = 2132083744;

        private style() {}
    }


}
