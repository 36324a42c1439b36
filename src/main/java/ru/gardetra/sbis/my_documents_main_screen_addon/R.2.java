package ru.gardetra.sbis.my_documents_main_screen_addon;

public final class R {
 private R() {}

 public static final class string {
  public static final int my_documents_main_screen_addon_mobile_icon_menu_documents = 2131955385;

  public static final int my_documents_main_screen_addon_navigation_title = 2131955386;

  public static final int my_documents_main_screen_addon_navigation_title_reduced = 2131955387;

  private string() {}
 }
}
