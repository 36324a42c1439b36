package ru.gardetra.sbis.schedulecontrol;

public final class R {
    private R() {
    }

    public final static class id {
        private id() {
        }

        public static int schedule_control_web_view_container = 0x7f0a1748;
    }

    public final static class style {
        private style() {
        }

        public static int ScheduleControlMovablePanelTheme = 0x7f15068d;
    }
}
