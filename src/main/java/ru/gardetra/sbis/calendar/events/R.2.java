package ru.gardetra.sbis.calendar.events;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int calendar_events_view_event_description = 0x7f0a0419;
        public static final int calendar_events_view_event_icons_text_bottom = 0x7f0a041a;
        public static final int calendar_events_view_events_grid_view = 0x7f0a041b;
        public static final int calendar_events_view_reporting_event_root_view = 0x7f0a041c;
        public static final int calendar_events_view_reporting_events_list = 0x7f0a041d;
    }

    public static final class layout {
        private layout() {
        }

        public static final int calendar_events_view_event_person_collage = 0x7f0d0150;
        public static final int calendar_events_view_reporting_event = 0x7f0d0151;
    }

    public static final class style {
        private style() {
        }

        public static final int CalendarEventItemViewDescriptionTextStyle = 0x7f1401aa;
        public static final int CalendarEventItemViewIconStyle = 0x7f1401ab;
        public static final int CalendarReportingEventCaptionTextStyle = 0x7f1401ae;
        public static final int CalendarReportingEventIconStyle = 0x7f1401af;
        public static final int CalendarReportingEventOrgsCaptionTextStyle = 0x7f1401b0;
        public static final int CalendarReportingMetaInfoTextStyle = 0x7f1401b1;
    }
}
