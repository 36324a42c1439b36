package ru.gardetra.sbis.disk_main_screen_addon;

public final class R {
  private R() {}

  public static final class string {
    public static int disk_main_screen_addon_icon_disk = 0x7f140e05;

    public static int disk_main_screen_addon_icon_disk_fill = 0x7f140e06;

    public static int disk_main_screen_addon_navigation_menu_item_cloud = 0x7f140e07;

    public static int disk_main_screen_addon_navigation_menu_item_common = 0x7f140e08;

    public static int disk_main_screen_addon_navigation_menu_item_knowledge = 0x7f140e09;

    public static int disk_main_screen_addon_navigation_menu_item_my = 0x7f140e0a;

    private string() {}
  }
}
