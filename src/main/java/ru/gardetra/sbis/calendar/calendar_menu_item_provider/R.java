package ru.gardetra.sbis.calendar.calendar_menu_item_provider;

public final class R {
  private R() {}

  public static final class attr {

    public static int activityButtonIcon = 0x7f0402dd;

    private attr() {}
  }

  public static final class id {

    public static int calendar_menu_item_provider_button_arrow = 0x7f0a0591;

    public static int calendar_menu_item_provider_button_container = 0x7f0a0592;

    public static int calendar_menu_item_provider_button_enter = 0x7f0a0593;

    public static int calendar_menu_item_provider_button_exit = 0x7f0a0594;

    public static int calendar_menu_item_provider_button_lunch = 0x7f0a0595;

    public static int calendar_menu_item_provider_button_root = 0x7f0a0596;

    public static int calendar_menu_item_provider_button_time = 0x7f0a0597;

    public static int calendar_menu_item_provider_buttons_guideline = 0x7f0a0598;

    public static int calendar_menu_item_provider_lunch_icon = 0x7f0a0599;

    public static int calendar_menu_item_provider_lunch_text = 0x7f0a059a;

    public static int calendar_menu_item_provider_status = 0x7f0a059b;

    private id() {}
  }

  public static final class layout {

    public static int calendar_menu_item_provider_navigation_item_content = 0x7f0d01aa;

    public static int calendar_menu_item_provider_navigation_item_content_button = 0x7f0d01ab;

    public static int calendar_menu_item_provider_navigation_item_content_button_lunch = 0x7f0d01ac;

    private layout() {}
  }

  public static final class styleable {
    public static int CalendarNavItemActivityButton_activityButtonIcon = 0;

    public static int[] CalendarNavItemActivityButton = {
            0x7f0402dd
    };

    private styleable() {}
  }
}
