package ru.gardetra.sbis.app_init;

public final class R {
  private R() {}

  public static final class attr {
    public static final int BaseAppComponentsErrorScreen = 0x7f04000e;
    public static final int base_app_components_error_screen__logo = 0x7f0402f2;
    public static final int base_app_components_error_screen_background = 0x7f0402f3;
    public static final int base_app_components_error_screen_comment_text_color = 0x7f0402f4;
    public static final int base_app_components_error_screen_title_text_color = 0x7f0402f5;

    private attr() {}
  }

  public static final class id {
    public static final int no_memory_button_close = 0x7f071065;
    public static final int splash = 0x7f07136c;
    public static final int stub_view = 0x7f0713a1;

    private id() {}
  }

  public static final class layout {
    public static final int error_screen_activity = 0x7f0a0337;
    public static final int fragment_launch = 0x7f0a0364;

    private layout() {}
  }

  public static final class string {
    public static final int app_init_no_memory_button_title = 0x7f100060;
    public static final int app_init_no_memory_details_msg = 0x7f100061;
    public static final int app_init_no_memory_title_msg = 0x7f100062;
    public static final int app_init_no_memory_toast_msg = 0x7f100063;
    public static final int app_init_unknown_error = 0x7f100064;

    private string() {}
  }

  public static final class style {
    public static final int BaseAppComponentsContrastPrimaryButton = 0x7f11016c;
    public static final int BaseAppComponentsContrastSabyClientsButton = 0x7f11016d;
    public static final int BaseAppComponentsContrastUnaccentedButton = 0x7f11016e;
    public static final int BaseAppComponentsContrastUnaccentedSabyClientsButton = 0x7f11016f;
    public static final int BaseAppComponentsErrorScreenTheme = 0x7f110170;
    public static final int BaseAppComponentsErrorScreenTheme_Dark = 0x7f110171;
    public static final int BaseAppComponentsErrorScreenTheme_Light = 0x7f110172;
    public static final int BaseAppComponentsErrorScreenTheme_LightRed = 0x7f110173;

    private style() {}
  }
}
