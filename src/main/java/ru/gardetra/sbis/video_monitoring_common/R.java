package ru.gardetra.sbis.video_monitoring_common;

/**
 * Класс содержит ссылки на различные ресурсы проекта.
 */
public final class R {

    private R() { }

    public static final class attr {
        public static int cameraPreviewCardViewTheme = 0x7f0403dd;
        public static int camera_preview_card_background = 0x7f0403de;
        public static int video_monitoring_danger_action_panel_width_scale = 0x7f040e1d;

        private attr() { }
    }

    public static final class dimen {
        public static int video_monitoring_camera_preview_height = 0x7f070dd4;

        private dimen() { }
    }

    public static final class drawable {
        public static int video_monitoring_preview_progress = 0x7f080427;
        public static int video_monitoring_preview_rounded_background = 0x7f080428;
        public static int video_monitoring_preview_text_background = 0x7f080429;

        private drawable() { }
    }

    public static final class id {
        public static int video_monitoring_bread_crumbs_path = 0x7f0a1b1a;
        public static int video_monitoring_camera = 0x7f0a1b1b;
        public static int video_monitoring_camera_edit = 0x7f0a1b1c;
        public static int video_monitoring_camera_favorite = 0x7f0a1b1d;
        public static int video_monitoring_camera_name = 0x7f0a1b1e;
        public static int video_monitoring_camera_name_background = 0x7f0a1b1f;
        public static int video_monitoring_camera_offline = 0x7f0a1b20;
        public static int video_monitoring_camera_preview = 0x7f0a1b21;

        private id() { }
    }

    public static final class string {
        public static int video_monitoring_camera_is_off = 0x7f1418fe;
        public static int video_monitoring_camera_license_is_expired = 0x7f1418ff;
        public static int video_monitoring_camera_no_preview = 0x7f141900;
        public static int video_monitoring_camera_offline_caption = 0x7f141901;
        public static int video_monitoring_camera_preview_ratio = 0x7f141902;

        private string() { }
    }

    public static final class style {
        public static int CameraBreadCrumbsHomeIconStyle = 0x7f1501e6;
        public static int CameraBreadCrumbsTheme = 0x7f1501e7;
        public static int CameraPreviewCardViewDarkStyle = 0x7f1501e8;
        public static int CameraPreviewCardViewStyle = 0x7f1501e9;
        public static int VideoMonitoringCameraPreviewOffline = 0x7f150961;
        public static int VideoMonitoringCameraSmallPreviewOffline = 0x7f150962;

        private style() { }
    }
}
