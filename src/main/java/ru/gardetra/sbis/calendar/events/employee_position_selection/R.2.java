package ru.gardetra.sbis.calendar.events.employee_position_selection;

@SuppressWarnings("unused")
public final class R {

    private R() {
    }

    public static final class dimen {
        public static final int employee_position_selection_padding_top;
        public static final int employee_position_selection_start_offset;

        private dimen() {
        }

        static {
            employee_position_selection_padding_top = 2131166687;
            employee_position_selection_start_offset = 2131166688;
        }
    }

    public static final class id {
        public static final int employee_position_selection_arrow;
        public static final int employee_position_selection_barrier;
        public static final int employee_position_selection_header_line;
        public static final int employee_position_selection_header_title;
        public static final int employee_position_selection_icon;
        public static final int employee_position_selection_list_view;
        public static final int employee_position_selection_mark;
        public static final int employee_position_selection_organization_name;
        public static final int employee_position_selection_position_name;

        private id() {
        }

        static {
            employee_position_selection_arrow = 2131364446;
            employee_position_selection_barrier = 2131364447;
            employee_position_selection_header_line = 2131364448;
            employee_position_selection_header_title = 2131364449;
            employee_position_selection_icon = 2131364450;
            employee_position_selection_list_view = 2131364451;
            employee_position_selection_mark = 2131364452;
            employee_position_selection_organization_name = 2131364453;
            employee_position_selection_position_name = 2131364454;
        }
    }

    public static final class layout {
        public static final int employee_position_selection_fragment;
        public static final int employee_position_selection_header;
        public static final int employee_position_selection_item;

        private layout() {
        }

        static {
            employee_position_selection_fragment = 2131559213;
            employee_position_selection_header = 2131559214;
            employee_position_selection_item = 2131559215;
        }
    }
}
