package ru.gardetra.sbis.video_monitoring_decl;

public final class R {
    private R() {}

    public static final class string {

        private string() {}

        public static int video_monitoring_decl_sub_dir_name_business = 2132023555 /*0x7f141903*/;

        public static int video_monitoring_decl_sub_dir_name_retail = 2132023556 /*0x7f141904*/;

        public static int video_monitoring_decl_sub_dir_name_sabycam = 2132023557 /*0x7f141905*/;

        public static int video_monitoring_decl_sub_dir_name_sabyclients = 2132023558 /*0x7f141906*/;
    }
}
