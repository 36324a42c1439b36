package ru.gardetra.sbis.design.files_picker;

public final class R {
    private R() {}

    public static final class dimen {
        public static int design_files_picker_tab_panel_height = 0x7f070e6c;
        public static int design_files_picker_tab_panel_item_size = 0x7f070e6d;

        public static int design_files_picker_container_height = 2131166806;

        public static int design_files_picker_container_width = 2131166807;

        public static int design_files_picker_content_bottom_padding = 2131166808;

        public static int design_files_picker_footer_height = 2131166809;

        public static int design_files_picker_header_height = 2131166810;

        public static int files_picker_camera_preview_height = 2131167275;

        public static int files_picker_camera_preview_min_height = 2131167276;

        public static int files_picker_panel_height = 2131167277;

        public static int files_picker_tab_item_view_height = 2131167278;

        public static int files_picker_top_bar_height = 2131167279;

        private dimen() {}
    }

    public static final class drawable {
        public static int files_picker_tab_icon_circle = 0x7f080466;
        public static int files_picker_tab_panel_shadow = 0x7f080467;

        public static int files_picker_add_button_bg = 2131231312;

        public static int files_picker_camera_preview_bg = 2131231313;

        public static int files_picker_camera_stub_bg = 2131231314;

        public static int files_picker_camera_stub_icon = 2131231315;

        private drawable() {}
    }

    public static final class id {
        public static int add_units_button = 0x7f0a1c26;
        public static int content_container = 0x7f0a1c27;
        public static int content_header = 0x7f0a1c28;
        public static int content_header_cancel_button = 0x7f0a1c29;
        public static int content_header_more_button = 0x7f0a1c2a;
        public static int content_header_selected_files = 0x7f0a1c2b;
        public static int content_tabs = 0x7f0a1c2c;
        public static int footer_container = 0x7f0a1c2d;
        public static int footer_shadow = 0x7f0a1c2e;
        public static int tab_panel = 0x7f0a1c2f;

        public static int cameraIconView = 2131363310;

        public static int cameraStub = 2131363311;

        public static int files_picker_add_button_inner_button = 2131365603;

        public static int files_picker_content_add_button = 2131365604;

        public static int files_picker_content_current_folder_view = 2131365605;

        public static int files_picker_content_fragment_container_id = 2131365606;

        public static int files_picker_list_camera_preview = 2131365607;

        public static int files_picker_list_content_container = 2131365608;

        public static int files_picker_list_scroll_view = 2131365609;

        public static int files_picker_list_top_bar_view = 2131365610;

        public static int files_picker_screen_content_view = 2131365611;

        public static int files_picker_screen_list_view = 2131365612;

        public static int files_picker_tab_icon = 2131365613;

        public static int files_picker_tab_title = 2131365614;

        public static int files_picker_top_bar_cancel_button = 2131365615;

        public static int files_picker_top_bar_menu_button = 2131365616;

        public static int gallery_camera_stub_desc = 2131365804;

        public static int gallery_camera_stub_main = 2131365805;

        public static int previewView = 2131367562;

        private id() {}
    }

    public static final class layout {
        public static int files_picker_fragment = 0x7f0d0742;

        public static int files_picker_camera_preview = 2131559340;

        public static int files_picker_camera_stub = 2131559341;

        private layout() {}
    }

    public static final class plurals {

        public static int files_picker_selection_limit_message = 2131886134;

        private plurals() {}
    }

    public static final class string {
        public static int files_picker_panel_compress_files_menu = 0x7f1419a8;
        public static int files_picker_panel_without_compression_menu = 0x7f1419a9;

        public static int files_picker_camera_open_error_message = 2132021482;

        public static int files_picker_camera_stub_absent_message = 2132021483;

        public static int files_picker_camera_stub_not_access_message = 2132021484;

        public static int files_picker_compress_menu_item_compress = 2132021485;

        public static int files_picker_compress_menu_item_no_compress = 2132021486;

        public static int files_picker_confirmation_finish_message = 2132021487;

        public static int files_picker_panel_footer_button_title = 2132021490;

        public static int files_picker_panel_header_button_title = 2132021491;

        public static int files_picker_panel_header_title = 2132021492;

        public static int files_picker_warning_invalid_types = 2132021496;

        private string() {}
    }

    public final static class style {
        private style() {
        }

        public static int FilesPickerFooterButton = 0x7f150b53;

        public static int TabPanelShadow = 0x7f150b54;

        public static int TabPanelTheme = 0x7f150b55;
    }

    public final static class color {
        private color() {
        }

        public static int files_picker_selector_tab_icon_color = 0x7f0608cd;
    }

    public final static class attr {
        private attr() {
        }

        public static int tabPanelStyle = 0x7f040e84;
    }

    public static final class styleable {
        public static final int[] TabPanel = {  };

        private styleable() {}
    }
}
