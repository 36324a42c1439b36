package ru.gardetra.sbis.calendar.events.notifications;

public final class R {

    private R() {
    }

    public final static class id {

        private id() {
        }

        public static int bottom_gradient = 2131362727;
        public static int calendar_event_notifications_view_guideline = 2131363062;
        public static int calendar_event_notifications_view_icon = 2131363063;
        public static int calendar_event_notifications_view_recycler_view = 2131363064;
        public static int calendar_event_notifications_view_root = 2131363065;
        public static int calendar_event_notifications_view_switch = 2131363066;
        public static int calendar_event_notifications_view_title = 2131363067;
        public static int calendar_notification_selection_single_oval = 2131363229;
        public static int notification_item_layout = 2131367150;
        public static int notification_item_view_text = 2131367151;
        public static int notification_selection_container_view = 2131367186;
        public static int notification_selection_picker = 2131367187;
        public static int notification_view_section = 2131367223;
        public static int top_gradient = 2131368597;
    }

    public final static class layout {

        private layout() {
        }

        public static int calendar_notification_item = 2131558829;
        public static int calendar_notification_selection = 2131558830;
        public static int calendar_notifications_header = 2131558831;
    }
}
