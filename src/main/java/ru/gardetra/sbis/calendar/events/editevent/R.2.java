package ru.gardetra.sbis.calendar.events.editevent;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int calendar_person_title_view;
        public static final int calendar_simple_event_tablet_date_string;
        public static final int clear_address_icon;
        public static final int client_address;
        public static final int client_address_close;
        public static final int client_container;
        public static final int client_hint;
        public static final int client_name;
        public static final int custom_toolbar_icon_delete;
        public static final int custom_toolbar_icon_done;
        public static final int custom_toolbar_title;
        public static final int document_view_add_document;
        public static final int document_view_add_document_text;
        public static final int document_view_container;
        public static final int document_view_stub_document_title;
        public static final int document_view_stub_swipeable_layout;
        public static final int duration_layout;
        public static final int edit_text_with_links;
        public static final int fragment_simple_event_root_view;
        public static final int fragment_simple_event_scroll_view;
        public static final int free_space;
        public static final int hideable_month_picker;
        public static final int icon;
        public static final int notification_view;
        public static final int progress_bar;
        public static final int sbisToolbar;
        public static final int select_client_icon;
        public static final int selected_calendars;
        public static final int simple_event_toolbar_icon_barrier;

        static {
            calendar_person_title_view = 2131362968;
            calendar_simple_event_tablet_date_string = 2131363029;
            clear_address_icon = 2131363218;
            client_address = 2131363222;
            client_address_close = 2131363223;
            client_container = 2131363224;
            client_hint = 2131363229;
            client_name = 2131363230;
            custom_toolbar_icon_delete = 2131363753;
            custom_toolbar_icon_done = 2131363754;
            custom_toolbar_title = 2131363755;
            document_view_add_document = 2131364203;
            document_view_add_document_text = 2131364204;
            document_view_container = 2131364205;
            document_view_stub_document_title = 2131364206;
            document_view_stub_swipeable_layout = 2131364207;
            duration_layout = 2131364250;
            edit_text_with_links = 2131364269;
            fragment_simple_event_root_view = 2131364772;
            fragment_simple_event_scroll_view = 2131364773;
            free_space = 2131364824;
            hideable_month_picker = 2131364881;
            icon = 2131364893;
            notification_view = 2131366101;
            progress_bar = 2131366317;
            sbisToolbar = 2131366439;
            select_client_icon = 2131366562;
            selected_calendars = 2131366573;
            simple_event_toolbar_icon_barrier = 2131366713;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int calendar_simple_event_fragment;
        public static final int calendar_simple_event_stub_document;

        static {
            calendar_simple_event_fragment = 2131558789;
            calendar_simple_event_stub_document = 2131558790;
        }

        private layout() {
        }
    }
}
