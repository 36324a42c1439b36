package ru.gardetra.sbis.design.message_panel.audio_recorder;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int designMessagePanelAudioRecorderViewTheme = 0x7f040ea6;
        private attr() {
        }

        public static final int audioRecordViewTheme = 0x7f0402ab;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int design_message_panel_audio_recorder_cancel_button_padding_end = 0x7f070449;
        public static final int design_message_panel_audio_recorder_cancel_button_padding_start = 0x7f07044a;
        public static final int design_message_panel_audio_recorder_field_spacing_start = 0x7f07044b;
        public static final int design_message_panel_audio_recorder_player_min_width = 0x7f07044c;
        public static final int design_message_panel_audio_recorder_player_padding = 0x7f07044d;
        public static final int design_message_panel_audio_recorder_send_button_size = 0x7f07044e;
        public static final int design_message_panel_audio_recorder_send_view_height = 0x7f07044f;
        public static final int design_message_panel_audio_recorder_smile_picker_horizontal_padding = 0x7f070450;
        public static final int design_message_panel_audio_recorder_smile_picker_vertical_padding = 0x7f070451;
        public static final int design_message_panel_audio_recorder_smile_size = 0x7f070452;
        public static final int design_message_panel_audio_recorder_smile_spacing = 0x7f070453;
        public static final int design_message_panel_audio_recorder_stop_max_amplitude_diameter = 0x7f070454;
        public static final int design_message_panel_audio_recorder_stop_min_amplitude_diameter = 0x7f070455;
        public static final int design_message_panel_audio_recorder_stop_pulsation_dx = 0x7f070456;
        public static final int design_message_panel_audio_recorder_stop_record_button_size = 0x7f070457;
    }

    public static final class id {
        public static int design_message_panel_audio_recorder_send_button = 0x7f0a1cd8;
        public static int design_message_panel_audio_recorder_smile_button = 0x7f0a1cd9;
        public static int design_message_panel_audio_recorder_stop_button = 0x7f0a1cda;
        public static int design_message_panel_audio_recorder_control_view = 0x7f0a1cdb;
        public static int design_message_panel_audio_recorder_locked_view = 0x7f0a1cdc;
        private id() {
        }

        public static final int design_message_panel_audio_record_control_view = 0x7f0a0820;
        public static final int design_message_panel_audio_record_send_button = 0x7f0a0821;
        public static final int design_message_panel_audio_record_send_view = 0x7f0a0822;
        public static final int design_message_panel_audio_record_smile_button = 0x7f0a0823;
        public static final int design_message_panel_audio_record_stop_button = 0x7f0a0824;
    }

    public static final class style {
        public static int DesignMessagePanelAudioRecorderClearButtonDefaultStyle = 0x7f150b79;
        public static int DesignMessagePanelAudioRecorderViewDefaultStyle = 0x7f150b7a;
        private style() {
        }

        public static final int AudioRecordViewDefaultStyle = 0x7f140051;
        public static final int AudioRecorderClearButtonDefaultStyle = 0x7f140052;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] AudioRecordView = new int[]{};
    }
}
