package ru.gardetra.sbis.tasks.registry.calendar;

public final class R {
    private R() {}

    /**
     * ID ввиджетов модуля.
     */
    public static final class id {
        private id() {}

        public static int tasks_registry_calendar_fragment_navigation = 0x7f0a1961;
        public static int tasks_registry_calendar_fragment_toolbar = 0x7f0a1962;
        public static int tasks_registry_calendar_visit_card_container = 0x7f0a1963;
    }
}
