package ru.gardetra.sbis.calendar.events.editevent;

public final class R {

    private R() {
        //no op
    }

    public static final class id {
        public static int calendar_person_title_view = 2131362968;
        public static int client_container = 2131363224;
        public static int custom_toolbar_icon_delete = 2131363753;
        public static int custom_toolbar_icon_done = 2131363754;
        public static int custom_toolbar_title = 2131363755;
        public static int document_view_add_document = 2131364203;
        public static int document_view_container = 2131364205;
        public static int duration_layout = 2131364250;
        public static int hideable_month_picker = 2131364881;
        public static int notification_view = 2131366101;
        public static int progress_bar = 2131366317;
        public static int sbisToolbar = 2131366439;
        public static int selected_calendars = 2131366573;
        public static int simple_event_toolbar_icon_barrier = 2131366713;

        public static int fragment_simple_event_root_view = 2131365767;
        public static int calendar_simple_event_tablet_date_string = 2131363246;
        public static int calendar_simple_event_add_document_arrow = 2131363242;
        public static int calendar_simple_event_doc_view_add_doc_icon = 2131363244;
        public static int document_view_add_document_text = 2131364889;
        public static int client_name = 2131363555;
        public static int calendar_person_title_view_2 = 2131363230;
        public static int custom_toolbar_title_2 = 2131364262;
        public static int sbisToolbar2 = 2131367723;
        public static int fragment_simple_event_hideable_month_picker = 2131365763;
        public static int fragment_simple_event_hideable_month_picker_stub = 2131365764;
        public static int fragment_simple_event_client_container_view = 2131365758;
        public static int fragment_simple_event_edit_text_view = 2131365761;
        public static int fragment_simple_event_doc_view_container = 2131365759;
        public static int fragment_simple_event_add_doc_view = 2131365757;
        public static int calendar_simple_event_description_icon = 2131363243;
        public static int edit_text_with_links = 2131364953;
        public static int document_view_stub_swipeable_layout = 2131364891;
        public static int document_view_stub_document_title = 2131364890;
        public static int calendar_simple_event_fragment_content_binding = 2131363245;
        public static int fragment_simple_event_scroll_view = 2131365768;
        public static int fragment_simple_event_duration_layout_view = 2131365760;
        public static int fragment_simple_event_selected_calendars_view = 2131365769;
        public static int free_space = 2131365798;
        public static int fragment_simple_event_notifications_view = 2131365765;
        public static int fragment_simple_event_periodicity_label = 2131365766;
        public static int select_client_icon = 2131367909;
        public static int client_address = 2131363456;
        public static int client_address_close = 2131363457;
        public static int clear_address_icon = 2131363452;
        public static int client_hint = 2131363550;
        public static int fragment_simple_event_fragment_binding = 2131365762;
        public static int icon = 2131365889;

        private id() {
        }
    }

    public static final class layout {
        public static int calendar_simple_event_fragment = 2131558789;

        public static int calendar_simple_event_month_picker = 2131558842;
        public static int calendar_simple_event_client_container = 2131558838;
        public static int calendar_simple_event_edit_text_view = 2131558840;
        public static int calendar_simple_event_doc_view_add_doc = 2131558839;
        public static int calendar_simple_event_stub_document = 2131558844;
        public static int calendar_simple_event_toolbar_content = 2131558845;
        public static int calendar_simple_event_periodicity_info = 2131558843;

        private layout() {
        }
    }

    public static final class string {
        public static int simple_event_delete_only_this_event = 2132023347;
        public static int simple_event_update_record = 2132023348;
        public static int simple_event_delete_all_events = 2132023346;

        private string() {
        }
    }

    public static final class style {
        public static int CalendarDayEventFragmentStyle = 2132083136;
        public static int ContainerDimCornerRadius = 2132083335;

        private style() {
        }
    }
}
