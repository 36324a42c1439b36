package ru.gardetra.sbis.design.time_picker;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int disableMinutes = 0x7f040541;
        public static int dividerBackgroundColor = 0x7f040546;
        public static int dividerColor = 0x7f040547;
        public static int labelPattern = 0x7f040886;
        public static int midnightAsZero = 0x7f0409fb;
        public static int midnightHourAsZero = 0x7f0409fc;
        public static int time_picker_wheel_text_color = 0x7f040db2;
        public static int wheelBackground = 0x7f040e52;
    }

    public static final class id {
        private id() {}

        public static int time_picker_from_hour_picker = 0x7f0a1a49;
        public static int time_picker_hours_picker = 0x7f0a1a4a;
        public static int time_picker_minutes_picker = 0x7f0a1a4b;
        public static int time_picker_textView = 0x7f0a1a4c;
        public static int time_picker_to_hour_picker = 0x7f0a1a4d;
    }

    public static final class layout {
        private layout() {}

        public static int time_picker_from_to_hours_picker = 0x7f0d06d8;
        public static int time_picker_layout = 0x7f0d06d9;
    }

    public static final class string {
        private string() {}

        public static int time_picker_hour_label_pattern = 0x7f1418d0;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] TimePickerFromToWheelsPicker = { 0x7f040546, 0x7f040547 };
        public static int TimePickerFromToWheelsPicker_dividerBackgroundColor = 0;
        public static int TimePickerFromToWheelsPicker_dividerColor = 1;
        public static int[] TimePickerWheelsHourPicker = { 0x7f040886, 0x7f0409fc };
        public static int TimePickerWheelsHourPicker_labelPattern = 0;
        public static int TimePickerWheelsHourPicker_midnightHourAsZero = 1;
        public static int[] TimePickerWheelsTimePicker = { 0x7f040541, 0x7f0409fb, 0x7f040e52 };
        public static int TimePickerWheelsTimePicker_disableMinutes = 0;
        public static int TimePickerWheelsTimePicker_midnightAsZero = 1;
        public static int TimePickerWheelsTimePicker_wheelBackground = 2;
    }
}
