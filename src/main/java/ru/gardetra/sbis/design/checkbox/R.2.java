package ru.gardetra.sbis.design.checkbox;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int SbisCheckbox_backgroundType = 0x7f040101;
        public static final int SbisCheckbox_contentPosition = 0x7f040102;
        public static final int SbisCheckbox_icon = 0x7f040103;
        public static final int SbisCheckbox_iconColor = 0x7f040104;
        public static final int SbisCheckbox_isMaxLines = 0x7f040105;
        public static final int SbisCheckbox_mode = 0x7f040106;
        public static final int SbisCheckbox_size = 0x7f040107;
        public static final int SbisCheckbox_text = 0x7f040108;
        public static final int SbisCheckbox_textColor = 0x7f040109;
        public static final int SbisCheckbox_useVerticalOffset = 0x7f04010a;
        public static final int sbisCheckboxBackgroundColor = 0x7f040a2d;
        public static final int sbisCheckboxDefaultsTheme = 0x7f040a2e;
        public static final int sbisCheckboxMarkerColor = 0x7f040a2f;
        public static final int sbisCheckboxPrimaryActiveSameBackgroundColor = 0x7f040a30;
        public static final int sbisCheckboxReadonlyBorderColor = 0x7f040a31;
        public static final int sbisCheckboxReadonlyContrastBackgroundColor = 0x7f040a32;
        public static final int sbisCheckboxUnaccentedBorderColor = 0x7f040a33;
        public static final int sbisCheckboxUnaccentedSameBackgroundColor = 0x7f040a34;
    }

    public static final class color {
        public static final int checkbox_selector_color_icon = 0x7f0600dc;
        public static final int checkbox_selector_color_text = 0x7f0600dd;
    }

    public static final class drawable {
        public static final int checkbox_accent_state_null_readonly_false = 0x7f080118;
        public static final int checkbox_accent_state_off_readonly_false = 0x7f080119;
        public static final int checkbox_accent_state_on_readonly_false = 0x7f08011a;
        public static final int checkbox_default_state_null_readonly_false = 0x7f08011b;
        public static final int checkbox_default_state_null_readonly_true = 0x7f08011c;
        public static final int checkbox_default_state_off_readonly_false = 0x7f08011d;
        public static final int checkbox_default_state_off_readonly_true = 0x7f08011e;
        public static final int checkbox_default_state_on_readonly_false = 0x7f08011f;
        public static final int checkbox_default_state_on_readonly_true = 0x7f080120;
        public static final int checkbox_preset_state_null_readonly_false = 0x7f080125;
        public static final int checkbox_preset_state_off_readonly_false = 0x7f080126;
        public static final int checkbox_preset_state_on_readonly_false = 0x7f080127;
        public static final int checkbox_selector_accent = 0x7f080128;
        public static final int checkbox_selector_default = 0x7f080129;
    }

    public static final class id {
        public static final int accent = 0x7f0a001c;
        public static final int filled = 0x7f0a0b23;
        public static final int l = 0x7f0a0c52;
        public static final int left = 0x7f0a0c6a;
        public static final int outlined = 0x7f0a1105;
        public static final int right = 0x7f0a11fe;
        public static final int s = 0x7f0a1212;
        public static final int standard = 0x7f0a137c;
    }

    public static final class style {
        public static final int SbisCheckboxDefaultsTheme = 0x7f14050a;
        public static final int SbisCheckboxOutlinedTheme = 0x7f14050b;
    }

    public static final class styleable {
        public static final int[] SbisCheckbox = {0x0101000e, 0x7f040101, 0x7f040102, 0x7f040103, 0x7f040104, 0x7f040105, 0x7f040106, 0x7f040107, 0x7f040108, 0x7f040109, 0x7f04010a};
        public static final int SbisCheckbox_SbisCheckbox_backgroundType = 0x00000001;
        public static final int SbisCheckbox_SbisCheckbox_contentPosition = 0x00000002;
        public static final int SbisCheckbox_SbisCheckbox_icon = 0x00000003;
        public static final int SbisCheckbox_SbisCheckbox_iconColor = 0x00000004;
        public static final int SbisCheckbox_SbisCheckbox_isMaxLines = 0x00000005;
        public static final int SbisCheckbox_SbisCheckbox_mode = 0x00000006;
        public static final int SbisCheckbox_SbisCheckbox_size = 0x00000007;
        public static final int SbisCheckbox_SbisCheckbox_text = 0x00000008;
        public static final int SbisCheckbox_SbisCheckbox_textColor = 0x00000009;
        public static final int SbisCheckbox_SbisCheckbox_useVerticalOffset = 0x0000000a;
        public static final int SbisCheckbox_android_enabled = 0x00000000;
    }
}
