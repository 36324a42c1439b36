package ru.gardetra.sbis.common_filters;

public final class R {
  private R() {}

  public static final class string {
    public static int common_filters_filter = 2132019059;

    public static int common_filters_folder_button_label = 2132019060;

    public static int common_filters_mobile_icon_add_folder = 2132019061;

    public static int common_filters_reset_button_label = 2132019062;

    private string() {}
  }
}
