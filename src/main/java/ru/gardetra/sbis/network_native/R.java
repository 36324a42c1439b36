package ru.gardetra.sbis.network_native;

public final class R {
    private R() {}

    public static final class raw {
        private raw() {}

        public static int alphasslcasha256g4 = 2131951617;

        public static int cert_ca = 2131951621;

        public static int globalsign_gcc_r3_dv_tls_ca_2020 = 2131951635;

        public static int globalsign_gcc_r46_dv_tls_ca_2025 = 2131951636;

        public static int rootr46 = 2131952141;

        public static int russian_trusted_root_ca = 2131952142;

        public static int russian_trusted_sub_ca = 2131952143;

        public static int sectigo_rsa_organization_validation_secure_server_ca = 2131952146;

        public static int tensor_root = 2131952151;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 2132213768;
    }
}
