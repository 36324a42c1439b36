package ru.gardetra.sbis.design.list_header;

public final class R {
    private R() { }

    public static final class attr {
        /** Режим отображения ItemDateView. */
        public static int ItemDateView_dateViewMode = 2130968773;
        /** Цвет выделения данных, найденных при поиске. */
        public static int ItemDateView_highlightTextColor = 2130968774;
        /** Режим отображения даты в HeaderDateView. */
        public static int HeaderDateView_dateViewMode = 2130968759;
        /** Тема дат для HeaderDateView */
        public static int listHeaderDateTheme = 2130970892;
        /** Тема дат для ItemDateView */
        public static int listItemDateTheme = 2130970893;

        private attr() { }
    }

    public static final class styleable {
        public static int ItemDateView_ItemDateView_dateViewMode;
        public static int ItemDateView_ItemDateView_highlightTextColor = 1;
        public static int[] ItemDateView = {2130968773, 2130968774};
        public static int HeaderDateView_HeaderDateView_dateViewMode;
        public static int[] HeaderDateView = {2130968759};
        private styleable() { }
    }

    public static final class id {
        /** Режим ItemDateView для отображения даты(numeric) и времени */
        public static int dateAndTime = 2131364276;
        /** Режим ItemDateView для отображения только даты(numeric) */
        public static int dateOnly = 2131364277;
        /** Режим ItemDateView для отображения только времени */
        public static int timeOnly = 2131368520;

        private id() { }
    }
}
