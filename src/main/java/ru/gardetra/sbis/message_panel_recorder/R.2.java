package ru.gardetra.sbis.message_panel_recorder;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int recorder_view_circle_inner = 2131167484;
        public static final int recorder_view_circle_size = 2131167485;
        public static final int recorder_view_container_start_margin = 2131167486;
        public static final int recorder_view_container_timer_right_margin = 2131167487;
        public static final int recorder_view_icon_dot_size = 2131167488;
        public static final int recorder_view_inner_margin = 2131167489;
        public static final int recorder_view_microphone_end_padding = 2131167490;
        public static final int recorder_view_microphone_start_padding = 2131167491;
        public static final int recorder_view_microphone_vertical_padding = 2131167492;
        public static final int recorder_view_outer_ring_thickness = 2131167493;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int recorder_view_circle = 2131231601;
        public static final int recorder_view_mic_button_background = 2131231602;

        private drawable() {
        }
    }

    public static final class id {
        public static final int arrowIcon = 2131362043;
        public static final int cancelLabel = 2131363091;
        public static final int recordButton = 2131366356;
        public static final int recordCircle = 2131366357;
        public static final int recordDot = 2131366358;
        public static final int recordGroup = 2131366359;
        public static final int timeLabel = 2131367204;

        private id() {
        }
    }

    public static final class layout {
        public static final int recorder_view = 2131559877;

        private layout() {
        }
    }

    public static final class string {
        public static final int media_audio_message_file_name_template = 2131955008;
        public static final int media_recorder_starting_error = 2131955009;

        private string() {
        }
    }

    public static final class style {
        public static final int RecorderView = 2132018336;
        public static final int RecorderView_Icon = 2132018337;
        public static final int RecorderView_Icon_Microphone = 2132018338;
        public static final int RecorderView_Icon_RecordDot = 2132018339;
        public static final int RecorderView_Icon_RightDoubleArrow = 2132018340;
        public static final int RecorderView_Text = 2132018341;
        public static final int RecorderView_Text_CancelLabel = 2132018342;
        public static final int RecorderView_Text_RecordTime = 2132018343;

        private style() {
        }
    }
}
