package ru.gardetra.sbis.launch.coordinator.impl;

public final class R {
    private R() {}

    public static final class style {
        public static int LcTransparent = 2132083747;

        private style() {}
    }
}
