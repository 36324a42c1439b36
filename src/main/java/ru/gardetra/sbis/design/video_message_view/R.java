package ru.gardetra.sbis.design.video_message_view;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int design_video_message_duration_bg = 0x7f0801ca;
        public static int design_video_message_ic_quote = 0x7f0801cb;
        public static int design_video_message_preview_duration_bg = 0x7f0801cc;
        public static int design_video_message_preview_stub = 0x7f0801cd;

        private drawable() {
        }
        public static int video_message_duration_bg = 0x7f08045e;

        public static int video_message_ic_quote = 0x7f08045f;

        public static int video_message_preview_stub = 0x7f080460;

        public static int video_message_recognized_in_bg = 0x7f080461;

        public static int video_message_recognized_out_bg = 0x7f080462;

    }

    public static final class dimen {
        public static int design_video_message_collapsed_size = 0x7f070749;
        public static int design_video_message_duration_time_left_padding = 0x7f07074a;
        public static int design_video_message_duration_view_height = 0x7f07074b;
        public static int design_video_message_duration_view_width = 0x7f07074c;
        public static int design_video_message_max_size = 0x7f07074d;
        public static int design_video_message_recognized_view_height = 0x7f07074e;
        public static int design_video_message_recognized_view_right_space = 0x7f07074f;
        public static int design_video_message_recognized_view_width = 0x7f070750;

        private dimen() {
        }
        public static int video_message_collapsed_size = 0x7f070e46;

        public static int video_message_duration_time_left_padding = 0x7f070e47;

        public static int video_message_duration_view_height = 0x7f070e48;

        public static int video_message_duration_view_width = 0x7f070e49;

        public static int video_message_duration_width = 0x7f070e4a;

        public static int video_message_max_size = 0x7f070e4b;

        public static int video_message_recognized_view_height = 0x7f070e4c;

        public static int video_message_recognized_view_right_space = 0x7f070e4d;

        public static int video_message_recognized_view_width = 0x7f070e4e;

        public static int video_message_small_width = 0x7f070e4f;

        public static int video_message_time_bar_radius = 0x7f070e50;

    }

    public static final class id {
        public static int design_video_player_view_preview_attachment_preview_id = 0x7f0a0b47;
        public static int design_video_player_view_preview_dots_id = 0x7f0a0b48;
        public static int design_video_player_view_preview_duration_id = 0x7f0a0b49;
        public static int design_video_player_view_preview_recognized_text_id = 0x7f0a0b4a;
        public static int design_video_player_view_round_video_player_view_id = 0x7f0a0b4b;
        public static int design_video_player_view_video_message_controller_view_id = 0x7f0a0b4c;
        public static int design_video_player_view_video_message_view_id = 0x7f0a0b4d;

        private id() {
        }
    }

    public static final class string {
        public static int design_video_player_view_answer = 0x7f140df6;
        public static int design_video_player_view_loading_error = 0x7f140df7;
        public static int design_video_player_view_retry_button_text = 0x7f140df8;

        private string() {
        }
    }

    public static final class style {
        public static int DesignVideoMessageCollapseIcon = 0x7f150310;
        public static int DesignVideoMessageDeleteButtonStyle = 0x7f150311;
        public static int DesignVideoMessagePlayIcon = 0x7f150312;
        public static int DesignVideoMessageRecognizeIcon = 0x7f150313;
        public static int DesignVideoMessageRecognizedText = 0x7f150314;

        private style() {
        }
        public static int VideoMessageCollapseIcon = 0x7f150b35;

        public static int VideoMessagePlayIcon = 0x7f150b36;

        public static int VideoMessageRecognizeIcon = 0x7f150b37;

        public static int VideoMessageRecognizedText = 0x7f150b38;

    }
}
