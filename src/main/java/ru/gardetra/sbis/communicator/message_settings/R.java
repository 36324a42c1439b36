package ru.gardetra.sbis.communicator.message_settings;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int communicator_message_settings_screen_binding = 0x7f0a083f;

    public static int communicator_message_settings_screen_header = 0x7f0a0840;

    public static int communicator_message_settings_screen_list = 0x7f0a0841;

    public static int communicator_message_settings_screen_root = 0x7f0a0842;

    public static int communicator_message_settings_sending_availability_list_item = 0x7f0a0843;

    public static int communicator_message_settings_sending_availability_nobody_icon = 0x7f0a0844;

    public static int communicator_message_settings_sending_availability_nobody_item = 0x7f0a0845;

    public static int communicator_message_settings_sending_availability_nobody_text = 0x7f0a0846;
  }

  public static final class string {
    private string() {}

    public static int communicator_message_settings_sending_availability_all = 0x7f14095c;

    public static int communicator_message_settings_sending_availability_my_circle = 0x7f14095d;

    public static int communicator_message_settings_sending_availability_nobody = 0x7f14095e;

    public static int communicator_message_settings_sending_availability_nobody_info = 0x7f14095f;

    public static int communicator_message_settings_sending_availability_title = 0x7f140960;

    public static int communicator_message_settings_sending_availability_white_list = 0x7f140961;

    public static int communicator_message_settings_title = 0x7f140962;
  }

  public static final class style {
    private style() {}

    public static int CommunicatorMessageSettingsListStyle = 0x7f15024f;

    public static int CommunicatorMessageSettingsListTheme = 0x7f150250;
  }
}
