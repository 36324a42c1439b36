package ru.gardetra.sbis.app_file_browser;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int appFileBrowserTheme = 0x7f040302;
    }

    public static final class bool {
        private bool() {}

        public static int app_file_browser_dialog_fullscreen = 0x7f050003;
    }

    public static final class id {
        private id() {}

        public static int app_file_browser_arrow_icon = 0x7f0a0111;
        public static int app_file_browser_checkbox = 0x7f0a0112;
        public static int app_file_browser_current_folder = 0x7f0a0113;
        public static int app_file_browser_file_icon = 0x7f0a0114;
        public static int app_file_browser_list_component = 0x7f0a0115;
        public static int app_file_browser_movable_panel = 0x7f0a0116;
        public static int logging_name = 0x7f0a10fd;
        public static int logging_size = 0x7f0a1101;
    }

    public static final class layout {
        private layout() {}

        public static int app_file_browser_fragment = 0x7f0d0040;
        public static int app_file_browser_list_item = 0x7f0d0041;
        public static int app_file_browser_panel_content = 0x7f0d0042;
    }

    public static final class string {
        private string() {}

        public static int app_file_browser_delete = 0x7f1400e9;
        public static int app_file_browser_show_size = 0x7f1400ea;
        public static int app_file_browser_stub_folder_is_empty = 0x7f1400eb;
    }
}
