package ru.gardetra.sbis.common_filters;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int common_filters_filter = 2131952875;

    public static final int common_filters_folder_button_label = 2131952876;

    public static final int common_filters_mobile_icon_add_folder = 2131952877;

    public static final int common_filters_reset_button_label = 2131952878;

    private string() {
    }
  }
}
