package ru.gardetra.sbis.base_communicator_app;

public final class R {
    private R() {}

    public static final class string {
        public final static int device_linking_error = 2131954265;
        public final static int device_linking_success = 2131954266;

        private string() {}
    }

    public static final class style {
        public final static int BaseCommunicatorAppTheme = 2132017527;
        public final static int GlobalBaseCommunicatorAppTheme = 2132017888;
        public final static int SbisCommunicatorToolbar = 2132018445;

        private style() {}
    }
}
