package ru.gardetra.sbis.location_permission_request;

public final class R {

    private R() {
    }

    public static final class string {
        public static int lp_req_open_settings = 0x7f1419f4;

        private string() {
        }

        public static int lp_req_foreground_prominent_disclosure_message = 0x7f14121a;
        public static int lp_req_foreground_location_access_title = 0x7f141219;
        public static int lp_req_autodeny_title = 0x7f141217;
        public static int lp_req_autodeny_message = 0x7f141216;
        public static int lp_req_foreground_rationale_message = 0x7f14121b;
        public static int lp_req_foreground_denied_message = 0x7f141218;
    }
}
