package ru.gardetra.sbis.tasks.registry.kpi;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int tasks_registry_kpi_fragment_root = 2131368302;

        public static int tasks_registry_kpi_fragment_toolbar = 2131368303;
    }

    public static final class string {
        private string() {
        }

        public static int tasks_registry_kpi_stub_no_data = 2132023488;
    }
}
