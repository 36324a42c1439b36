package ru.gardetra.sbis.task_common;

public final class R {
    private R() {}

    public static final class color {
        public static final int task_common_gray_to_orange_text_color = 2131100598;

        public static final int task_common_doc_phase_color_black = 2131100591;

        public static final int task_common_doc_phase_color_blue = 2131100592;

        public static final int task_common_doc_phase_color_gray = 2131100593;

        public static final int task_common_doc_phase_color_green = 2131100594;

        public static final int task_common_doc_phase_color_light_grey = 2131100595;

        public static final int task_common_doc_phase_color_purple = 2131100596;

        public static final int task_common_doc_phase_color_red = 2131100597;

        private color() {}
    }

    public static final class dimen {
        public static final int task_common_additional_field_header_text_size = 2131167776;

        public static final int task_common_additional_field_item_boolean_value_margin_start = 2131167777;

        public static final int task_common_additional_field_item_text_size = 2131167778;

        public static final int task_common_additional_field_leaf_value_padding_start = 2131167779;

        public static final int task_common_additional_field_vertical_spacing = 2131167780;

        public static final int task_common_additional_field_vertical_spacing_text_list = 2131167781;

        public static final int task_common_details_attachment_name_size = 2131167782;

        public static final int task_common_details_date_height = 2131167783;

        public static final int task_common_details_horizontal_space_half = 2131167784;

        public static final int task_common_details_padding_horizontal = 2131167785;

        public static final int task_common_details_vertical_space = 2131167786;

        public static final int task_common_details_vertical_space_half = 2131167787;

        public static final int task_common_list_empty_view_padding_bottom = 2131167788;

        public static final int task_common_list_error_view_padding_bottom = 2131167789;

        public static final int task_common_list_item_attachment_item_height = 2131167790;

        public static final int task_common_list_item_attachments_border_size = 2131167791;

        public static final int task_common_list_item_attachments_vertical_space = 2131167792;

        public static final int task_common_list_item_comment_margin_vertical = 2131167793;

        public static final int task_common_list_item_comment_padding_horizontal = 2131167794;

        public static final int task_common_list_item_comment_padding_vertical = 2131167795;

        public static final int task_common_list_item_comment_text_size = 2131167796;

        public static final int task_common_list_item_horizontal_space = 2131167797;

        public static final int task_common_list_item_icon_margin_top = 2131167798;

        public static final int task_common_list_item_icon_size = 2131167799;

        public static final int task_common_list_item_margin_vertical_small = 2131167800;

        public static final int task_common_list_item_milestone_padding_top = 2131167801;

        public static final int task_common_list_item_min_margin = 2131167802;

        public static final int task_common_list_item_more_height = 2131167803;

        public static final int task_common_list_item_padding_horizontal = 2131167804;

        public static final int task_common_list_item_padding_horizontal_increased = 2131167805;

        public static final int task_common_list_item_padding_vertical = 2131167806;

        public static final int task_common_list_item_person_name_text_size = 2131167807;

        public static final int task_common_list_item_person_photo_margin_horizontal = 2131167808;

        public static final int task_common_list_item_person_photo_margin_top = 2131167809;

        public static final int task_common_list_item_text_size = 2131167810;

        public static final int task_common_list_item_time_label_margin_top = 2131167811;

        public static final int task_common_list_person_job_margin_top = 2131167812;

        public static final int task_common_list_person_name_fading_edge = 2131167813;

        public static final int task_common_list_person_name_margin_end = 2131167814;

        public static final int task_common_list_tasks_not_found_message_container_height = 2131167815;

        public static final int task_common_sub_task_priority_size = 2131167816;

        public static final int task_common_thin_item_decorator_height = 2131167817;

        public static final int task_common_timeline_half_base_margin = 2131167818;

        public static final int tasks_shadow_recycler_view_height = 2131167857;

        private dimen() {}
    }

    public static final class drawable {
        public static final int task_common_comment_background = 2131231718;

        public static final int task_common_divider_thin_item = 2131231719;

        private drawable() {}
    }

    public static final class id {
        public static final int task_common_button_operation_container = 2131366885;

        public static final int task_common_row_milestone = 2131366886;

        public static final int task_common_row_phase = 2131366887;

        public static final int task_common_subtasks_loader = 2131366888;

        public static final int task_common_swipe_layout = 2131366889;

        public static final int task_common_task_attachment_frame = 2131366890;

        public static final int task_common_task_bell_icon = 2131366891;

        public static final int task_common_task_comment = 2131366892;

        public static final int task_common_task_contractor = 2131366893;

        public static final int task_common_task_item_container = 2131366894;

        public static final int task_common_task_milestone = 2131366895;

        public static final int task_common_task_person_name = 2131366896;

        public static final int task_common_task_phase = 2131366897;

        public static final int task_common_task_phase_icon_1 = 2131366898;

        public static final int task_common_task_phase_icon_2 = 2131366899;

        public static final int task_common_task_photo_collage_view = 2131366900;

        public static final int task_common_task_priority_icon = 2131366901;

        public static final int task_common_task_term = 2131366902;

        public static final int task_common_task_text = 2131366903;

        public static final int task_common_task_time_label = 2131366904;

        public static final int task_common_tasks_term_2 = 2131366905;

        public static final int task_common_text_more = 2131366906;

        private id() {}
    }

    public static final class integer {
        public static final int task_common_list_comment_lines = 2131427457;

        public static final int task_common_list_contractor_lines = 2131427458;

        public static final int task_common_list_description_lines = 2131427459;

        public static final int task_common_list_text_lines = 2131427460;

        private integer() {}
    }

    public static final class layout {
        public static final int task_common_item_more = 2131560032;

        public static final int task_common_item_tasks = 2131560033;

        public static final int task_common_item_tasks_term = 2131560034;

        private layout() {}
    }

    public static final class string {
        public static final int task_common_additional_field_boolean_value_undefined_text = 2131956401;

        public static final int task_common_additional_field_false_value_text = 2131956402;

        public static final int task_common_additional_field_true_value_text = 2131956403;

        public static final int task_common_detail_list_item_priority_icon = 2131956404;

        public static final int task_common_direct_bank_accepted_title = 2131956405;

        public static final int task_common_direct_bank_cancelled_title = 2131956406;

        public static final int task_common_direct_bank_executed_title = 2131956407;

        public static final int task_common_direct_bank_not_confirmed_title = 2131956408;

        public static final int task_common_direct_bank_rejected_title = 2131956409;

        public static final int task_common_direct_bank_sent_title = 2131956410;

        public static final int task_common_direct_bank_suspended_title = 2131956411;

        public static final int task_common_direct_bank_uploaded_title = 2131956412;

        public static final int task_common_list_item_phase_icon_confirm = 2131956413;

        public static final int task_common_list_item_phase_icon_decline = 2131956414;

        public static final int task_common_list_item_swipe_menu_execute = 2131956415;

        public static final int task_common_list_item_swipe_menu_execute_short = 2131956416;

        public static final int task_common_more = 2131956417;

        public static final int task_common_term_label = 2131956418;

        private string() {}
    }
}
