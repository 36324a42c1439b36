package ru.gardetra.sbis.message_panel_recorder;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int recorder_view_circle_inner = 2131168342;
        public static int recorder_view_circle_size = 2131168343;
        public static int recorder_view_container_start_margin = 2131168344;
        public static int recorder_view_container_timer_right_margin = 2131168345;
        public static int recorder_view_icon_dot_size = 2131168346;
        public static int recorder_view_inner_margin = 2131168347;
        public static int recorder_view_microphone_end_padding = 2131168348;
        public static int recorder_view_microphone_start_padding = 2131168349;
        public static int recorder_view_microphone_vertical_padding = 2131168350;
        public static int recorder_view_outer_ring_thickness = 2131168351;
        private dimen() {
        }
    }

    public static final class drawable {
        public static int recorder_view_circle = 2131231661;
        public static int recorder_view_mic_button_background = 2131231662;


        private drawable() {
        }
    }

    public static final class id {
        public static int arrowIcon = 2131362082;
        public static int cancelLabel = 2131363313;
        public static int recordButton = 2131367624;
        public static int recordCircle = 2131367625;
        public static int recordDot = 2131367626;
        public static int recordGroup = 2131367627;
        public static int timeLabel = 2131368519;


        private id() {
        }
    }

    public static final class layout {
        public static int recorder_view = 2131559917;


        private layout() {
        }
    }

    public static final class string {
        public static int media_audio_message_file_name_template = 2132021904;
        public static int media_recorder_starting_error = 2132021905;


        private string() {
        }
    }

    public static final class style {
        public static int RecorderView = 2132084119;
        public static int RecorderView_Icon = 2132084120;
        public static int RecorderView_Icon_Microphone = 2132084121;
        public static int RecorderView_Icon_RecordDot = 2132084122;
        public static int RecorderView_Icon_RightDoubleArrow = 2132084123;
        public static int RecorderView_Text = 2132084124;
        public static int RecorderView_Text_CancelLabel = 2132084125;
        public static int RecorderView_Text_RecordTime = 2132084126;


        private style() {
        }
    }
}
