package ru.gardetra.sbis.calendar.events.create_event_common;

/**
 * Class for accessing to module resources
 */
public final class R {
    private R() {
        //not called
    }

    public static final class anim {
        public static int enter = 2130772004;
        public static int exit = 2130772005;
        public static int pop_enter = 2130772036;
        public static int pop_exit = 2130772037;

        private anim() {
        }
    }

    public static final class drawable {
        public static int create_event_marker_background = 2131231123;

        private drawable() {
        }
    }

    public static final class id {
        public static int calendar_create_event_additional_text = 2131363026;
        public static int calendar_create_event_host_fragment_container = 2131363027;
        public static int calendar_create_event_item_icon = 2131363028;
        public static int calendar_create_event_item_title = 2131363029;
        public static int container_regulation_expense_report = 2131364097;
        public static int create_event_option_list = 2131364150;
        public static int header_block = 2131365863;
        public static int header_icon_panel = 2131365866;
        public static int header_subtitle_panel = 2131365869;
        public static int header_title_panel = 2131365872;

        private id() {
        }
    }

    public static final class integer {
        public static int create_event_animation_duration = 2131427367;

        private integer() {
        }
    }

    public static final class layout {
        public static int calendar_create_event_child_fragment = 2131558773;
        public static int calendar_create_event_host_fragment = 2131558774;
        public static int calendar_create_event_panel_header = 2131558775;
        public static int calendar_create_event_panel_item = 2131558776;
        public static int calendar_event_regulations_list_fragment = 2131558790;

        private layout() {
        }
    }
}
