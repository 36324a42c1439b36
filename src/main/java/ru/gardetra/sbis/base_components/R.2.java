package ru.gardetra.sbis.base_components;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int base_components_content_selection_window_background_color = 0x7f0402f6;
        public static final int base_components_content_selection_window_divider_color = 0x7f0402f7;
        public static final int base_components_content_selection_window_header_background_color = 0x7f0402f8;
        public static final int base_components_selection_window_content_header_text_color = 0x7f0402f9;
        public static final int base_components_selection_window_content_theme = 0x7f0402fa;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int base_components_attachment_preview_size = 0x7f07015f;
        public static final int base_components_recent_media_attachment_preview_max_width= 0x7f070160;
        public static final int base_components_selection_window_content_top_spacing = 0x7f070161;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int base_component_selection_window_header_background = 0x7f0800c8;
        public static final int base_components_message_image_attachment_background = 0x7f0800c9;
        public static final int base_components_selection_window_shadow = 0x7f0800ca;
    }

    public static final class id {
        private id() {
        }

        public static final int base_components_app_bar = 0x7f0a0287;
        public static final int base_components_app_bar_divider = 0x7f0a0288;
        public static final int base_components_app_bar_shadow = 0x7f0a0289;
        public static final int base_components_arrow_back = 0x7f0a028a;
        public static final int base_components_back_click_area = 0x7f0a028b;
        public static final int base_components_button = 0x7f0a028c;
        public static final int base_components_close_button = 0x7f0a028d;
        public static final int base_components_container_header_and_button_accept = 0x7f0a028e;
        public static final int base_components_content_container = 0x7f0a028f;
        public static final int base_components_counter = 0x7f0a0290;
        public static final int base_components_edit_text = 0x7f0a0291;
        public static final int base_components_fading_background = 0x7f0a0292;
        public static final int base_components_filter_label = 0x7f0a0293;
        public static final int base_components_header_button_accept = 0x7f0a0294;
        public static final int base_components_header_container = 0x7f0a0295;
        public static final int base_components_header_divider = 0x7f0a0296;
        public static final int base_components_hood_container = 0x7f0a0297;
        public static final int base_components_icon = 0x7f0a0298;
        public static final int base_components_icon_button = 0x7f0a0299;
        public static final int base_components_pagination_progress = 0x7f0a029a;
        public static final int base_components_picture_check = 0x7f0a029c;
        public static final int base_components_picture_check_frame = 0x7f0a029d;
        public static final int base_components_popup_menu_item_check = 0x7f0a029e;
        public static final int base_components_popup_menu_item_title = 0x7f0a029f;
        public static final int base_components_popup_menu_layout = 0x7f0a02a0;
        public static final int base_components_preview_file = 0x7f0a02a1;
        public static final int base_components_preview_placeholder = 0x7f0a02a2;
        public static final int base_components_progress_bar = 0x7f0a02a3;
        public static final int base_components_progress_bar_container = 0x7f0a02a4;
        public static final int base_components_progress_dialog_loading_indicator = 0x7f0a02a5;
        public static final int base_components_progress_dialog_message = 0x7f0a02a6;
        public static final int base_components_progress_dialog_title = 0x7f0a02a7;
        public static final int base_components_scrollable_label = 0x7f0a02a8;
        public static final int base_components_search_view_divider = 0x7f0a02a9;
        public static final int base_components_search_view_stub = 0x7f0a02aa;
        public static final int base_components_text_input_layout = 0x7f0a02ab;
        public static final int base_components_title = 0x7f0a02ac;
        public static final int base_components_waiting_message = 0x7f0a02ad;
        public static final int base_components_window_container = 0x7f0a02ae;
        public static final int open_outside_text = 0x7f0a1101;
    }

    public static final class integer {
        private integer() {
        }

        public static final int base_components_shrinked_dialog_height_percent = 0x7f0b0011;
    }

    public static final class layout {
        private layout() {
        }

        public static final int base_components_activity_fragment_container = 0x7f0d00e0;
        public static final int base_components_alert_dialog_edit_text = 0x7f0d00e1;
        public static final int base_components_alert_dialog_list_item = 0x7f0d00e2;
        public static final int base_components_content_selection_window = 0x7f0d00e3;
        public static final int base_components_fragment_selection_window = 0x7f0d00e4;
        public static final int base_components_item_load_more = 0x7f0d00e5;
        public static final int base_components_open_outside_item = 0x7f0d00e6;
        public static final int base_components_progress_dialog = 0x7f0d00e7;
        public static final int base_components_progress_list_item = 0x7f0d00e8;
        public static final int base_components_recent_media_list_item = 0x7f0d00e9;
        public static final int base_components_recent_media_list_selectable_item = 0x7f0d00ea;
        public static final int base_components_selection_window_header = 0x7f0d00eb;
        public static final int base_components_view_menu_with_check_item = 0x7f0d00ec;
    }

    public static final class string {
        private string() {
        }

        public static final int base_components_common_folder_context_menu_move = 0x7f130247;
        public static final int base_components_common_folder_context_menu_move_down = 0x7f130248;
        public static final int base_components_common_folder_context_menu_move_edit = 0x7f130249;
        public static final int base_components_common_folder_context_menu_move_remove = 0x7f13024a;
        public static final int base_components_common_folder_context_menu_move_up = 0x7f13024b;
        public static final int base_components_dialog_button_cancel = 0x7f13024c;
        public static final int base_components_dialog_button_ok = 0x7f13024d;
        public static final int base_components_input_max_length_error = 0x7f13024e;
        public static final int base_components_operation_error_message = 0x7f13024f;
        public static final int base_components_selection_window_shadow_behavior = 0x7f130250;
    }

    public static final class style {

        private style() {
        }

        public static final int OpenOutsideItemStyle = 0x7f14042d;
        public static final int SelectionWindowBaseDividerStyle = 0x7f1405f0;
        public static final int SelectionWindowContentTheme = 0x7f1405f3;
    }
}
