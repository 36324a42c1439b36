package ru.gardetra.sbis.tasks.card;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int tasks_card_add_attachment = 2131368244;
        public static int tasks_card_clear = 2131368245;
        public static int tasks_card_description = 2131368246;
        public static int tasks_card_description_add_audio = 2131368247;
        public static int tasks_card_description_add_video = 2131368248;
        public static int tasks_card_description_audio_player = 2131368249;
        public static int tasks_card_description_recorder = 2131368250;
        public static int tasks_card_description_video_player = 2131368251;
        public static int tasks_card_draft_description_audio_player = 2131368252;
        public static int tasks_card_draft_description_video_player = 2131368253;
        public static int tasks_card_executors_picker = 2131368254;
        public static int tasks_card_executors_selection_parent = 2131368255;
        public static int tasks_card_executors_selection_progress = 2131368256;
        public static int tasks_card_executors_selection_toolbar = 2131368257;
        public static int tasks_card_item_milestone = 2131368258;
        public static int tasks_card_item_priority = 2131368259;
        public static int tasks_card_item_responsible_photo = 2131368260;
        public static int tasks_card_item_responsible_root = 2131368261;
        public static int tasks_card_item_responsible_title = 2131368262;
        public static int tasks_card_item_term = 2131368263;
        public static int tasks_card_item_term_milestone_root = 2131368264;
        public static int tasks_card_milestone = 2131368265;
        public static int tasks_card_priority = 2131368266;
        public static int tasks_card_responsible_photo = 2131368267;
        public static int tasks_card_responsible_root = 2131368268;
        public static int tasks_card_responsible_title = 2131368269;
        public static int tasks_card_specific_info = 2131368270;
        public static int tasks_card_term = 2131368271;
        public static int tasks_card_term_milestone_root = 2131368272;
        public static int tasks_card_term_selection_apply = 2131368273;
        public static int tasks_card_term_selection_barrier = 2131368274;
        public static int tasks_card_term_selection_input = 2131368275;
        public static int tasks_card_term_selection_milestone = 2131368276;
        public static int tasks_card_term_selection_or = 2131368277;
        public static int tasks_card_term_selection_picker = 2131368278;
        public static int tasks_card_term_selection_priority = 2131368279;
        public static int tasks_card_term_selection_root = 2131368280;
        public static int tasks_card_term_selection_term = 2131368281;
        public static int tasks_card_widget_player = 2131368282;
    }

    public static final class layout {
        private layout() {
        }

        public static int tasks_card_executors_selection_fragment = 2131560117;
        public static int tasks_card_fragment_term_selection = 2131560118;
        public static int tasks_card_item_description = 2131560119;
        public static int tasks_card_item_description_audio_player = 2131560120;
        public static int tasks_card_item_description_video_player = 2131560121;
        public static int tasks_card_item_draft_description_audio_player = 2131560122;
        public static int tasks_card_item_draft_description_video_player = 2131560123;
        public static int tasks_card_item_draft_main = 2131560124;
        public static int tasks_card_item_draft_term = 2131560125;
        public static int tasks_card_item_milestones_term_responsible = 2131560126;
        public static int tasks_card_item_specific_info = 2131560127;
    }

    public static final class plurals {
        private plurals() {
        }

        public static int tasks_card_header_subtasks_count = 2131886232;
    }

    public static final class string {
        private string() {
        }

        public static int tasks_card_default_error_message = 2132023451;
        public static int tasks_card_description = 2132023452;
        public static int tasks_card_desription_media_upload_error_confirmation_message = 2132023453;
        public static int tasks_card_files_picker_title_add_audio = 2132023454;
        public static int tasks_card_files_picker_title_add_video = 2132023455;
        public static int tasks_card_header_subtasks_title = 2132023456;
        public static int tasks_card_link_dialog_confirmation_comment = 2132023457;
        public static int tasks_card_link_dialog_confirmation_message = 2132023458;
        public static int tasks_card_menu_subtask = 2132023459;
        public static int tasks_card_milestone_empty = 2132023460;
        public static int tasks_card_milestone_state_active = 2132023461;
        public static int tasks_card_milestone_state_closed = 2132023462;
        public static int tasks_card_milestone_state_in_work = 2132023463;
        public static int tasks_card_milestone_state_planning = 2132023464;
        public static int tasks_card_milestones = 2132023465;
        public static int tasks_card_milestones_selection_stub_no_milestones_in_folder = 2132023466;
        public static int tasks_card_or = 2132023467;
        public static int tasks_card_share_target_title = 2132023468;
        public static int tasks_card_term_empty = 2132023469;
        public static int tasks_card_term_error_message = 2132023470;
    }

    public static final class style {
        private style() {
        }

        public static int TasksCardModalDialogFragment = 2132084636;
    }
}
