package ru.gardetra.sbis.application_tools;

public final class R {
  private R() {}

  public static final class attr {
    public static final int application_tools_settings_debug_info_background_color = 0x7f04029a;

    public static final int application_tools_settings_debug_info_header_text_color = 0x7f04029b;

    public static final int application_tools_settings_debug_info_toolbar_bg_color = 0x7f04029c;

    public static final int application_tools_settings_font_item_background_color = 0x7f04029d;

    public static final int application_tools_settings_font_toolbar_background_color = 0x7f04029e;

    public static final int application_tools_debugInfoTheme = 0x7f040298;

    public static final int application_tools_fontTheme = 0x7f040299;

    private attr() {}
  }

  public static final class bool {
    public static final int leak_canary_watcher_auto_install = 0x7f05000c;

    private bool() {}
  }

  public static final class dimen {
    public static final int application_tools_debug_info_item_data_size = 0x7f070075;

    public static final int application_tools_debug_info_item_padding_bottom = 0x7f070076;

    public static final int application_tools_debug_info_item_padding_left = 0x7f070077;

    public static final int application_tools_debug_info_item_padding_right = 0x7f070078;

    public static final int application_tools_debug_info_item_padding_top = 0x7f070079;

    public static final int application_tools_debug_info_item_title_margin_bottom = 0x7f07007a;

    public static final int application_tools_debug_info_item_title_size = 0x7f07007b;

    public static final int application_tools_debug_font_check_item_padding = 0x7f070074;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_push_notification_bird = 0x7f080277;

    public static final int settings_debug_info_divider = 0x7f080399;

    private drawable() {}
  }

  public static final class id {
    public static final int activity_main = 0x7f0a00d5;

    public static final int app_info_attr = 0x7f0a00f4;

    public static final int app_info_details = 0x7f0a00f5;

    public static final int app_info_val = 0x7f0a00f6;

    public static final int base_log_bugs_info_fragment = 0x7f0a02b0;

    public static final int clear_btn = 0x7f0a0593;

    public static final int container_frame = 0x7f0a076a;

    public static final int crash_location = 0x7f0a0793;

    public static final int crash_reason = 0x7f0a0794;

    public static final int crashes_btn = 0x7f0a0795;

    public static final int debug_info_data = 0x7f0a07c8;

    public static final int debug_info_list = 0x7f0a07c9;

    public static final int debug_info_title = 0x7f0a07cb;

    public static final int device_android_version = 0x7f0a085b;

    public static final int device_brand = 0x7f0a085c;

    public static final int device_name = 0x7f0a085d;

    public static final int list = 0x7f0a0c7b;

    public static final int logs_btn = 0x7f0a0caf;

    public static final int sbisToolbar = 0x7f0a1227;

    public static final int stacktrace = 0x7f0a1376;

    public static final int subtitle = 0x7f0a13ba;

    public static final int title = 0x7f0a152c;

    private id() {}
  }

  public static final class layout {
    public static final int application_tools_activity_log_and_crashes_info_settings = 0x7f0d0041;

    public static final int application_tools_app_info_row = 0x7f0d0042;

    public static final int application_tools_base_log_and_crashes_info_fragment = 0x7f0d0043;

    public static final int application_tools_crash_description_fragment = 0x7f0d0044;

    public static final int application_tools_debug_info_list_item = 0x7f0d0045;

    public static final int application_tools_debug_info_settings_fragment = 0x7f0d0046;

    public static final int application_tools_device_info = 0x7f0d0047;

    public static final int application_tools_settings_font_check_fragment = 0x7f0d0048;

    public static final int application_tools_settings_font_check_list_item = 0x7f0d0049;

    private layout() {}
  }

  public static final class string {
    public static final int application_tools_build_config = 0x7f13006a;

    public static final int application_tools_clear_all = 0x7f13006b;

    public static final int application_tools_clear_crashes = 0x7f13006c;

    public static final int application_tools_clear_logs = 0x7f13006d;

    public static final int application_tools_crash_info_about_app = 0x7f13006e;

    public static final int application_tools_crash_info_about_phone = 0x7f13006f;

    public static final int application_tools_crash_info_android_api_version = 0x7f130070;

    public static final int application_tools_crash_info_app_version = 0x7f130071;

    public static final int application_tools_crash_info_brand = 0x7f130072;

    public static final int application_tools_crash_info_phone_name = 0x7f130073;

    public static final int application_tools_crash_info_share = 0x7f130074;

    public static final int application_tools_crash_info_share_dialog_message = 0x7f130075;

    public static final int application_tools_crash_info_stack_trace = 0x7f130076;

    public static final int application_tools_crash_info_title = 0x7f130077;

    public static final int application_tools_crashes_direction_name = 0x7f130078;

    public static final int application_tools_crashes_list_title = 0x7f130079;

    public static final int application_tools_crashes_not_exist = 0x7f13007a;

    public static final int application_tools_debug_font_check_title = 0x7f13007b;

    public static final int application_tools_device_information = 0x7f13007c;

    public static final int application_tools_font_check_main_text = 0x7f13007d;

    public static final int application_tools_font_check_sizeBody1 = 0x7f13007e;

    public static final int application_tools_font_check_sizeBody2 = 0x7f13007f;

    public static final int application_tools_font_check_sizeCaption1 = 0x7f130080;

    public static final int application_tools_font_check_sizeDisplay0 = 0x7f130081;

    public static final int application_tools_font_check_sizeDisplay1 = 0x7f130082;

    public static final int application_tools_font_check_sizeTitle1 = 0x7f130083;

    public static final int application_tools_font_check_sizeTitle2 = 0x7f130084;

    public static final int application_tools_font_check_sizeTitle3 = 0x7f130085;

    public static final int application_tools_logs_crashes_clear_button_title = 0x7f130086;

    public static final int application_tools_logs_crashes_clear_dialog_title = 0x7f130087;

    public static final int application_tools_logs_dump_sender_process_name = 0x7f130088;

    public static final int application_tools_logs_list_title = 0x7f130089;

    public static final int application_tools_logs_not_exist = 0x7f13008a;

    public static final int application_tools_network_information = 0x7f13008b;

    public static final int application_tools_screen_information = 0x7f13008c;

    public static final int application_tools_settings_log_crashes_title = 0x7f13008d;

    private string() {}
  }

  public static final class style {
    public static final int application_tools_DebugInfoLightTheme = 0x7f140893;

    public static final int application_tools_FontLightTheme = 0x7f140894;

    private style() {}
  }
}
