package ru.gardetra.sbis.login.auth_devices;

public final class R {
  private R() {}

  public static final class attr {
    public static final int authDevicesTheme = 2130969261;

    private attr() {}
  }

  public static final class drawable {
    public static final int auth_devices_close_session_separator = 2131230891;

    public static final int auth_devices_list_separator = 2131230892;

    public static final int selectable_item_bg_dark = 2131231629;

    private drawable() {}
  }

  public static final class id {
    public static int toolbar = 0x7f0a1cbd;
    public static int auth_devices_entrance = 0x7f0a1cbe;
    public static int auth_devices_lock = 0x7f0a1cbf;
    public static int auth_devices_change_password = 0x7f0a1cc0;
    public static int auth_devices_delete_account = 0x7f0a1cc1;
    public static final int auth_devices_expand_icon = 2131362206;

    public static final int auth_devices_extra_name = 2131362207;

    public static final int auth_devices_list_container = 2131362208;

    public static final int auth_devices_sbisToolbar = 2131362211;

    public static final int auth_devices_title = 2131362212;

    private id() {}
  }

  public static final class layout {
    public static final int auth_devices_change_password_preference_switch = 2131558546;

    public static final int auth_devices_delete_account_preference_switch = 2131558547;

    public static final int auth_devices_entrance_preference_switch = 2131558548;

    public static final int auth_devices_fragment_list_devices = 2131558549;

    public static final int auth_devices_lock_preference = 2131558550;

    private layout() {}
  }

  public static final class string {
    public static final int auth_devices_bad_connection_error = 2131951979;

    public static final int auth_devices_cancel_button = 2131951980;

    public static final int auth_devices_change_password = 2131951981;

    public static final int auth_devices_delete_account = 2131951982;

    public static final int auth_devices_delete_button = 2131951983;

    public static final int auth_devices_entrance = 2131951984;

    public static final int auth_devices_first_dialog_message = 2131951985;

    public static final int auth_devices_first_dialog_title = 2131951986;

    public static final int auth_devices_lock_screen = 2131951987;

    public static final int auth_devices_second_dialog_message = 2131951988;

    public static final int auth_devices_second_dialog_phys_message = 2131951989;

    public static final int auth_devices_title = 2131951990;

    public static final int auth_devices_with_confirmation = 2131951991;

    private string() {}
  }

  public static final class style {
    public static final int AuthDevicesThemeBlack = 2132017246;

    public static final int AuthDevicesThemeDefault = 2132017247;

    private style() {}
  }
}
