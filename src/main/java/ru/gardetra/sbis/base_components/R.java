package ru.gardetra.sbis.base_components;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int base_components_content_selection_window_background_color = 0x7f040353;
        public static int base_components_content_selection_window_divider_color = 0x7f040354;
        public static int base_components_content_selection_window_header_background_color = 0x7f040355;
        public static int base_components_selection_window_content_header_text_color = 0x7f040356;
        public static int base_components_selection_window_content_theme = 0x7f040357;
    }

    public static final class dimen {
        public static int base_components_list_bottom_empty_space = 0x7f070e6b;
        private dimen() {}

        public static int base_components_attachment_preview_size = 0x7f07041f;
        public static int base_components_recent_media_attachment_preview_max_width = 0x7f070420;

        public static int base_components_selection_window_content_top_spacing = 0x7f070421;
    }

    public static final class drawable {
        private drawable() {}

        public static int base_component_selection_window_header_background = 0x7f0800de;
        public static int base_components_selection_window_shadow = 0x7f0800df;
    }

    public static final class id {
        private id() {}

        public static int base_components_app_bar = 0x7f0a034c;
        public static int base_components_app_bar_divider = 0x7f0a034d;
        public static int base_components_app_bar_shadow = 0x7f0a034e;
        public static int base_components_arrow_back = 0x7f0a034f;
        public static int base_components_back_click_area = 0x7f0a0350;
        public static int base_components_button = 0x7f0a0351;
        public static int base_components_close_button = 0x7f0a0352;
        public static int base_components_container_header_and_button_accept = 0x7f0a0353;
        public static int base_components_content_container = 0x7f0a0354;
        public static int base_components_counter = 0x7f0a0355;
        public static int base_components_edit_text = 0x7f0a0356;
        public static int base_components_fading_background = 0x7f0a0357;
        public static int base_components_filter_label = 0x7f0a0358;
        public static int base_components_header_button_accept = 0x7f0a0359;
        public static int base_components_header_container = 0x7f0a035a;
        public static int base_components_header_divider = 0x7f0a035b;
        public static int base_components_hood_container = 0x7f0a035c;
        public static int base_components_icon = 0x7f0a035d;
        public static int base_components_icon_button = 0x7f0a035e;
        public static int base_components_pagination_progress = 0x7f0a035f;
        public static int base_components_popup_menu_item_check = 0x7f0a0360;
        public static int base_components_popup_menu_item_title = 0x7f0a0361;
        public static int base_components_popup_menu_layout = 0x7f0a0362;
        public static int base_components_progress_bar = 0x7f0a0363;
        public static int base_components_progress_bar_container = 0x7f0a0364;
        public static int base_components_progress_dialog_loading_indicator = 0x7f0a0365;
        public static int base_components_progress_dialog_message = 0x7f0a0366;
        public static int base_components_progress_dialog_title = 0x7f0a0367;
        public static int base_components_scrollable_label = 0x7f0a0368;
        public static int base_components_search_view_divider = 0x7f0a0369;
        public static int base_components_search_view_stub = 0x7f0a036a;
        public static int base_components_text_input_layout = 0x7f0a036b;
        public static int base_components_title = 0x7f0a036c;
        public static int base_components_waiting_message = 0x7f0a036d;
        public static int base_components_window_container = 0x7f0a036e;
        public static int open_outside_text = 0x7f0a156f;
    }

    public static final class integer {
        private integer() {}

        public static int base_components_shrinked_dialog_height_percent = 0x7f0b0010;
    }

    public static final class layout {
        private layout() {}

        public static int base_components_activity_fragment_container = 0x7f0d00fe;
        public static int base_components_alert_dialog_edit_text = 0x7f0d00ff;
        public static int base_components_alert_dialog_list_item = 0x7f0d0100;
        public static int base_components_content_selection_window = 0x7f0d0101;
        public static int base_components_fragment_selection_window = 0x7f0d0102;
        public static int base_components_item_load_more = 0x7f0d0103;

        public static int base_components_open_outside_item = 0x7f0d0104;
        public static int base_components_progress_dialog = 0x7f0d0105;
        public static int base_components_progress_list_item = 0x7f0d0106;
        public static int base_components_selection_window_header = 0x7f0d0107;
        public static int base_components_view_menu_with_check_item = 0x7f0d0108;
    }

    public static final class string {
        private string() {}

        public static int base_components_common_folder_context_menu_move = 0x7f14037e;
        public static int base_components_common_folder_context_menu_move_down = 0x7f14037f;
        public static int base_components_common_folder_context_menu_move_edit = 0x7f140380;
        public static int base_components_common_folder_context_menu_move_remove = 0x7f140381;

        public static int base_components_common_folder_context_menu_move_up = 0x7f140382;
        public static int base_components_dialog_button_cancel = 0x7f140383;
        public static int base_components_dialog_button_ok = 0x7f140384;
        public static int base_components_input_max_length_error = 0x7f140385;
        public static int base_components_operation_error_message = 0x7f140386;
        public static int base_components_selection_window_shadow_behavior = 0x7f140387;
    }

    public static final class style {
        private style() {}

        public static int OpenOutsideItemStyle = 0x7f15052f;
        public static int SelectionWindowBaseDividerStyle = 0x7f1506e8;

        public static int SelectionWindowContentTheme = 0x7f1506eb;
    }
}
