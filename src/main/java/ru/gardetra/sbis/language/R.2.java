package ru.gardetra.sbis.language;

public final class R {
  private R() {}

  public static final class attr {
    public static final int languageTheme = 0x7f040757;

    private attr() {}
  }

  public static final class drawable {
    public static final int language_in_progress_image = 0x7f0802b1;

    private drawable() {}
  }

  public static final class id {
    public static final int language_check = 0x7f0a0c54;

    public static final int language_code = 0x7f0a0c55;

    public static final int language_in_progress_button = 0x7f0a0c56;

    public static final int language_in_progress_close_button = 0x7f0a0c57;

    public static final int language_in_progress_description = 0x7f0a0c58;

    public static final int language_in_progress_image = 0x7f0a0c59;

    public static final int language_in_progress_title = 0x7f0a0c5a;

    public static final int language_list = 0x7f0a0c5b;

    public static final int language_movable_panel = 0x7f0a0c5c;

    public static final int language_movable_panel_container_id = 0x7f0a0c5d;

    public static final int language_name = 0x7f0a0c5e;

    public static final int language_title = 0x7f0a0c5f;

    public static final int language_toolbar = 0x7f0a0c60;

    private id() {}
  }

  public static final class layout {
    public static final int language_in_progress_content = 0x7f0d0381;

    public static final int language_list_item = 0x7f0d0382;

    public static final int language_panel_fragment = 0x7f0d0383;

    public static final int language_preferences = 0x7f0d0384;

    public static final int language_window_content = 0x7f0d0385;

    private layout() {}
  }

  public static final class string {
    public static final int language_in_progress_button_text = 0x7f130c82;

    public static final int language_in_progress_description = 0x7f130c83;

    public static final int language_in_progress_title = 0x7f130c84;

    public static final int language_message_positive = 0x7f130c86;

    public static final int language_title_text = 0x7f130c87;

    private string() {}
  }

  public static final class style {
    public static final int LanguageTheme = 0x7f1402fa;

    public static final int LanguageThemeDark = 0x7f1402fb;

    public static final int LanguageThemeDefault = 0x7f1402fc;

    private style() {}
  }
}
