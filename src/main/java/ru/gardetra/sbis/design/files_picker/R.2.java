package ru.gardetra.sbis.design.files_picker;

public final class R {
    private R() {}

    public static final class attr {
        public static final int tabPanelStyle = 2130971456;

        private attr() {}
    }

    public static final class color {
        public static final int files_picker_selector_tab_icon_color = 2131100075;

        private color() {}
    }

    public static final class dimen {
        public static final int design_files_picker_container_height = 2131166252;

        public static final int design_files_picker_container_width = 2131166253;

        public static final int design_files_picker_footer_height = 2131166254;

        public static final int design_files_picker_header_height = 2131166255;

        public static final int design_files_picker_tab_panel_height = 2131166256;

        public static final int design_files_picker_tab_panel_item_size = 2131166257;

        private dimen() {}
    }

    public static final class drawable {
        public static final int files_picker_tab_icon_circle = 2131231277;

        public static final int files_picker_tab_panel_shadow = 2131231278;

        private drawable() {}
    }

    public static final class id {
        public static final int add_units_button = 2131362011;

        public static final int content_container = 2131363698;

        public static final int content_header = 2131363699;

        public static final int content_header_cancel_button = 2131363700;

        public static final int content_header_more_button = 2131363701;

        public static final int content_header_selected_files = 2131363702;

        public static final int content_tabs = 2131363704;

        public static final int footer_container = 2131364708;

        public static final int footer_shadow = 2131364709;

        public static final int tab_panel = 2131366868;

        private id() {}
    }

    public static final class layout {
        public static final int files_picker_fragment = 2131559246;

        private layout() {}
    }

    public static final class string {
        public static final int files_picker_panel_compress_files_menu = 2131954746;

        public static final int files_picker_panel_footer_button_title = 2131954747;

        public static final int files_picker_panel_header_button_title = 2131954748;

        public static final int files_picker_panel_header_title = 2131954749;

        public static final int files_picker_panel_without_compression_menu = 2131954750;

        private string() {}
    }

    public static final class style {
        public static final int FilesPickerFooterButton = 2132017879;

        public static final int TabPanelShadow = 2132018773;

        public static final int TabPanelTheme = 2132018774;

        private style() {}
    }

    public static final class styleable {
        public static final int[] TabPanel = {  };

        private styleable() {}
    }
}
