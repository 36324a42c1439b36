package ru.gardetra.sbis.discovery_feature;

public final class R {
    private R() {}

    public static final class string {
        public static int discovery_auth_fail = 0x7f140e02;
        public static int discovery_change_domain = 0x7f140e03;
        public static int discovery_change_local_addr = 0x7f140e04;

        private string() {}
    }
}
