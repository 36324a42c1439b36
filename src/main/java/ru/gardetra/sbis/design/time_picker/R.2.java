package ru.gardetra.sbis.design.time_picker;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int time_picker_textView = 2131367209;
        public static final int time_picker_hours_picker = 2131367207;
        public static final int time_picker_minutes_picker = 2131367208;
        public static final int time_picker_from_hour_picker = 2131367206;
        public static final int time_picker_to_hour_picker = 2131367210;

        private id() {
        }
    }

    public static final class layout {
        public static final int time_picker_layout = 2131560114;
        public static final int time_picker_from_to_hours_picker = 2131560113;

        private layout() {
        }
    }

    public static final class string {
        public static final int time_picker_hour_label_pattern = 2131956514;

        private string() {
        }
    }

    public static final class attr {
        public static final int dividerColor = 2130969809;
        public static final int midnightAsZero = 2130970780;
        public static final int labelPattern = 2130970450;
        public static final int midnightHourAsZero = 2130970781;
        public static final int dividerBackgroundColor = 2130969808;
        public static final int wheelBackground = 2130971680;
        public static final int disableMinutes = 2130969801;
        public static final int time_picker_wheel_text_color = 2130971538;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] TimePickerFromToWheelsPicker = new int[]{2130969808, 2130969809};
        public static final int TimePickerFromToWheelsPicker_dividerBackgroundColor = 0;
        public static final int TimePickerFromToWheelsPicker_dividerColor = 1;
        public static final int[] TimePickerWheelsHourPicker = new int[]{2130970450, 2130970781};
        public static final int TimePickerWheelsHourPicker_labelPattern = 0;
        public static final int TimePickerWheelsHourPicker_midnightHourAsZero = 1;
        public static final int[] TimePickerWheelsTimePicker = new int[]{2130969801, 2130970780, 2130971680};
        public static final int TimePickerWheelsTimePicker_disableMinutes = 0;
        public static final int TimePickerWheelsTimePicker_midnightAsZero = 1;
        public static final int TimePickerWheelsTimePicker_wheelBackground = 2;

        private styleable() {
        }
    }
}
