package ru.gardetra.sbis.event_bus;

public final class R {
    private R() {}

    public static final class string {
        public static final int settings_open_action = 0x7f131218;

        private string() {}
    }
}
