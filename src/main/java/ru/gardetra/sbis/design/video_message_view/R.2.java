package ru.gardetra.sbis.design.video_message_view;

/**
 * Resource utility class which holds reference to all known resources in apk file.
 */
public final class R {
    /** Id's of specific layout elements. */
    public static final class id {
        public static final int design_video_player_view_round_video_player_view_id
            = 0x7f0a0850;
        public static final int design_video_player_view_video_message_controller_view_id
            = 0x7f0a0851;
        public static final int design_video_player_view_video_message_view_id
            = 0x7f0a0852;
        private id() {}
    }
    /** Available drawables. */
    public static final class drawable {
        public static final int video_message_duration_bg = 0x7f080400;
        public static final int video_message_ic_quote = 0x7f080401;
        public static final int video_message_preview_stub = 0x7f080402;
        public static final int video_message_recognized_in_bg = 0x7f080403;
        public static final int video_message_recognized_out_bg = 0x7f080404;
        private drawable() {}
    }
    /** Dimension resources. */
    public static final class dimen {
        public static final int video_message_collapsed_size = 0x7f070b13;
        public static final int video_message_duration_time_left_padding
            = 0x7f070b14;
        public static final int video_message_duration_view_height = 0x7f070b15;
        public static final int video_message_duration_view_width = 0x7f070b16;
        public static final int video_message_duration_width = 0x7f070b17;
        public static final int video_message_max_size = 0x7f070b18;
        public static final int video_message_recognized_view_height = 0x7f070b19;
        public static final int video_message_recognized_view_right_space
            = 0x7f070b1a;
        public static final int video_message_recognized_view_width = 0x7f070b1b;
        public static final int video_message_small_width = 0x7f070b1c;
        public static final int video_message_time_bar_radius = 0x7f070b1d;
        private dimen() {}
    }
    /** Various globalized strings. */
    public static final class string {
        public static final int design_video_player_view_answer = 0x7f130a57;
        private string() {}
    }
    /** Useful UI resource styles. */
    public static final class style {
        public static final int VideoMessageCollapseIcon = 0x7f14079a;
        public static final int VideoMessagePlayIcon = 0x7f14079b;
        public static final int VideoMessageRecognizeIcon = 0x7f14079c;
        public static final int VideoMessageRecognizedText = 0x7f14079d;
        private style() {}
    }
    private R() {}
}
