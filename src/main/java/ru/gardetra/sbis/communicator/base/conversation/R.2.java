package ru.gardetra.sbis.communicator.base.conversation;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static final int communicator_base_conversation_error_stub_view = 2131363358;

    public static final int communicator_base_conversation_list_paging_error_container = 2131363359;

    public static final int communicator_conversation_messages_recycler_view_id = 2131363430;

    public static final int communicator_delete_message_or_dialog_for_all_id = 2131363455;

    public static final int communicator_delete_message_or_dialog_for_me_id = 2131363456;

    public static final int communicator_delete_message_or_dialog_negative_id = 2131363457;

    public static final int communicator_fast_forward_down = 2131363493;

    public static final int communicator_fast_forward_down_container = 2131363494;

    public static final int communicator_fast_forward_down_counter = 2131363495;

    public static final int communicator_message_cloud = 2131363529;

    public static final int communicator_message_item_container = 2131363534;

    public static final int communicator_message_item_date = 2131363535;

    public static final int communicator_message_item_time = 2131363536;

    public static final int communicator_service_message_icon = 2131363594;

    public static final int communicator_service_message_text = 2131363596;

    public static final int communicator_video_message_cloud = 2131363659;
  }

  public static final class layout {
    private layout() {
    }

    public static final int communicator_base_conersation_item_list_paging_error = 2131558886;

    public static final int communicator_base_message_list_item_incoming = 2131558887;

    public static final int communicator_base_message_list_item_outgoing = 2131558888;

    public static final int communicator_base_message_list_item_service = 2131558889;
  }

  public static final class plurals {
    private plurals() {
    }

    public static final int communicator_participants_count = 2131820567;

    public static final int communicator_typing = 2131820569;
  }

  public static final class string {
    private string() {
    }

    public static final int communicator_few_typing = 2131953174;

    public static final int communicator_one_typing = 2131953214;
  }
}
