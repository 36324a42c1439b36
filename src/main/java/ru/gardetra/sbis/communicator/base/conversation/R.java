package ru.gardetra.sbis.communicator.base.conversation;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int communicator_few_typing = 2132019498;

    public static int communicator_one_typing = 2132019575;
  }

  public static final class id {
    private id() {}

    public static int communicator_base_conversation_error_stub_view = 2131363698;

    public static int communicator_base_conversation_list_paging_error_container = 2131363699;

    public static int communicator_conversation_messages_recycler_view_id = 2131363762;

    public static int communicator_crm_chat_bot_buttons = 2131363786;

    public static int communicator_delete_message_or_dialog_for_all_id = 2131363824;

    public static int communicator_delete_message_or_dialog_for_me_id = 2131363825;

    public static int communicator_delete_message_or_dialog_negative_id = 2131363826;

    public static int communicator_fast_forward_down = 2131363839;

    public static int communicator_fast_forward_down_container = 2131363840;

    public static int communicator_fast_forward_down_counter = 2131363841;

    public static int communicator_message = 2131363885;

    public static int communicator_message_cloud = 2131363896;

    public static int communicator_message_item_container = 2131363899;

    public static int communicator_message_item_date = 2131363900;

    public static int communicator_message_item_time = 2131363901;

    public static int communicator_service_message_icon = 2131363973;

    public static int communicator_service_message_text = 2131363974;

    public static int communicator_title_edit_text_id = 2131364034;

    public static int communicator_video_message_cloud = 2131364037;
  }

  public static final class plurals {
    private plurals() {}

    public static int communicator_participants_count = 2131886114;

    public static int communicator_typing = 2131886117;
  }

  public static final class drawable {
    private drawable() {}

    public static int conversation_title_cursor_drawable = 2131231120;
  }

  public static final class style {
    private style() {}

    public static int ConversationRoundButtonStyle = 2132083350;

    public static int ConversationTitleEditTextStyle = 2132083351;
  }

  public static final class layout {
    private layout() {}

    public static int communicator_base_conersation_item_list_paging_error = 2131558975;

    public static int communicator_base_message_chat_bot_buttons = 2131558976;

    public static int communicator_base_message_list_item_incoming = 2131558977;

    public static int communicator_base_message_list_item_outgoing = 2131558978;

    public static int communicator_base_message_list_item_service = 2131558979;
  }
}
