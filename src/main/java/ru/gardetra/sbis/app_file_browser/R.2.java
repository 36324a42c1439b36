/*
 * Holds integer resource identifiers for the file browser module, grouped by resource type into
 * nested classes, so code can name a theme attribute, flag, view, layout or string by constant
 * instead of by number.
 */
package ru.gardetra.sbis.app_file_browser;

public final class R {
  /**
   * Private constructors here and in each nested class prevent instantiation, since the classes
   * only carry static constants.
   */
  private R() {}

  public static final class attr {
    public static final int appFileBrowserTheme = 0x7f040297;

    private attr() {}
  }

  public static final class bool {
    public static final int app_file_browser_dialog_fullscreen = 0x7f050002;

    private bool() {}
  }

  public static final class id {
    public static final int app_file_browser_arrow_icon = 0x7f0700ee;
    public static final int app_file_browser_checkbox = 0x7f0700ef;
    public static final int app_file_browser_current_folder = 0x7f0700f0;
    public static final int app_file_browser_file_icon = 0x7f0700f1;
    public static final int app_file_browser_list_component = 0x7f0700f2;
    public static final int app_file_browser_movable_panel = 0x7f0700f3;
    public static final int logging_name = 0x7f070c9d;
    public static final int logging_size = 0x7f070ca1;

    private id() {}
  }

  public static final class layout {
    public static final int app_file_browser_fragment = 0x7f0a003e;
    public static final int app_file_browser_list_item = 0x7f0a003f;
    public static final int app_file_browser_panel_content = 0x7f0a0040;

    private layout() {}
  }

  /**
   * The message shown when an opened folder has no entries.
   */
  public static final class string {
    public static final int app_file_browser_stub_folder_is_empty = 0x7f10005f;

    private string() {}
  }
}
