package ru.gardetra.sbis.communicator.communicator_share_messages;

public final class R {
  private R() {}

  public static final class dimen {
    private dimen() {}

    public static final int communicator_share_messages_confirmation_button_max_height = 2131166029;

    public static final int communicator_share_messages_confirmation_button_min_width = 2131166030;

    public static final int communicator_share_messages_confirmation_container_max_width = 2131166031;

    public static final int communicator_share_messages_confirmation_container_min_height = 2131166032;

    public static final int communicator_share_messages_confirmation_indicator_corners_radius = 2131166033;

    public static final int communicator_share_messages_confirmation_indicator_height = 2131166034;

    public static final int communicator_share_messages_confirmation_indicator_width = 2131166035;
  }

  public static final class drawable {
    private drawable() {}

    public static final int communicator_share_messages_confirmation_background = 2131231092;

    public static final int communicator_share_messages_confirmation_input_background = 2131231093;

    public static final int communicator_share_messages_error_indicator_background = 2131231094;
  }

  public static final class id {
    private id() {}

    public static final int communicator_share_messages_confirmation_edit_text = 2131363597;

    public static final int communicator_share_messages_confirmation_header = 2131363598;

    public static final int communicator_share_messages_confirmation_header_close_icon = 2131363599;

    public static final int communicator_share_messages_confirmation_header_title = 2131363600;

    public static final int communicator_share_messages_confirmation_input_view = 2131363601;

    public static final int communicator_share_messages_confirmation_root = 2131363602;

    public static final int communicator_share_messages_confirmation_send_button = 2131363603;

    public static final int communicator_share_messages_fragment = 2131363604;

    public static final int communicator_share_messages_fragment_container = 2131363605;

    public static final int communicator_share_popup_message_container = 2131363606;

    public static final int communicator_share_popup_message_error_indicator = 2131363607;

    public static final int communicator_share_popup_message_positive_button = 2131363608;

    public static final int communicator_share_popup_message_root = 2131363609;

    public static final int communicator_share_popup_message_title = 2131363610;
  }

  public static final class layout {
    private layout() {}

    public static final int communicator_share_messages_activity = 2131558925;

    public static final int communicator_share_messages_confirmation = 2131558926;

    public static final int communicator_share_messages_popup_fragment = 2131558927;

    public static final int communicator_share_messages_root = 2131558928;
  }

  public static final class plurals {
    private plurals() {}

    public static final int communicator_share_message_confirmation_title = 2131820568;
  }

  public static final class string {
    private string() {}

    public static final int communicator_share_message_attachment_big_size_restriction = 2131953242;

    public static final int communicator_share_message_attachments_count_restriction = 2131953243;

    public static final int communicator_share_message_confirmation_title_without_files = 2131953244;

    public static final int communicator_share_message_contact_error_text = 2131953245;

    public static final int communicator_share_message_contact_name_row = 2131953246;

    public static final int communicator_share_message_popup_default_positive = 2131953247;

    public static final int communicator_share_messages_confirmation_input_hint = 2131953248;
  }

  public static final class style {
    private style() {}

    public static final int ShareDangerButtonTheme = 2132018710;

    public static final int ShareMessagesEditText = 2132018713;

    public static final int ShareMessagesSelectionTheme = 2132018714;

    public static final int ShareMessagesSelectionToolbarStyle = 2132018715;
  }
}
