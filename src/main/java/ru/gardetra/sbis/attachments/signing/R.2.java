package ru.gardetra.sbis.attachments.signing;

public final class R {

    @SuppressWarnings("all")
    public static final class string {

        public final static int attachments_signing_certificate_data_loading = 0x7f130109;

        public final static int attachments_signing_operation_canceled = 0x7f13010a;

        public final static int attachments_signing_service_unavailable = 0x7f13010b;

        private string() {
        }
    }

    @SuppressWarnings("all")
    public static final class layout {

        public final static int attachments_signing_fragment = 0x7f0d0083;

        private layout() {
        }
    }

    private R() {
    }
}
