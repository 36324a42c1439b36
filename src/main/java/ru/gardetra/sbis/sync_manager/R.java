package ru.gardetra.sbis.sync_manager;

public final class R {
    private R() {}

    public static final class xml {
        public static final int sync_adapter = 2132148238;

        private xml() {}
    }
}
