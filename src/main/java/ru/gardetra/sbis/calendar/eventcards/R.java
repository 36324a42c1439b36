package ru.gardetra.sbis.calendar.eventcards;

public final class R {

    public static final class attr {
        public static int EditTextWithLinks_hint = 2130968736;
        public static int EditTextWithLinks_maxHeight = 2130968737;
        public static int maxTextSize = 2130971118;

        private attr() {
        }
    }

    public static final class dimen {
        public static int calendar_event_cards_start_padding = 2131166454;
        public static int calendar_event_cards_subtitle_guideline_end = 2131166455;

        private dimen() {
        }
    }

    public static final class id {
        public static int calendar_event_cards_activity_root = 2131363054;
        public static int calendar_event_cards_container_frame = 2131363055;
        public static int calendar_event_cards_event_intersection_resolve_activity_root = 2131363056;
        public static int calendar_event_cards_icon_more_id = 2131363057;
        public static int calendar_event_cards_tablet_period_icon = 2131363058;
        public static int calendar_event_cards_title_layout_person_view = 2131363059;
        public static int calendar_event_view_subtype = 2131363068;
        public static int delimiter = 2131364331;
        public static int description = 2131364338;
        public static int description_with_link = 2131364340;
        public static int duration_text = 2131364933;
        public static int duration_view = 2131364934;
        public static int end_date = 2131365277;
        public static int event_dialog_option_item = 2131365503;
        public static int guideline_left = 2131365843;
        public static int intersection_dialog_radio_group = 2131365946;
        public static int intersection_dialog_title = 2131365947;
        public static int scroll = 2131367872;
        public static int second_time_period = 2131367901;
        public static int short_duration_text = 2131368008;
        public static int short_period = 2131368009;
        public static int short_time_delimiter = 2131368016;
        public static int short_time_end = 2131368017;
        public static int short_time_hint = 2131368018;
        public static int short_time_start = 2131368019;
        public static int start_date = 2131368131;
        public static int view_sbis_sub_title = 2131368831;
        public static int view_sbis_title = 2131368832;

        private id() {
        }
    }

    public static final class layout {
        public static int calendar_event_cards_activity = 2131558784;
        public static int calendar_event_cards_delimiter = 2131558785;
        public static int calendar_event_cards_event_duration = 2131558786;
        public static int calendar_event_cards_event_intersection_dialog = 2131558787;
        public static int calendar_event_cards_event_intersection_resolve_activity = 2131558788;
        public static int calendar_event_cards_event_sbis_title_layout = 2131558789;
        public static int calendar_event_tablet_period = 2131558791;
        public static int calendar_simple_event_edit_text_with_links = 2131558841;

        private layout() {
        }
    }

    public static final class string {
        public static int calendar_event_cards_create_event_fill_gaps = 2132018635;
        public static int calendar_event_cards_create_event_force_create = 2132018636;
        public static int calendar_event_cards_create_event_notification_work_event = 2132018637;
        public static int calendar_event_cards_delete_record = 2132018638;
        public static int calendar_event_cards_event_intersection_dialog_comment = 2132018639;
        public static int calendar_event_cards_event_intersection_dialog_title = 2132018640;
        public static int calendar_event_cards_event_intersection_dialog_title_replace = 2132018641;
        public static int description_comment = 2132019847;

        private string() {
        }
    }

    public static final class style {
        public static int CalendarEventCardActivity = 2132083157;
        public static int CalendarEventCardActivityEmpty = 2132083158;
        public static int CalendarEventCardChildFragmentTheme = 2132083159;

        private style() {
        }
    }

    public static final class styleable {
        public static int CustomRichTextView_maxTextSize = 0;
        public static int EditTextWithLinks_EditTextWithLinks_hint = 0;
        public static int EditTextWithLinks_EditTextWithLinks_maxHeight = 1;
        public static int EditTextWithLinks_maxTextSize = 2;
        public static int[] CustomRichTextView = {2130971118};
        public static int[] EditTextWithLinks = {2130968736, 2130968737, 2130971118};

        private styleable() {
        }
    }

    private R() {
    }
}
