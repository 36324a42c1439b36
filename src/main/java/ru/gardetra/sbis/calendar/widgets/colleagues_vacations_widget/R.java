package ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int gradient_background = 0x7f080260;

        private drawable() {
        }
    }

    public static final class id {
        public static int arrow_icon_view = 0x7f0a0124;
        public static int person_collage_view = 0x7f0a1655;

        private id() {
        }
    }

    public static final class string {
        public static int colleagues_vacations_widget_title = 0x7f140751;

        private string() {
        }
    }
}
