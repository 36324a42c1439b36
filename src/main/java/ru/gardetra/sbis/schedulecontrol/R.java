package ru.gardetra.sbis.schedulecontrol;

public final class R {
    private R() {
    }

    public final static class id {
        private id() {
        }

        public static int schedule_control_web_view_container = 0x7f0a1748;

        public static int schedule_control_button_primary = 0x7f0a1230;

        public static int schedule_control_container = 0x7f0a1231;

        public static int schedule_control_container_frame = 0x7f0a1232;

        public static int schedule_control_content_container = 0x7f0a1233;

        public static int schedule_control_dialog_title_view = 0x7f0a1234;

        public static int schedule_control_floatingButtonsBar = 0x7f0a1235;

        public static int schedule_control_floating_buttons_container = 0x7f0a1236;

        public static int schedule_control_forgive_button_id = 0x7f0a1237;

        public static int schedule_control_gif_view = 0x7f0a1238;

        public static int schedule_control_guilty_button_id = 0x7f0a1239;

        public static int schedule_control_header_date_view = 0x7f0a123a;

        public static int schedule_control_header_violation_time = 0x7f0a123b;

        public static int schedule_control_header_violation_title = 0x7f0a123c;

        public static int schedule_control_list_view = 0x7f0a123d;

        public static int schedule_control_loading_progress_view = 0x7f0a123e;

        public static int schedule_control_message_panel = 0x7f0a123f;

        public static int schedule_control_not_guilty_button_id = 0x7f0a1240;

        public static int schedule_control_person_name = 0x7f0a1241;

        public static int schedule_control_person_time = 0x7f0a1242;

        public static int schedule_control_progress_bar = 0x7f0a1243;

        public static int schedule_control_punish_button_id = 0x7f0a1244;

        public static int schedule_control_punishment_item_icon = 0x7f0a1245;

        public static int schedule_control_punishment_item_subtext = 0x7f0a1246;

        public static int schedule_control_punishment_item_text = 0x7f0a1247;

        public static int schedule_control_punishment_list = 0x7f0a1248;

        public static int schedule_control_rich_text_view = 0x7f0a1249;

        public static int schedule_control_root_container = 0x7f0a124a;

        public static int schedule_control_sbisToolbar = 0x7f0a124b;

        public static int schedule_control_stub_view = 0x7f0a124c;

        public static int schedule_control_title_image_view = 0x7f0a124d;

        public static int schedule_control_title_view_container = 0x7f0a124e;

        public static int schedule_control_titles_delimiter = 0x7f0a124f;

        public static int schedule_control_view_sbis_sub_title = 0x7f0a1250;

        public static int schedule_control_view_sbis_title = 0x7f0a1251;

        public static int schedule_control_violation_details_header = 0x7f0a1252;

        public static int schedule_control_violation_details_mark = 0x7f0a1253;

        public static int schedule_control_violation_details_toolbar_text = 0x7f0a1254;

        public static int schedule_control_violation_item_root_view = 0x7f0a1255;

        public static int schedule_control_violation_main_text = 0x7f0a1256;

        public static int schedule_control_violation_person_title_view = 0x7f0a1257;

        public static int schedule_control_violation_status = 0x7f0a1258;

        public static int schedule_control_violation_time = 0x7f0a1259;

        public static int schedule_control_violation_title_and_subtitle_holder = 0x7f0a125a;

        public static int schedule_control_violations_list = 0x7f0a125b;
    }

    public final static class color {
        private color() {
        }

        public static int schedule_control_violation_forgive_mark_color = 0x7f06037a;

        public static int schedule_control_violation_item_mark_color = 0x7f06037b;
    }

    public final static class dimen {
        private dimen() {
        }

        public static int schedule_control_button_height = 0x7f070964;

        public static int schedule_control_punishment_icon_size = 0x7f070965;

        public static int schedule_control_violation_button_margin = 0x7f070966;

        public static int schedule_control_violation_details_default_padding = 0x7f070967;

        public static int schedule_control_violation_details_message_panel_max_top_offset = 0x7f070968;

        public static int schedule_control_violation_details_time_top_padding = 0x7f070969;

        public static int schedule_control_violation_details_title_view_padding = 0x7f07096a;

        public static int schedule_control_violation_header_padding = 0x7f07096b;

        public static int schedule_control_violation_header_padding_bottom = 0x7f07096c;

        public static int schedule_control_violation_list_divider_space_size = 0x7f07096d;

        public static int schedule_control_violation_list_item_margin_bottom = 0x7f07096e;

        public static int schedule_control_violation_list_item_mark_height = 0x7f07096f;

