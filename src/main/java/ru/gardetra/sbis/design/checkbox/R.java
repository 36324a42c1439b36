package ru.gardetra.sbis.design.checkbox;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

        public static int sbisCheckboxPrimaryActiveSameBackgroundColor = 0x7f040e65;

        public static int sbisCheckboxReadonlyBorderColor = 0x7f040e66;

        public static int sbisCheckboxReadonlyContrastBackgroundColor = 0x7f040e67;

        public static int sbisCheckboxUnaccentedBorderColor = 0x7f040e68;

        public static int sbisCheckboxUnaccentedSameBackgroundColor = 0x7f040e69;

    public static int SbisCheckbox_backgroundType = 0x7f040158;

    public static int SbisCheckbox_contentPosition = 0x7f040159;

    public static int SbisCheckbox_icon = 0x7f04015a;

    public static int SbisCheckbox_iconColor = 0x7f04015b;

    public static int SbisCheckbox_isMaxLines = 0x7f04015c;

    public static int SbisCheckbox_mode = 0x7f04015d;

    public static int SbisCheckbox_size = 0x7f04015e;

    public static int SbisCheckbox_text = 0x7f04015f;

    public static int SbisCheckbox_textColor = 0x7f040160;

    public static int SbisCheckbox_useVerticalOffset = 0x7f040161;

    public static int sbisCheckboxAccentMarkerColor = 0x7f040bdc;

    public static int sbisCheckboxBackgroundColor = 0x7f040bdd;

    public static int sbisCheckboxBorderColor = 0x7f040bde;

    public static int sbisCheckboxContentStartMargin = 0x7f040bdf;

    public static int sbisCheckboxDefaultsTheme = 0x7f040be0;

    public static int sbisCheckboxMarkerColor = 0x7f040be1;

    public static int sbisCheckboxPresetBackgroundColor = 0x7f040be2;

    public static int sbisCheckboxPresetOffBackgroundColor = 0x7f040be3;

    public static int sbisCheckboxReadOnlyBorderColor = 0x7f040be4;

    public static int sbisCheckboxReadOnlyMarkerColor = 0x7f040be5;

    public static int sbisCheckboxValidationBorderColorError = 0x7f040be6;

    public static int sbisCheckboxValidationTopMargin = 0x7f040be7;
  }

  public static final class color {
    private color() {
    }

    public static int checkbox_selector_color_icon = 0x7f0600a7;

    public static int checkbox_selector_color_text = 0x7f0600a8;
  }

  public static final class drawable {
    private drawable() {
    }

        public static int checkbox_accent_state_null_readonly_false = 0x7f080450;

        public static int checkbox_accent_state_off_readonly_false = 0x7f080451;

        public static int checkbox_accent_state_on_readonly_false = 0x7f080452;

        public static int checkbox_default_state_null_readonly_false = 0x7f080453;

        public static int checkbox_default_state_null_readonly_true = 0x7f080454;

        public static int checkbox_default_state_off_readonly_false = 0x7f080455;

        public static int checkbox_default_state_off_readonly_true = 0x7f080456;

        public static int checkbox_default_state_on_readonly_false = 0x7f080457;

        public static int checkbox_default_state_on_readonly_true = 0x7f080458;

        public static int checkbox_preset_state_null_readonly_false = 0x7f080459;

        public static int checkbox_preset_state_off_readonly_false = 0x7f08045a;

        public static int checkbox_preset_state_on_readonly_false = 0x7f08045b;

        public static int checkbox_selector_accent = 0x7f08045c;

        public static int checkbox_selector_default = 0x7f08045d;

    public static int checkbox_background = 0x7f08013a;

    public static int checkbox_background_border = 0x7f08013b;

    public static int checkbox_background_preset_border = 0x7f08013c;

    public static int checkbox_check = 0x7f08013d;

    public static int checkbox_marker = 0x7f080142;

    public static int checkbox_marker_border = 0x7f080143;
  }

  public static final class id {
    private id() {
    }

    public static int accent = 0x7f0a001a;

    public static int filled = 0x7f0a0ef7;

    public static int l = 0x7f0a10a6;

    public static int left = 0x7f0a10bd;

    public static int outlined = 0x7f0a158c;

    public static int right = 0x7f0a16ea;

    public static int s = 0x7f0a16ff;

    public static int standard = 0x7f0a18be;
  }

  public static final class style {
    private style() {
    }

    public static int SbisCheckboxDefaultsLargeTheme = 0x7f150600;

    public static int SbisCheckboxDefaultsTheme = 0x7f150601;

    public static int SbisCheckboxOutlinedLargeTheme = 0x7f150602;

    public static int SbisCheckboxOutlinedTheme = 0x7f150603;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] SbisCheckbox = {
      0x101000e, 0x10100e5, 0x7f040158, 0x7f040159,
      0x7f04015a, 0x7f04015b, 0x7f04015c, 0x7f04015d,
      0x7f04015e, 0x7f04015f, 0x7f040160, 0x7f040161
    };

    public static int SbisCheckbox_SbisCheckbox_backgroundType = 2;

    public static int SbisCheckbox_SbisCheckbox_contentPosition = 3;

    public static int SbisCheckbox_SbisCheckbox_icon = 4;

    public static int SbisCheckbox_SbisCheckbox_iconColor = 5;

    public static int SbisCheckbox_SbisCheckbox_isMaxLines = 6;

    public static int SbisCheckbox_SbisCheckbox_mode = 7;

    public static int SbisCheckbox_SbisCheckbox_size = 8;

    public static int SbisCheckbox_SbisCheckbox_text = 9;

    public static int SbisCheckbox_SbisCheckbox_textColor = 10;

    public static int SbisCheckbox_SbisCheckbox_useVerticalOffset = 11;

    public static int SbisCheckbox_android_clickable = 1;

    public static int SbisCheckbox_android_enabled = 0;
  }
}
