package ru.gardetra.sbis.video_monitoring_decl;

/**
 * Класс обертка для строковых констант.
 */
public final class R {
    private R() { }

    public static final class string {
        public static final int video_monitoring_decl_sub_dir_name_business = 0x7f131392;
        public static final int video_monitoring_decl_sub_dir_name_retail = 0x7f131393;
        public static final int video_monitoring_decl_sub_dir_name_sabyclients = 0x7f131394;

        private string() { }
    }
}