        public static int schedule_control_violation_list_item_padding = 0x7f070970;
    }

    public final static class drawable {
        private drawable() {
        }

        public static int schedule_control_clock_running = 0x7f080383;
    }

    public final static class integer {
        private integer() {
        }

        public static int schedule_control_violation_list_progress_showing_delay = 0x7f0b0077;
    }

    public final static class layout {
        private layout() {
        }

        public static int schedule_control_activity_violation = 0x7f0d05dd;

        public static int schedule_control_fragment_violation_list_layout = 0x7f0d05de;

        public static int schedule_control_punishment_list_fragment = 0x7f0d05df;

        public static int schedule_control_punishment_list_item = 0x7f0d05e0;

        public static int schedule_control_view_message_panel_violation = 0x7f0d05e1;

        public static int schedule_control_violation_details_fragment = 0x7f0d05e2;

        public static int schedule_control_violation_details_header = 0x7f0d05e3;

        public static int schedule_control_violation_details_title_view = 0x7f0d05e4;

        public static int schedule_control_violation_inactive_button_with_icon = 0x7f0d05e5;

        public static int schedule_control_violation_list_item_header = 0x7f0d05e6;

        public static int schedule_control_violation_list_item_layout = 0x7f0d05e7;
    }

    public final static class string {
        private string() {
        }

        public static int schedule_control_floating_button_forgive = 0x7f1311c3;

        public static int schedule_control_floating_button_personal_i_am_sorry = 0x7f1311c4;

        public static int schedule_control_floating_button_personal_no_fault = 0x7f1311c5;

        public static int schedule_control_floating_button_punish = 0x7f1311c6;

        public static int schedule_control_mobile_icon_dislike_black = 0x7f1311c7;

        public static int schedule_control_server_response_comment_on_violation = 0x7f1311c8;

        public static int schedule_control_server_response_creation_bl_error = 0x7f1311c9;

        public static int schedule_control_server_response_network_error = 0x7f1311ca;

        public static int schedule_control_server_response_online_error = 0x7f1311cb;

        public static int schedule_control_server_response_other_error = 0x7f1311cc;

        public static int schedule_control_server_response_permitted_view_error = 0x7f1311cd;

        public static int schedule_control_server_response_service_blocked = 0x7f1311ce;

        public static int schedule_control_violation_details_explain_hint = 0x7f1311cf;

        public static int schedule_control_violation_details_forgive_hint = 0x7f1311d0;

        public static int schedule_control_violation_details_forgiven = 0x7f1311d1;

        public static int schedule_control_violation_details_header_early_leave = 0x7f1311d2;

        public static int schedule_control_violation_details_header_insufficient_work_time = 0x7f1311d3;

        public static int schedule_control_violation_details_header_late_arrival = 0x7f1311d4;

        public static int schedule_control_violation_details_header_template_string = 0x7f1311d5;

        public static int schedule_control_violation_details_unforgiven = 0x7f1311d6;

        public static int schedule_control_violation_forgiven = 0x7f1311d7;

        public static int schedule_control_violation_list_default_title = 0x7f1311d8;

        public static int schedule_control_violation_list_empty = 0x7f1311d9;

        public static int schedule_control_violation_regulate = 0x7f1311da;

        public static int schedule_control_violation_unforgiven = 0x7f1311db;
    }

    public final static class style {
        private style() {
        }

        public static int ScheduleControlMovablePanelTheme = 0x7f15068d;

        public static int ButtonWithStateViewStyle_ViolationButtonStyle = 0x7f140191;

        public static int ScheduleControlViolationDetails_ForgiveText = 0x7f14056c;

        public static int ScheduleControlViolationDetails_IncomingMessage = 0x7f14056d;

        public static int ScheduleControlViolationDetails_Subtitle = 0x7f14056e;

        public static int ScheduleControlViolationDetails_Title = 0x7f14056f;

        public static int ScheduleControlViolationInactiveButtonIcon = 0x7f140570;

        public static int ScheduleControlViolationInactiveButtonText = 0x7f140571;

        public static int ScheduleControlViolationListItem_PersonName = 0x7f140572;

        public static int ScheduleControlViolationListItem_Text = 0x7f140573;

        public static int ScheduleControlViolationListItem_Time = 0x7f140574;

        public static int ScheduleControlViolationListItem_Title = 0x7f140575;

        public static int ScheduleControlViolationPersonBarSubtitle = 0x7f140576;

        public static int ScheduleControlViolationPersonBarTitle = 0x7f140577;

        public static int ViolationDetailsTheme = 0x7f1407a2;
    }
}
