package ru.gardetra.sbis.calendar.eventcards;

public final class R {

    public static final class attr {

        public static final int maxTextSize = 0x7f040883;

        private attr() {
        }
    }

    public static final class dimen {

        public static final int calendar_event_cards_start_padding = 0x7f070291;

        private dimen() {
        }
    }

    public static final class id {

        public static final int calendar_event_cards_container_frame = 0x7f0a0411;

        public static final int calendar_event_cards_title_layout_person_view = 0x7f0a0412;

        public static final int calendar_event_view_subtype = 0x7f0a0413;

        public static final int delimiter = 0x7f0a07d1;

        public static final int description = 0x7f0a07d6;

        public static final int description_with_link = 0x7f0a07d8;

        public static final int duration_text = 0x7f0a099b;

        public static final int duration_view = 0x7f0a099c;

        public static final int end_date = 0x7f0a0a91;

        public static final int scroll = 0x7f0a1285;

        public static final int second_time_period = 0x7f0a129c;

        public static final int short_duration_text = 0x7f0a131d;

        public static final int short_period = 0x7f0a131e;

        public static final int short_time_delimiter = 0x7f0a1320;

        public static final int short_time_end = 0x7f0a1321;

        public static final int short_time_hint = 0x7f0a1322;

        public static final int short_time_start = 0x7f0a1323;

        public static final int start_date = 0x7f0a1381;

        public static final int view_sbis_sub_title = 0x7f0a15f2;

        public static final int view_sbis_title = 0x7f0a15f3;

        private id() {
        }
    }

    public static final class layout {

        public static final int calendar_event_cards_activity = 0x7f0d0144;

        public static final int calendar_event_cards_delimiter = 0x7f0d0145;

        public static final int calendar_event_cards_event_duration = 0x7f0d0146;

        public static final int calendar_event_cards_event_sbis_title_layout = 0x7f0d0147;

        public static final int calendar_event_tablet_period = 0x7f0d0149;

        public static final int calendar_simple_event_edit_text_with_links = 0x7f0d0184;

        private layout() {
        }
    }

    public static final class string {

        public static final int description_comment = 0x7f1306c1;

        private string() {
        }
    }

    public static final class style {

        public static final int CalendarEventCardChildFragmentTheme = 0x7f1401a9;

        public static final int ToolbarSubtitle_Calendar = 0x7f14076d;

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] CustomRichTextView = {
            0x7f040883};

        public static final int CustomRichTextView_maxTextSize = 0;

        public static final int[] EditTextWithLinks = {
            0x7f04004e,
            0x7f04004f,
            0x7f040883};

        public static final int EditTextWithLinks_EditTextWithLinks_hint = 0;

        public static final int EditTextWithLinks_EditTextWithLinks_maxHeight = 1;

        public static final int EditTextWithLinks_maxTextSize = 2;

        private styleable() {
        }
    }

    private R() {
    }
}
