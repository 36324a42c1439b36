package ru.gardetra.sbis.tasks.registry.section.combined;

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }
        public static int tasks_registry_section_combined_item_id = 2131368309;
    }
}
