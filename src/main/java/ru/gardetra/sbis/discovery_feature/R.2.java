package ru.gardetra.sbis.discovery_feature;

public final class R {

    private R() {}

    public static final class string {

        public static final int discovery_auth_fail = 2131954269;

        public static final int discovery_change_domain = 2131954270;

        public static final int discovery_change_local_addr = 2131954271;

        private string() {}
    }

}
