package ru.gardetra.sbis.calendar.yearpicker;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int fragment_calendar_year_picker;

        private id() {
        }

        static {
            fragment_calendar_year_picker = 2131364715;
        }
    }

    public static final class layout {
        public static final int calendar_year_picker_fragment;

        private layout() {
        }

        static {
            calendar_year_picker_fragment = 2131558816;
        }
    }
}
