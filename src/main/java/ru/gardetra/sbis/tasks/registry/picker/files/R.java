package ru.gardetra.sbis.tasks.registry.picker.files;

public final class R {

    private R() {
    }

    public static final class id {
        public static int tasks_registry_picker_files_fragment_toolbar = 2131368308;

        private id() {
        }
    }
}
