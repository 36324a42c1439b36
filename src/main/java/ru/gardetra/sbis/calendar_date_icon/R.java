package ru.gardetra.sbis.calendar_date_icon;

public final class R {
    private R() {}

    public static final class attr {
        public static int CalendarDateIconStyle = 2130972305;
        public static int CalendarDateIcon_iconColor = 2130968625;
        public static int CalendarDateIcon_selectedIconColor = 2130968626;
        public static int CalendarDateIcon_selectedTextColor = 2130968627;
        public static int CalendarDateIcon_textColor = 2130968628;
        public static int calendarDateIconStyle = 2130969527;

        private attr() {}
    }

    public static final class dimen {
        public static int calendar_date_icon_number_top_padding = 2131166284;

        private dimen() {}
    }

    public static final class style {
        public static int CalendarDateIconStyle = 2132083131;
        public static int CalendarDateIconStyle_NavView = 2132083132;
        public static int CalendarDateIconStyle_TabNavView = 2132083133;

        private style() {}
    }

    public static final class styleable {
        public static int CalendarDateIcon_CalendarDateIcon_iconColor = 0;
        public static int CalendarDateIcon_CalendarDateIcon_selectedIconColor = 1;
        public static int CalendarDateIcon_CalendarDateIcon_selectedTextColor = 2;
        public static int CalendarDateIcon_CalendarDateIcon_textColor = 3;
        public static int[] CalendarDateIcon = {
            2130968625, 2130968626, 2130968627, 2130968628
        };

        private styleable() {}
    }
}
